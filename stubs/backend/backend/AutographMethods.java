// Part of the backend stand-in for the app's unavailable server: the doctor's electronic signatures
// (AutographPresenter, AddAutographPresenter, HttpClient.getSign). Rows of "autographs" carry the
// owner's account; enable_flag "0" marks a deleted one.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class AutographMethods {
    static void register() {
        Gateway.register("yyt.drug.recipe.autograph.list", true, c -> {
            JsonObject out = new JsonObject();
            out.add("list", Gateway.active(mine(c)));
            return out;
        });
        // Empty id creates; otherwise updates, sets the default (one per doctor) or, with
        // enable_flag "0", deletes.
        Gateway.register("yyt.drug.recipe.autograph.post", true, c -> {
            String account = Gateway.account(c);
            JsonObject row;
            if (c.str("id", "").isEmpty()) {
                row = new JsonObject();
                row.addProperty("id", Gateway.newId());
                row.addProperty("account", account);
                JsonArray user = Gateway.where("accounts", "username", account);
                row.addProperty("user_name", user.size() == 0 ? account : Gateway.str(user.get(0).getAsJsonObject(), "user_name"));
                row.addProperty("enable_flag", "1");
                Gateway.rows("autographs").add(row);
            } else {
                row = Gateway.byId("autographs", c.str("id"));
                if (row == null || !account.equals(Gateway.str(row, "account"))
                        || "0".equals(Gateway.str(row, "enable_flag"))) {
                    throw new Gateway.Fail("签名不存在");
                }
                if ("0".equals(c.str("enable_flag"))) {
                    row.addProperty("enable_flag", "0");
                    return null;
                }
            }
            if ("1".equals(c.str("default_falg"))) {
                for (JsonElement e : mine(c)) e.getAsJsonObject().addProperty("default_falg", "0");
            }
            row.addProperty("autograph_type", c.str("autograph_type"));
            row.addProperty("default_falg", c.str("default_falg", "0"));
            row.addProperty("doctor_autograph", c.str("doctor_autograph"));
            return null;
        });
    }

    private static JsonArray mine(Gateway.Call c) {
        return Gateway.where("autographs", "account", Gateway.account(c));
    }
}
