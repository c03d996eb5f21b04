// Part of the backend stand-in for the app's unavailable server: patients' medical cards
// ("medical_cards"), the QR invitations a patient answers ("card_requests") and the doctors' visit
// records ("visit_records": the patient fields, created_time, pay_status, order_detail_url,
// recipe_diagnosis[] and recipe_orders[], rows soft-deleted with enable_flag "0").
// A patient's phone cannot be had: the QR code's url names patientPage below, a plain form served
// here where the patient's card is submitted for that request_id (a form POST of the card fields).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

final class PrescribeMethods {
    /** Patient fields a new record copies from the request. */
    private static final String[] PAT = {"pat_name", "pat_medical_card_type", "pat_medical_card_no", "pat_id_card_type",
            "pat_id_card_no", "pat_address", "pat_sex", "pat_age", "pat_mobile", "pat_anaphylaxis"};
    /** Diagnosis fields a post may set. */
    private static final String[] DIAG = {"group_no", "diagnosis_id", "diagnosis_code", "diagnosis_name", "diagnosis_type",
            "diagnosis_type_code", "syndrome_pattern", "syndrome_pattern_code", "asc_type"};

    static void register() {
        Gateway.register("yyt.drug.user.info.qrcode.get", true, c -> {
            String id = c.str("request_id", "");
            if (id.isEmpty()) throw new Gateway.Fail("请求编号不能为空");
            JsonObject r = new JsonObject();
            r.addProperty("id", id);
            Gateway.rows("card_requests").add(r);
            JsonObject out = new JsonObject();
            out.addProperty("url", Gateway.url + "patient/card?request_id=" + id);
            out.addProperty("request_id", id);
            return out;
        });
        // null until the patient has submitted a card for the request.
        Gateway.register("yyt.drug.user.info.session.get", true, c -> {
            JsonObject r = Gateway.byId("card_requests", c.str("request_id", ""));
            if (r == null) throw new Gateway.Fail("二维码已失效");
            return r.has("card_id") ? Gateway.byId("medical_cards", Gateway.str(r, "card_id")) : null;
        });
        Gateway.register("yyt.drug.recipe.medical.card.list", true, c ->
                c.page(Gateway.search(Gateway.rows("medical_cards"), c.str("query", ""), "pat_name", "medical_card_no", "pat_mobile")));
        // With record_no: updates the record's allergy text; without: opens a new record.
        Gateway.register("yyt.drug.visit.record.post", true, c -> {
            if (c.has("record_no")) {
                JsonObject rec = record(c, c.str("record_no"));
                rec.addProperty("pat_anaphylaxis", c.str("pat_anaphylaxis", ""));
                return rec;
            }
            JsonObject rec = new JsonObject();
            String id = Gateway.newId();
            rec.addProperty("id", id);
            rec.addProperty("record_no", new SimpleDateFormat("yyyyMMdd").format(new Date()) + id);
            for (String f : PAT) rec.addProperty(f, c.str(f, ""));
            rec.addProperty("duser_id", Gateway.account(c));
            JsonObject doctor = Gateway.byField("accounts", "username", Gateway.account(c));
            rec.addProperty("duser_name", doctor == null ? "" : Gateway.str(doctor, "user_name"));
            rec.addProperty("created_time", now());
            rec.addProperty("pay_status", 0);
            rec.add("recipe_diagnosis", new JsonArray());
            rec.add("recipe_orders", new JsonArray());
            Gateway.rows("visit_records").add(rec);
            return rec;
        });
        // The caller's records, newest first, by patient name, record number or card number.
        Gateway.register("yyt.drug.visit.record.list", true, c -> {
            JsonArray mine = Gateway.where("visit_records", "duser_id", Gateway.account(c));
            JsonArray found = Gateway.search(mine, c.str("query", ""), "pat_name", "record_no", "pat_medical_card_no");
            JsonArray rows = new JsonArray();
            for (int i = found.size() - 1; i >= 0; i--) {
                JsonObject row = found.get(i).getAsJsonObject().deepCopy();
                row.remove("recipe_diagnosis");
                row.remove("recipe_orders");
                row.addProperty("show_status", showStatus(row));
                rows.add(row);
            }
            return c.page(rows);
        });
        Gateway.register("yyt.drug.visit.record.get", true, c -> {
            JsonObject rec = record(c, c.str("record_no")).deepCopy();
            rec.add("recipe_diagnosis", Gateway.active(rec.getAsJsonArray("recipe_diagnosis")));
            rec.add("recipe_orders", Gateway.active(rec.getAsJsonArray("recipe_orders")));
            return rec;
        });
        // Adds (no id), edits or soft-deletes (enable_flag "0") diagnoses; answers the record's list.
        Gateway.register("yyt.drug.visit.record.diagnosis.post", true, c -> {
            JsonArray diags = record(c, c.str("record_no")).getAsJsonArray("recipe_diagnosis");
            for (JsonElement e : c.arr("list")) {
                JsonObject in = e.getAsJsonObject();
                String id = Gateway.str(in, "id");
                JsonObject d = id == null ? null : Gateway.byId(diags, id);
                if (d == null) {
                    if (id != null && !id.isEmpty()) throw new Gateway.Fail("诊断不存在");
                    d = new JsonObject();
                    d.addProperty("id", Gateway.newId());
                    d.addProperty("enable_flag", "1");
                    diags.add(d);
                }
                for (String f : DIAG) if (in.has(f)) d.add(f, in.get(f));
                if ("0".equals(Gateway.str(in, "enable_flag"))) d.addProperty("enable_flag", "0");
            }
            return Gateway.active(diags);
        });
    }

    /** The caller's record with that number. */
    static JsonObject record(Gateway.Call c, String recordNo) throws Gateway.Fail {
        JsonObject rec = Gateway.byField("visit_records", "record_no", recordNo);
        if (rec == null || !Gateway.str(rec, "duser_id").equals(Gateway.account(c))) throw new Gateway.Fail("流水号不存在");
        return rec;
    }

    /** The record's state as the records list shows it. */
    static String showStatus(JsonObject rec) {
        String url = Gateway.str(rec, "order_detail_url");
        if (url == null || url.isEmpty()) return "未提交";
        int pay = rec.get("pay_status").getAsInt();
        return pay == 2 ? "已支付" : pay == 1 ? "部分支付" : "未支付";
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    // ---- the patient's side of the QR invitation: GET shows the form, POST adds the card

    static void patientPage(HttpExchange ex) throws IOException {
        String query = ex.getRequestURI().getRawQuery();
        Map<String, String> form = Gateway.form((query == null ? "" : query) + "&"
                + new String(Gateway.read(ex.getRequestBody()), StandardCharsets.UTF_8));
        String id = form.get("request_id");
        String page;
        synchronized (Gateway.class) {
            JsonObject r = id == null ? null : Gateway.byId("card_requests", id);
            if (r == null) {
                page = "二维码已失效";
            } else if (!"POST".equals(ex.getRequestMethod())) {
                page = "<form method=\"post\"><input type=\"hidden\" name=\"request_id\" value=\"" + id + "\">"
                        + "姓名<input name=\"pat_name\"><br>性别<select name=\"pat_sex\"><option value=\"1\">男</option><option value=\"2\">女</option></select><br>"
                        + "年龄<input name=\"pat_age\"><br>手机<input name=\"pat_mobile\"><br>身份证号<input name=\"id_card_no\"><br>"
                        + "地址<input name=\"pat_address\"><br>过敏史<input name=\"pat_anaphylaxis\"><br><button>提交</button></form>";
            } else if (form.getOrDefault("pat_name", "").isEmpty()) {
                page = "姓名不能为空";
            } else {
                JsonObject card = new JsonObject();
                String cardId = Gateway.newId();
                card.addProperty("id", cardId);
                card.addProperty("pat_name", form.get("pat_name"));
                card.addProperty("pat_sex", (int) Gateway.num(form.get("pat_sex"), 0));
                card.addProperty("pat_age", (int) Gateway.num(form.get("pat_age"), 0));
                card.addProperty("pat_mobile", form.getOrDefault("pat_mobile", ""));
                card.addProperty("id_card_type", 1);
                card.addProperty("id_card_no", form.getOrDefault("id_card_no", ""));
                card.addProperty("medical_card_type", 1);
                card.addProperty("medical_card_no", "YY2" + String.format("%07d", Integer.parseInt(cardId)));
                card.addProperty("pat_address", form.getOrDefault("pat_address", ""));
                JsonObject extra = new JsonObject();
                extra.addProperty("pat_anaphylaxis", form.getOrDefault("pat_anaphylaxis", ""));
                card.addProperty("extra_params", extra.toString());
                card.addProperty("created_time", now());
                Gateway.rows("medical_cards").add(card);
                r.addProperty("card_id", cardId);
                page = "提交成功";
            }
        }
        Gateway.page(ex, page);
    }
}
