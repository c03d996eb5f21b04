/*
 * Tests the patient list reached from the prescribing screen: selection, paging, search, the
 * prompt about a same-day visit record and adding a patient through a QR code that a phone fills
 * in.
 */
package com.daltetia.yyd.ui.job.prescribe.medicalcardlist;

import android.widget.ImageView;

import com.daltetia.yyd.AppTest;
import com.daltetia.yyd.ui.job.prescribe.PrescribeActivity;
import com.daltetia.yyd.ui.job.prescribe.medicalcardlist.addmedicalcard.AddMedicalQrCodeActivity;
import com.google.gson.JsonObject;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.junit.Test;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;

import backend.Gateway;

import static com.daltetia.yyd.ui.job.prescribe.PrescribeActivityTest.pick;
import static com.daltetia.yyd.ui.job.prescribe.PrescribeActivityTest.record;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class MedicalCardListActivityTest extends AppTest {

    /**
     * Waiting for a known patient makes sure the first page has loaded.
     */
    private void openList() {
        login().click("开处方").click("rl_sel_user").awaitText("王小明");
    }

    @Test
    public void listSearchesPagesAndOffersToAddWhenNothingIsFound() {
        openList();
        // btn_sure is enabled only while a patient is selected; a second tap on the same row
        // deselects it.
        assertFalse(host.view("btn_sure").isEnabled());
        host.click("李娜");
        assertTrue(host.view("btn_sure").isEnabled());
        host.click("李娜");
        assertFalse(host.view("btn_sure").isEnabled());
        // Each pull of -600 asks for the next page; the second pull waits for the first refresh to
        // end, after which the list reports that all data is loaded.
        PullToRefreshListView list = (PullToRefreshListView) host.pull("lv_my_diagn", -600).view("lv_my_diagn");
        host.await(() -> !list.isRefreshing()).pull("lv_my_diagn", -600);
        host.view("梁宇");
        host.view("数据已经全部加载");
        host.click("搜索").type("et_search", "李").enter("et_search").awaitText("李娜");
        // Searching 李 narrows the list and drops 王小明.
        assertNull(host.find("王小明"));
        // A search with no match shows an empty state whose 去添加 leads to the QR-code add screen.
        host.type("et_search", "不存在").enter("et_search").awaitText("未找到就诊人哦~");
        host.click("去添加");
        assertTrue(host.top() instanceof AddMedicalQrCodeActivity);
    }

    @Test
    public void samePatientTheSameDayIsOfferedTheRecord() {
        login().click("开处方");
        pick(host, "李娜");
        // The prompt below should offer this first record's number again.
        String recordNo = Gateway.str(record(0), "record_no");
        host.click("add_pat").click("确定").awaitText("李娜").click("李娜").click("btn_sure");
        // Picking the same patient again on the same day asks whether to keep the existing record
        // number.
        host.awaitText("李娜当天已存在流水号，请确认是否使用原流水号继续就诊？").click("使用原流水");
        host.await(() -> host.top() instanceof PrescribeActivity && host.find(recordNo) != null);
        // After a record is reused, 更换就诊人 is not offered.
        assertNull(host.find("更换就诊人"));
        // Reusing the record adds no row.
        assertEquals(1, Gateway.rows("visit_records").size());
    }

    @Test
    public void newRecordOnRequestThenTodaysRecordsToChooseFrom() {
        login().click("开处方");
        pick(host, "李娜");
        host.click("add_pat").click("确定").awaitText("李娜").click("李娜").click("btn_sure");
        // 新建流水 creates a second record instead, and the screen then shows its number.
        host.awaitText("新建流水").click("新建流水").await(() -> Gateway.rows("visit_records").size() == 2);
        String first = Gateway.str(record(0), "record_no");
        host.awaitText(Gateway.str(record(1), "record_no"));
        host.click("add_pat").click("确定").awaitText("李娜").click("李娜").click("btn_sure");
        // With two records from today, 使用原流水 lists them, and the first is chosen by its number.
        host.awaitText("使用原流水").click("使用原流水").click(first);
        host.await(() -> host.top() instanceof PrescribeActivity && host.find(first) != null);
        assertEquals(2, Gateway.rows("visit_records").size());
    }

    @Test
    public void yesterdaysRecordIsNotOffered() {
        JsonObject old = new JsonObject();
        old.addProperty("record_no", "R1");
        old.addProperty("duser_id", "doctor");
        old.addProperty("pat_name", "李娜");
        old.addProperty("pat_medical_card_no", "YY20000002");
        // created_time is set 86400000 ms, one day, back, so this record falls outside today.
        old.addProperty("created_time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() - 86400000L)));
        old.addProperty("pay_status", 0);
        Gateway.rows("visit_records").add(old);
        login().click("开处方");
        pick(host, "李娜");
        // The old record is not offered: picking creates a new row at index 1, which the screen
        // shows.
        assertEquals(2, Gateway.rows("visit_records").size());
        host.view(Gateway.str(record(1), "record_no"));
    }

    @Test
    public void patientAddedByQrCodeBecomesThePatient() throws Exception {
        openList();
        // Waits until the QR image has a drawable before reading it.
        host.click("添加").await(() -> ((ImageView) host.view("qrCodeIv")).getDrawable() != null);
        String url = scan((ImageView) host.view("qrCodeIv"));
        host.back();
        host.view("放弃添加？");
        // Cancelling the discard dialog keeps the add screen, and it is still on top after waiting
        // 3.5 seconds.
        host.click("取消").pause(3500);
        assertTrue(host.top() instanceof AddMedicalQrCodeActivity);
        // the patient's phone: the page the code names, filled in and sent
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            // The form sends name, sex, age and allergy to the scanned address, with the text
            // values URL-encoded as UTF-8.
            out.write(("pat_name=" + URLEncoder.encode("钱七", "UTF-8") + "&pat_sex=2&pat_age=33&pat_anaphylaxis="
                    + URLEncoder.encode("花粉", "UTF-8")).getBytes(StandardCharsets.UTF_8));
        }
        // A 200 response means the backend accepted the patient.
        assertEquals(200, c.getResponseCode());
        // With no further tap, the app returns to the prescribing screen showing the new patient's
        // name and allergy.
        host.await(() -> host.top() instanceof PrescribeActivity && host.find("钱七") != null);
        host.view("花粉");
        // The new record is created for that patient.
        assertEquals("钱七", Gateway.str(record(0), "pat_name"));
    }
}
