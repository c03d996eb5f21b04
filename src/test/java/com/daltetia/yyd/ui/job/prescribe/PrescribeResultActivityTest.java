/*
 * Tests the screen shown after a prescription is submitted: payment by QR code, reopening the
 * record and starting a new prescription.
 */
package com.daltetia.yyd.ui.job.prescribe;

import android.widget.ImageView;

import com.daltetia.yyd.ui.job.prescribe.prescribe.PrescribingTest;
import com.daltetia.yyd.ui.job.recipelist.pay.PayQrCodeActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class PrescribeResultActivityTest extends PrescribingTest {

    /** The text of the QR code on the payment screen, as the patient's phone reads it. */
    private String scanQrCode() throws Exception {
        // Waits for both the payment activity and its QR image view before decoding the code.
        return scan((ImageView) host.await(() -> host.top() instanceof PayQrCodeActivity && host.find("qrCodeIv") != null).view("qrCodeIv"));
    }

    @Test
    public void submitPlacesTheOrderAndPayShowsItsQrCode() throws Exception {
        withPatient();
        westPrescription().click("开方提交").await(() -> host.top() instanceof PrescribeResultActivity);
        host.view("开方成功");
        String url = record().get("order_detail_url").getAsString();
        host.click("扫码支付");
        // The QR code carries the record's order_detail_url.
        assertEquals(url, scanQrCode());
        host.back();
        // Back from payment returns to the prescribing screen, which now offers 支付二维码.
        assertTrue(host.top() instanceof PrescribeActivity);
        host.view("支付二维码");
    }

    @Test
    public void detailReopensTheRecordAndNewStartsABlankOne() throws Exception {
        seedRecord(1, "赵六", false);
        login().click("处方记录").awaitText("赵六").click("赵六").awaitText("西药处方");
        host.click("开方提交").await(() -> host.top() instanceof PrescribeResultActivity).click("查看处方");
        host.awaitText("感冒");
        host.view("支付二维码");
        host.view("未支付");
        // A reopened record is shown without 更换就诊人, so its patient cannot be switched.
        assertNull(host.find("更换就诊人"));
        host.back().click("赵六").awaitText("西药处方").click("开方提交");
        // 新开处方 starts a blank screen with neither the patient nor the old prescription.
        host.await(() -> host.top() instanceof PrescribeResultActivity).click("新开处方");
        assertTrue(host.top() instanceof PrescribeActivity);
        assertNull(host.find("赵六"));
        assertNull(host.find("西药处方"));
    }
}
