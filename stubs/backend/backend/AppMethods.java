// Part of the backend stand-in for the app's unavailable server: app update check (HttpClient.updateApp).
package backend;

import com.google.gson.JsonObject;

final class AppMethods {
    static void register() {
        // Seed "app_version" holds Version's Gson keys plus "file" (in backend/download/), which becomes Url.
        Gateway.register("yyt.base.app.version.get", false, c -> {
            JsonObject v = Gateway.state.getAsJsonObject("app_version").deepCopy();
            v.addProperty("Url", Gateway.url + "download/" + v.remove("file").getAsString());
            return v;
        });
    }
}
