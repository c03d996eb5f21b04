// Part of the backend stand-in for the app's unavailable server: the prescriptions of a visit record
// (its "recipe_orders", see PrescribeMethods) and their drug lines, the order of a record, and the
// prescription image. The server's prescription renderer cannot be had: pic.create keeps the posted
// prescription ("recipe_pics") and answers the url of a plain image served from download/recipe.png.
// Nor can the payment page the order's QR code leads to: payPage below is a plain one, where a POST
// pays the record's unpaid prescriptions.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;

final class RecipeMethods {
    /** Prescription header fields a post may set. */
    private static final String[] HEAD = {"recipe_group_no", "recipe_name", "recipe_type", "recipe_type_code",
            "recipe_number", "recipe_usage", "recipe_usage_code"};
    /** Drug line fields a post may set. */
    private static final String[] LINE = {"group_no", "drug_consumption", "drug_tot_qty", "drug_usage", "drug_usage_code",
            "drug_frequency", "drug_frequency_code", "day_number", "description"};

    static void register() {
        // No id: a new unpaid prescription on the record. With id: edits its header, soft-deletes it
        // (enable_flag "0") and adds (no id, from the library's drug_pack_id), edits or deletes
        // (enable_flag "0") the lines in order_list. Answers the whole prescription.
        Gateway.register("yyt.drug.visit.record.order.post", true, c -> {
            JsonObject rec = PrescribeMethods.record(c, c.str("record_no"));
            String id = c.str("id", "");
            JsonObject p;
            if (id.isEmpty()) {
                p = new JsonObject();
                p.addProperty("id", Gateway.newId());
                p.addProperty("record_no", Gateway.str(rec, "record_no"));
                p.addProperty("pay_status", 1);
                p.addProperty("enable_flag", "1");
                p.add("recipe_order_lists", new JsonArray());
                rec.getAsJsonArray("recipe_orders").add(p);
            } else {
                p = Gateway.byId(Gateway.active(rec.getAsJsonArray("recipe_orders")), id);
                if (p == null) throw new Gateway.Fail("处方不存在");
            }
            for (String f : HEAD) if (c.has(f)) p.add(f, c.obj().get(f));
            if ("0".equals(c.str("enable_flag"))) p.addProperty("enable_flag", "0");
            JsonArray lines = p.getAsJsonArray("recipe_order_lists");
            for (JsonElement e : c.arr("order_list")) {
                JsonObject in = e.getAsJsonObject();
                String lineId = Gateway.str(in, "id");
                JsonObject line;
                if (lineId != null && !lineId.isEmpty()) {
                    line = Gateway.byId(lines, lineId);
                    if (line == null) throw new Gateway.Fail("处方药品不存在");
                } else {
                    JsonObject drug = Gateway.byId("org_drugs", Gateway.str(in, "drug_pack_id"));
                    if (drug == null) throw new Gateway.Fail("药品不存在");
                    line = drug.deepCopy();
                    line.addProperty("id", Gateway.newId());
                    lines.add(line);
                }
                if ("0".equals(Gateway.str(in, "enable_flag"))) {
                    lines.remove(line);
                    continue;
                }
                for (String f : LINE) if (in.has(f)) line.add(f, in.get(f));
            }
            double amount = 0;
            for (JsonElement e : lines) {
                JsonObject l = e.getAsJsonObject();
                double packs = Math.ceil(num(l, "drug_tot_qty") / Math.max(num(l, "drug_pack_unit_qty"), 1));
                l.addProperty("drug_pack_tot_qty", packs);
                amount += packs * num(l, "drug_pack_price");
            }
            p.addProperty("recipe_amount", Math.round(amount * 100) / 100.0);
            return p;
        });
        // Places the order of the record's prescriptions; a record with no drug line is refused.
        Gateway.register("yyt.drug.recipeorder.place", true, c -> {
            JsonObject rec = PrescribeMethods.record(c, c.str("record_no"));
            boolean any = false;
            for (JsonElement e : Gateway.active(rec.getAsJsonArray("recipe_orders"))) {
                any |= e.getAsJsonObject().getAsJsonArray("recipe_order_lists").size() > 0;
            }
            if (!any) throw new Gateway.Fail("没有可提交的处方");
            JsonObject out = new JsonObject();
            out.addProperty("id", Gateway.newId());
            out.addProperty("order_detail_url", Gateway.url + "pay/order?record_no=" + Gateway.str(rec, "record_no"));
            rec.addProperty("order_detail_url", Gateway.str(out, "order_detail_url"));
            return out;
        });
        Gateway.register("yyt.clinic.recipe.pic.create", true, c -> {
            JsonObject pic = c.obj().deepCopy();
            pic.addProperty("id", Gateway.newId());
            Gateway.rows("recipe_pics").add(pic);
            JsonObject out = new JsonObject();
            out.addProperty("url", Gateway.url + "download/recipe.png?id=" + Gateway.str(pic, "id"));
            return out;
        });
    }

    static void payPage(HttpExchange ex) throws IOException {
        String query = ex.getRequestURI().getRawQuery();
        String page;
        synchronized (Gateway.class) {
            JsonObject rec = Gateway.byField("visit_records", "record_no", Gateway.form(query == null ? "" : query).get("record_no"));
            if (rec == null || !rec.has("order_detail_url")) {
                page = "订单不存在";
            } else {
                double amount = 0;
                for (JsonElement e : Gateway.active(rec.getAsJsonArray("recipe_orders"))) {
                    JsonObject p = e.getAsJsonObject();
                    if (p.get("pay_status").getAsInt() != 1) continue;
                    amount += num(p, "recipe_amount");
                    if ("POST".equals(ex.getRequestMethod())) p.addProperty("pay_status", 3);
                }
                if ("POST".equals(ex.getRequestMethod())) {
                    rec.addProperty("pay_status", 2);
                    page = "支付成功";
                } else {
                    page = amount == 0 ? "已支付" : "<form method=\"post\">应付" + amount + "元 <button>支付</button></form>";
                }
            }
        }
        Gateway.page(ex, page);
    }

    private static double num(JsonObject o, String field) {
        return Gateway.num(Gateway.str(o, field), 0);
    }
}
