package com.daltetia.yyd.ui.job.prescribe.prescribe;

import com.daltetia.yyd.AppTest;
import com.daltetia.yyd.ui.job.prescribe.PrescribeActivityTest;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import backend.Gateway;
import backend.Host;

/** Reaches the prescribing screen the way a doctor does; seeds records for the records list. */
public abstract class PrescribingTest extends AppTest {

    /** 开处方 with the seeded patient 王小明 on a new record. */
    protected Host withPatient() {
        return PrescribeActivityTest.pick(login().click("开处方"), "王小明");
    }

    /**
     * Adds a prescription of the given type label and waits for its editor.
     */
    protected Host addPrescription(String type) {
        return host.click("添加处方").click(type).await(() -> host.top() instanceof EditPrescribeActivity);
    }

    /** Checks the drugs (by code) on the library page and adds them to the open prescription. */
    protected Host addFromLibrary(String... codes) {
        // Waiting for the first code makes sure the library page has loaded before ticking. At
        // least one code is needed.
        host.click("+ 添加药品").click("药品库").awaitText(codes[0]);
        for (String code : codes) host.click(code);
        return host.click("添加").await(() -> host.top() instanceof EditPrescribeActivity);
    }

    /** A Western prescription of one drug line, saved with the library's dose, usage and days. */
    protected Host westPrescription() {
        addPrescription("西药处方");
        // Saving the line unchanged keeps the library's values and gives 18.50元.
        addFromLibrary("XY201").click("阿莫西林胶囊").awaitText("18粒").click("保存").awaitText("18.50元");
        return host.click("完成");
    }

    /** The doctor's record as the backend keeps it (the newest one). */
    protected static JsonObject record() {
        JsonArray all = Gateway.rows("visit_records");
        // The newest record is the last row. Fails if there is no record.
        return all.get(all.size() - 1).getAsJsonObject();
    }

    /** A record of doctor's with a diagnosis and, if ordered, a submitted prescription. */
    protected static JsonObject seedRecord(int i, String name, boolean ordered) {
        // Ids follow 900 + i, so i = 1 gives id "901", record_no "R901" and created_time 09:11:00.
        // Minutes stay valid only for i up to 49.
        JsonObject r = JsonParser.parseString("{'id':'" + (900 + i) + "','record_no':'R" + (900 + i) + "','pat_name':'" + name
                + "','pat_sex':1,'pat_age':30,'pat_medical_card_no':'YY2000000" + i + "','duser_id':'doctor','created_time':'2026-01-01 09:"
                + (10 + i) + ":00','pay_status':0,'recipe_diagnosis':[{'id':'1','group_no':1,'diagnosis_name':'感冒','diagnosis_type':'中医诊断'}],"
                + "'recipe_orders':[{'id':'2','recipe_name':'西药处方','recipe_type':'西药处方','recipe_type_code':'XY_RECIPE','recipe_group_no':'1',"
                + "'pay_status':1,'recipe_amount':18.5,'recipe_order_lists':[{'id':'3','drug_pack_id':'201','drug_name':'阿莫西林胶囊',"
                + "'drug_unit':'粒','drug_consumption':2,'drug_tot_qty':10,'drug_pack_unit_qty':24,'drug_pack_price':18.5,'group_no':'1'}]}]}")
                .getAsJsonObject();
        if (ordered) {
            // Only an ordered record has a pay link. Without one the list shows it as 未提交.
            r.addProperty("order_detail_url", Gateway.start() + "pay/order?record_no=R" + (900 + i));
        }
        Gateway.rows("visit_records").add(r);
        return r;
    }
}
