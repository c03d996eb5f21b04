/*
 * Checks the prescription preview, where each finished prescription is rendered to a picture
 * stored in the backend's recipe_pics rows. The first test seeds two signatures for the doctor and
 * builds two Western prescriptions. It leaves one line unfinished and checks that preview names
 * the incomplete prescription, then completes it and checks the pictures. The second test confirms
 * that a drug note with double quotes still produces a picture.
 */
package com.daltetia.yyd.ui.job.prescribe.preview;

import android.widget.ImageView;

import com.daltetia.yyd.ui.job.prescribe.prescribe.PrescribingTest;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;

import org.junit.Test;

import backend.Gateway;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class ShowImageActivityTest extends PrescribingTest {

    @Test
    public void aZeroQuantityLineIsNamedElseOneImagePerPrescriptionWithTheDefaultSignature() {
        // Two signatures for the same account; only the second has default_falg '1', and that is
        // the one the picture must carry.
        Gateway.rows("autographs").add(JsonParser.parseString("{'account':'doctor','default_falg':'0','doctor_autograph':'a.png'}"));
        Gateway.rows("autographs").add(JsonParser.parseString("{'account':'doctor','default_falg':'1','doctor_autograph':'b.png'}"));
        withPatient();
        westPrescription();
        addPrescription("西药处方");
        addFromLibrary("XY202");
        host.back();
        host.click("预览处方");
        // The second prescription's line has no quantity yet, so preview refuses and names it by
        // its position.
        host.view("请完善以下处方:\n处方2");
        host.click("确定").click("--").click("头孢克肟分散片").awaitText("6片").click("保存").awaitText("25.80元").click("完成");
        host.click("预览处方").await(() -> host.top() instanceof ShowImageActivity);
        // Two finished prescriptions give a two-page preview, starting on page 1.
        host.view("1/2");
        JsonArray pics = Gateway.rows("recipe_pics");
        // Waits until both picture rows exist and the visible image has loaded.
        host.await(() -> pics.size() == 2 && ((ImageView) host.view("image")).getDrawable() != null);
        assertEquals("b.png", pics.get(1).getAsJsonObject().get("doctor_autograph").getAsString());
        assertTrue(pics.get(1).toString().contains("头孢克肟分散片"));
    }

    @Test
    public void aQuotedDrugNoteStillMakesThePicture() {
        withPatient();
        addPrescription("西药处方");
        addFromLibrary("XY201").click("阿莫西林胶囊").awaitText("18粒").type("description", "饭后\"温水\"送服").click("保存").awaitText("18.50元");
        host.click("完成").click("预览处方").await(() -> host.top() instanceof ShowImageActivity);
        JsonArray pics = Gateway.rows("recipe_pics");
        host.await(() -> pics.size() == 1);
        // The row's JSON text escapes the note's quotes, so the check looks for backslash-quote
        // pairs.
        assertTrue(pics.get(0).toString().contains("饭后\\\"温水\\\"送服"));
    }
}
