// Part of the backend stand-in for the app's unavailable server: login and password change.
package backend;

import com.google.gson.JsonObject;

import java.util.UUID;

final class AccountMethods {
    static void register() {
        // Answers PromoterBean's fields with a fresh session id and sign key.
        Gateway.register("yyt.base.user.sys.login", false, c -> {
            JsonObject account = Gateway.byField("accounts", "username", c.str("username"));
            if (account == null || !account.get("password").getAsString().equals(c.str("password"))) {
                throw new Gateway.Fail("2001", "账号或密码错误");
            }
            JsonObject bean = account.deepCopy();
            bean.remove("password");
            bean.addProperty("head_img", Gateway.url + "download/" + bean.get("head_img").getAsString());
            bean.addProperty("sessionid", Gateway.newSession(c.str("username")));
            bean.addProperty("sign_key", UUID.randomUUID().toString().replace("-", "").substring(0, 16));
            return bean;
        });
        Gateway.register("yyt.base.user.sys.password.update", true, c -> {
            JsonObject account = Gateway.byField("accounts", "username", c.str("username"));
            if (account == null || !c.str("username").equals(Gateway.account(c))) {
                throw new Gateway.Fail("2002", "账号不存在");
            }
            if (!account.get("password").getAsString().equals(c.str("old_password"))) {
                throw new Gateway.Fail("2003", "原密码错误");
            }
            account.addProperty("password", c.str("password"));
            return null;
        });
    }
}
