// Part of the backend stand-in for the app's unavailable server: the diagnosis library
// ("diagnosis_lib"), each doctor's diagnosis templates ("diagnosis_templates", owner in asc_user_id)
// and the dictionaries ("dictionary": dic_code -> entries, shared with the prescribing screens).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class DiagnosisMethods {
    /** The row fields answered; absent ones are answered as "". */
    private static final String[] FIELDS = {"id", "diagnosis_id", "diagnosis_code", "diagnosis_name", "diagnosis_type",
            "diagnosis_type_code", "syndrome_pattern", "syndrome_pattern_code", "created_time"};

    static void register() {
        // asc_type "1": the library, "2": the caller's templates; filtered on code or name, paged
        // when page_size is sent.
        Gateway.register("yyt.drug.recipe.diagnosis.list", true, c -> {
            boolean lib = "1".equals(c.str("asc_type"));
            JsonArray rows = lib ? Gateway.rows("diagnosis_lib") : Gateway.where("diagnosis_templates", "asc_user_id", Gateway.account(c));
            JsonArray out = new JsonArray();
            for (JsonElement e : Gateway.search(rows, c.str("query", ""), "diagnosis_code", "diagnosis_name")) {
                JsonObject r = new JsonObject();
                for (String f : FIELDS) {
                    String v = Gateway.str(e.getAsJsonObject(), f);
                    r.addProperty(f, v == null ? "" : v);
                }
                r.addProperty("asc_type", lib ? 1 : 2);
                out.add(r);
            }
            return c.page(out);
        });
        // A JSON array of entries, each added to the caller's templates (linked to the library
        // row of the same code, if any).
        Gateway.register("yyt.drug.recipe.diagnosis.post", true, c -> {
            String time = PrescribeMethods.now();
            for (JsonElement e : c.arr()) {
                JsonObject in = e.getAsJsonObject();
                JsonObject t = new JsonObject();
                for (String f : FIELDS) t.add(f, in.get(f));
                JsonObject libRow = Gateway.byField("diagnosis_lib", "diagnosis_code", Gateway.str(in, "diagnosis_code"));
                t.addProperty("id", Gateway.newId());
                t.addProperty("diagnosis_id", libRow == null ? "" : Gateway.str(libRow, "id"));
                t.addProperty("created_time", time);
                t.addProperty("asc_user_id", Gateway.account(c));
                Gateway.rows("diagnosis_templates").add(t);
            }
            return null;
        });
        Gateway.register("yyt.drug.recipe.diagnosis.delete", true, c -> {
            JsonObject t = Gateway.byId("diagnosis_templates", c.str("id", ""));
            if (t == null || !Gateway.account(c).equals(Gateway.str(t, "asc_user_id"))) throw new Gateway.Fail("诊断模板不存在");
            Gateway.rows("diagnosis_templates").remove(t);
            return null;
        });
        // The entries of one dictionary, always an array.
        Gateway.register("yyt.base.dictionary.list", true, c -> {
            JsonArray a = Gateway.state.getAsJsonObject("dictionary").getAsJsonArray(c.str("dic_code", ""));
            return a == null ? new JsonArray() : a;
        });
    }
}
