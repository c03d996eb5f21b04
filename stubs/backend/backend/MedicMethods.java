// Part of the backend stand-in for the app's unavailable server: the doctor's drug templates
// (ui/me/medic) and the organisation's drug library ("org_drugs", shared with the prescribing screens).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

final class MedicMethods {
    static void register() {
        // Empty id: the doctor's templates by sort, filtered on the name; a template id: its drugs.
        Gateway.register("yyt.drug.recipe.drug.template.get", true, c -> {
            String id = c.str("id", "");
            String query = c.str("query", "");
            if (!id.isEmpty()) {
                JsonArray drugs = new JsonArray();
                for (JsonElement d : mine(c, id).getAsJsonArray("drug_ids")) {
                    JsonObject drug = Gateway.byId("org_drugs", d.getAsString());
                    if (drug != null) drugs.add(drug);
                }
                JsonObject out = new JsonObject();
                out.add("drug_packages", Gateway.search(drugs, query, "business_name", "drug_name", "drug_code"));
                return out;
            }
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement e : Gateway.search(Gateway.where("drug_templates", "asc_user_id", Gateway.account(c)), query, "template_name")) {
                JsonObject t = e.getAsJsonObject().deepCopy();
                t.remove("drug_ids");
                list.add(t);
            }
            list.sort(Comparator.comparingInt(t -> t.get("sort").getAsInt()));
            JsonArray rows = new JsonArray();
            list.forEach(rows::add);
            return c.page(rows);
        });
        // Creates (empty id) or updates a template; keys that are not sent stay as they were.
        // drug_ids ("a,b,c", "" = none) replaces the template's drug set.
        Gateway.register("yyt.drug.recipe.drug.template.post", true, c -> {
            String id = c.str("id", "");
            JsonObject t;
            if (id.isEmpty()) {
                t = new JsonObject();
                t.addProperty("id", Gateway.newId());
                t.addProperty("asc_type", "2");
                t.addProperty("asc_user_id", Gateway.account(c));
                t.addProperty("sort", 0);
                t.add("drug_ids", new JsonArray());
            } else {
                t = mine(c, id);
            }
            if (c.has("template_name") || id.isEmpty()) {
                if (c.str("template_name", "").trim().isEmpty()) throw new Gateway.Fail("模板名称不能为空");
                t.addProperty("template_name", c.str("template_name"));
            }
            if (c.has("sort")) t.addProperty("sort", c.num("sort", t.get("sort").getAsInt()));
            if (c.has("drug_ids")) {
                JsonArray ids = new JsonArray();
                for (String d : c.str("drug_ids", "").split(",")) {
                    if (d.isEmpty()) continue;
                    if (Gateway.byId("org_drugs", d) == null) throw new Gateway.Fail("药品不存在：" + d);
                    ids.add(d);
                }
                t.add("drug_ids", ids);
            }
            if (id.isEmpty()) Gateway.rows("drug_templates").add(t);
            return t;
        });
        Gateway.register("yyt.drug.recipe.drug.template.delete", true, c -> {
            Gateway.rows("drug_templates").remove(mine(c, c.str("id", "")));
            return null;
        });
        // The library filtered on name or code, paged; past the last page the list is empty.
        Gateway.register("yyt.drug.recipe.org.drug.query", true, c ->
                c.page(Gateway.search(Gateway.rows("org_drugs"), c.str("query", ""), "business_name", "drug_name", "drug_code")));
    }

    /** The caller's own template with this id. */
    private static JsonObject mine(Gateway.Call c, String id) throws Gateway.Fail {
        JsonObject t = Gateway.byId("drug_templates", id);
        if (t == null || !Gateway.account(c).equals(Gateway.str(t, "asc_user_id"))) throw new Gateway.Fail("药品模板不存在");
        return t;
    }
}
