package com.daltetia.yyd.ui.job.prescribe;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.daltetia.yyd.ui.job.prescribe.prescribe.PrescribingTest;
import com.daltetia.yyd.ui.job.recipelist.pay.PayQrCodeActivity;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.Test;

import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class PrescribeResultActivityTest extends PrescribingTest {

    /** The text of the QR code on the payment screen, as the patient's phone reads it. */
    private String scanQrCode() throws Exception {
        ImageView iv = (ImageView) host.await(() -> host.top() instanceof PayQrCodeActivity && host.find("qrCodeIv") != null).view("qrCodeIv");
        Bitmap b = ((BitmapDrawable) iv.getDrawable()).getBitmap();
        int[] px = new int[b.getWidth() * b.getHeight()];
        b.getPixels(px, 0, b.getWidth(), 0, 0, b.getWidth(), b.getHeight());
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(b.getWidth(), b.getHeight(), px))),
                Collections.singletonMap(DecodeHintType.PURE_BARCODE, true)).getText();
    }

    @Test
    public void submitPlacesTheOrderAndPayShowsItsQrCode() throws Exception {
        withPatient();
        westPrescription().click("开方提交").await(() -> host.top() instanceof PrescribeResultActivity);
        host.view("开方成功");
        String url = record().get("order_detail_url").getAsString();
        host.click("扫码支付");
        assertEquals(url, scanQrCode());
        idle().back();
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
        assertNull(host.find("更换就诊人"));
        host.click("支付二维码");
        assertEquals(record().get("order_detail_url").getAsString(), scanQrCode());
        idle().back();
        idle().back().click("赵六").awaitText("西药处方").click("开方提交");
        host.await(() -> host.top() instanceof PrescribeResultActivity).click("新开处方");
        assertTrue(host.top() instanceof PrescribeActivity);
        assertNull(host.find("赵六"));
        assertNull(host.find("西药处方"));
    }
}
