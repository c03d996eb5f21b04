/*
 * Drives the prescription editor through the UI on top of the shared prescribing helpers, then
 * checks what the screen shows and what the fake backend stored. Each test opens a new record for
 * the seeded patient and adds a prescription by type. Some tests change the shared dictionary
 * first, such as usages or frequencies, so the screen reads the changed lists. The assertions
 * cover numbering of new prescriptions, derived quantities and totals, validation messages, line
 * and prescription deletion, and how quoted text travels through to the saved record.
 */
package com.daltetia.yyd.ui.job.prescribe.prescribe;

import com.daltetia.yyd.ui.job.prescribe.PrescribeActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import backend.Gateway;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class EditPrescribeActivityTest extends PrescribingTest {

    @Test
    public void addPrescriptionOffersTheTypesAndOpensTheNewOnesEditor() {
        // The add sheet must offer both types: the herbal one is checked as a label before the
        // Western one is picked.
        withPatient().click("添加处方");
        host.view("中药处方");
        host.click("西药处方").await(() -> host.top() instanceof EditPrescribeActivity);
        // A prescription with no drug lines shows a zero amount.
        host.view("0.00元");
        // Going back lists the new prescription under its type name.
        host.back();
        host.view("西药处方");
        addPrescription("中药处方");
        host.back();
        // each new prescription is numbered after the prescriptions, not the diagnoses
        JsonArray orders = record().getAsJsonArray("recipe_orders");
        // Group numbers are stored as strings, so the comparison is against "1" and "2" rather
        // than numbers.
        assertEquals("1", orders.get(0).getAsJsonObject().get("recipe_group_no").getAsString());
        assertEquals("2", orders.get(1).getAsJsonObject().get("recipe_group_no").getAsString());
    }

    @Test
    public void drugsFromTemplateAndLibraryAreListedAndAWesternLineRecomputesItsTotal() {
        withPatient();
        // Adds one drug from the template page and one from the library, so the editor is checked
        // to list lines from both sources.
        addPrescription("西药处方").click("+ 添加药品").awaitText("感冒常用").click("感冒常用");
        host.awaitText("XY204").click("XY204").click("添加").await(() -> host.top() instanceof EditPrescribeActivity);
        addFromLibrary("XY201");
        host.view("对乙酰氨基酚片");
        host.view("2");
        host.click("阿莫西林胶囊").awaitText("18粒");
        // Dose 1, once a day (qd), for 5 days gives 1 × 1 × 5 = 5 pieces.
        host.type("drug_consumption", "1").click("drug_frequency").click("qd (每日一次)").type("day", "5");
        host.view("5粒");
        // After saving the line, the prescription total is read back as 18.50元, and the chosen
        // usage and frequency codes appear on the line.
        host.click("recipe_usage").awaitText("iv (静脉注射)").click("iv (静脉注射)").click("保存").awaitText("18.50元");
        host.view("iv");
        host.view("qd");
    }

    @Test
    public void herbalPrescriptionTakesDoseCountAndUsageFirst() {
        withPatient();
        addPrescription("中药处方").click("+ 添加药品");
        // A herbal prescription asks for the dose count before any drug can be added.
        host.view("请输入剂数");
        // Setting the dose count to 3 through its dialog must show 3 before usage is chosen.
        host.click("确定").click("recipe_number").type("content", "3").click("bt_confirm").awaitText("3");
        host.click("+ 添加药品").click("确定").awaitText("外用").click("水煎服");
        host.click("+ 添加药品").click("药品库").awaitText("XY201").click("搜索").type("et_search", "黄芪").enter("et_search");
        host.awaitText("ZY218").click("ZY218").click("添加").await(() -> host.top() instanceof EditPrescribeActivity);
        host.view("10g");
        host.view("3.60元");
    }

    @Test
    public void anEmptyUsageListShowsNothingUntilItHasEntriesAndAQuotedUsageIsSaved() {
        // The dictionary list is emptied in place, not replaced, so the screen reads the same
        // array object that the test later refills.
        JsonArray usages = Gateway.state.getAsJsonObject("dictionary").getAsJsonArray("RECIPE_USAGE");
        JsonArray seeded = usages.deepCopy();
        while (usages.size() > 0) usages.remove(0);
        withPatient();
        addPrescription("中药处方").click("recipe_usage");
        usages.addAll(seeded);
        // The added usage text carries embedded double quotes, so the value is 温服"饭后" once parsed.
        usages.add(JsonParser.parseString("{'dic_code':'WF','dic_desc':'温服\\\"饭后\\\"'}"));
        // the empty list was not fetched on and on: the sheet waits for the next tap
        assertNull(host.pause(1000).find("水煎服"));
        host.click("recipe_usage").click("温服\"饭后\"");
        // The quoted usage must reach the stored record character for character.
        host.await(() -> "温服\"饭后\"".equals(Gateway.str(record().getAsJsonArray("recipe_orders").get(0).getAsJsonObject(), "recipe_usage")));
    }

    @Test
    public void aFrequencyWithoutRemarkCanReplaceTheLibrarysOne() {
        // The added frequency has no remark field.
        Gateway.state.getAsJsonObject("dictionary").getAsJsonArray("DRUG_X_FREQUENCY")
                .add(JsonParser.parseString("{'dic_code':'prn','dic_desc':'必要时','dic_value':1}"));
        withPatient();
        addPrescription("西药处方");
        addFromLibrary("XY201").click("阿莫西林胶囊").awaitText("18粒");
        host.click("drug_frequency").click("prn (必要时)");
        host.view("prn");
        // With no remark, the days field keeps the plain hint, unlike the qod case where the hint
        // names a multiple of 2.
        host.view("请输入");
    }

    @Test
    public void deletingALineThenThePrescription() {
        withPatient();
        addPrescription("西药处方");
        // Swiping the row left by 300 reveals its delete button; the removed line must vanish
        // while the other stays.
        addFromLibrary("XY201", "XY202").swipe("头孢克肟分散片", -300).click("删除").await(() -> host.find("头孢克肟分散片") == null);
        host.view("阿莫西林胶囊");
        host.click("删除处方").click("确定").awaitText("删除成功").click("确定");
        assertTrue(host.top() instanceof PrescribeActivity);
        assertNull(host.find("西药处方"));
        // Deleting the prescription keeps the stored order and sets its enable_flag to "0", while
        // the list screen no longer shows it.
        assertEquals("0", record().getAsJsonArray("recipe_orders").get(0).getAsJsonObject().get("enable_flag").getAsString());
    }

    @Test
    public void doneWantsADrugAndEveryLineComplete() {
        withPatient();
        // Finishing with no drug lines is refused with a message.
        addPrescription("西药处方").click("完成");
        host.view("处方至少有一个药品");
        host.click("确定");
        addFromLibrary("XY202").click("完成");
        // A line whose dose is not filled in is named in the refusal, and the editor stays open.
        host.view("请完善以下药品:\n头孢克肟分散片");
        assertTrue(host.top() instanceof EditPrescribeActivity);
    }

    @Test
    public void aLineWantsADoseAndDaysThatFitTheFrequency() {
        withPatient();
        addPrescription("西药处方");
        addFromLibrary("XY201").click("阿莫西林胶囊").awaitText("18粒");
        // qod is every other day, so 3 days is rejected.
        host.click("drug_frequency").click("qod (隔日一次)").type("day", "3").click("保存");
        host.view("qod，天数必须是2的倍数");
        host.click("确定");
        // After the refusal the days field hints that a multiple of 2 is wanted.
        host.view("请输入(2的倍数)");
        // The days value is fixed but the dose is cleared, so saving now fails on the dose with a
        // toast.
        host.type("day", "4").type("drug_consumption", "").click("保存");
        assertEquals("请输入用量", ShadowToast.getTextOfLatestToast());
        host.type("drug_consumption", "2").click("保存").await(() -> host.top() instanceof EditPrescribeActivity);
        // Dose 2 every other day over 4 days means 2 doses, so 2 × 2 = 4 is the stored total
        // quantity.
        assertEquals(4.0, record().getAsJsonArray("recipe_orders").get(0).getAsJsonObject()
                .getAsJsonArray("recipe_order_lists").get(0).getAsJsonObject().get("drug_tot_qty").getAsDouble(), 0);
    }
}
