/*
 * Each test logs in, opens 开处方 and checks the screen against the visit_records rows the backend
 * holds; pick and record are shared with other test classes.
 */
package com.daltetia.yyd.ui.job.prescribe;

import com.daltetia.yyd.AppTest;
import com.daltetia.yyd.ui.job.prescribe.diagnosislist.EditDiagnosisActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import backend.Gateway;
import backend.Host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The prescribing screen with its patient, allergy and diagnoses. */
public class PrescribeActivityTest extends AppTest {

    /** Jobs tab → 开处方 → picks the patient and confirms, ending on the prescribing screen. */
    public static Host pick(Host host, String name) {
        // rl_sel_user is used when present and add_pat otherwise, so the helper works both before
        // and after a patient is set.
        host.click(host.find("rl_sel_user") != null ? "rl_sel_user" : "add_pat");
        // Switching away from an existing patient first asks to confirm losing the current
        // prescription.
        if (host.find("切换原处方信息将会丢失，请确定是否切换") != null) host.click("确定");
        // Waiting for the name lets the list load before its row is clicked.
        host.awaitText(name).click(name).click("btn_sure");
        // Waiting for the name on PrescribeActivity checks that the new patient has been applied,
        // not just that the screen came back.
        return host.await(() -> host.top() instanceof PrescribeActivity && host.find(name) != null);
    }

    /** Waits until the prescribing screen is back on top. */
    private Host onPrescribe() {
        return host.await(() -> host.top() instanceof PrescribeActivity);
    }

    public static JsonObject record(int i) {
        // The backend's rows keep their insertion order, so index 0 is the earliest visit record
        // added during the test.
        return Gateway.rows("visit_records").get(i).getAsJsonObject();
    }

    /** The first record's diagnoses that are not deleted. */
    private static int diagnoses() {
        int n = 0;
        for (JsonElement d : record(0).getAsJsonArray("recipe_diagnosis")) {
            // Only an enable_flag of "0" marks a deleted diagnosis; any other value is counted.
            if (!"0".equals(Gateway.str(d.getAsJsonObject(), "enable_flag"))) n++;
        }
        return n;
    }

    @Test
    public void opensBlankAndWantsAPatientBeforeADiagnosis() {
        login().click("开处方");
        assertTrue(host.top() instanceof PrescribeActivity);
        host.view("添加就诊人");
        host.click("添加诊断");
        // Without a patient, adding a diagnosis only toasts and the screen stays.
        assertEquals("请先添加就诊人", ShadowToast.getTextOfLatestToast());
        assertTrue(host.top() instanceof PrescribeActivity);
    }

    @Test
    public void pickedPatientGetsANewRecord() {
        pick(login().click("开处方"), "李娜");
        // Picking a patient creates exactly one record, carrying that patient's card number.
        assertEquals(1, Gateway.rows("visit_records").size());
        assertEquals("YY20000002", Gateway.str(record(0), "pat_medical_card_no"));
        host.view(Gateway.str(record(0), "record_no"));
        host.view("YY20000002");
        host.view("更换就诊人");
    }

    @Test
    public void allergyIsSavedWhenTheKeyboardCloses() {
        pick(login().click("开处方"), "李娜");
        host.keyboard(true).type("anaphylaxisEt", "磺胺类");
        // Typing alone does not save: the record still holds an empty allergy.
        assertEquals("", Gateway.str(record(0), "pat_anaphylaxis"));
        // Hiding the keyboard triggers the save, which the await polls for.
        host.keyboard(false).await(() -> "磺胺类".equals(Gateway.str(record(0), "pat_anaphylaxis")));
    }

    private void addFromPicker(String... rows) {
        host.click("添加诊断").awaitText("原发性高血压");
        for (String row : rows) {
            // "诊断库" is not a row: it switches to the library tab and waits for that list.
            if (row.equals("诊断库")) host.click("tab_button_more").awaitText("急性鼻咽炎");
            else host.click(row);
        }
        // btn_add adds the selections from both tabs in one go.
        host.click("btn_add");
    }

    @Test
    public void diagnosesFromTemplatesAndLibraryAreListedAndHeldOnesLocked() {
        pick(login().click("开处方"), "李娜");
        addFromPicker("原发性高血压", "诊断库", "急性咽炎");
        onPrescribe().view("急性咽炎");
        // The listed diagnoses are numbered 1 and 2.
        host.view("1");
        host.view("2");
        assertEquals(2, diagnoses());
        // Tapping a diagnosis already on the record selects nothing, so btn_add only toasts.
        addFromPicker("原发性高血压");
        assertEquals("请选择诊断", ShadowToast.getTextOfLatestToast());
        // The same holds for a diagnosis from the library.
        host.click("诊断库").awaitText("急性咽炎").click("急性咽炎").click("btn_add");
        assertEquals("请选择诊断", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void syndromePatternIsEditedAndASwipedDiagnosisDeleted() {
        pick(login().click("开处方"), "李娜");
        // The search result is picked by the code shown in its row.
        host.click("添加诊断").click("搜索").type("et_search", "感冒").enter("et_search");
        host.awaitText("BNW010").click("BNW010").click("btn_add");
        onPrescribe().click("感冒");
        assertTrue(host.top() instanceof EditDiagnosisActivity);
        // The chosen syndrome pattern is shown on the screen and stored on the first diagnosis of
        // the record.
        host.click("syndrome_pattern").click("风寒证").click("确定");
        onPrescribe().view("风寒证");
        assertEquals("风寒证", Gateway.str(record(0).getAsJsonArray("recipe_diagnosis").get(0).getAsJsonObject(), "syndrome_pattern"));
        // A leftward swipe of 300 pixels reveals the row's delete action; the diagnosis then
        // leaves both the list and the record.
        host.swipe("感冒", -300).click("删除").await(() -> host.find("感冒") == null);
        host.view("添加诊断");
        assertEquals(0, diagnoses());
    }

    @Test
    public void westernDiagnosisHasNoSyndromePattern() {
        pick(login().click("开处方"), "李娜");
        addFromPicker("原发性高血压");
        onPrescribe().click("原发性高血压");
        assertTrue(host.top() instanceof EditDiagnosisActivity);
        // A western diagnosis gets no syndrome_pattern field on the edit screen.
        assertNull(host.find("syndrome_pattern"));
    }
}
