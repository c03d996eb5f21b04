/*
 * Tests picking diagnoses from the paged library into the doctor's templates. Rows that are
 * already templates are marked and cannot be ticked. A pick stays ticked across a search, and each
 * confirmed pick is stored once. The confirm button is checked to be enabled only while something
 * new is ticked.
 */
package com.daltetia.yyd.ui.me.diagnosis.myDiagn.diagnlib;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import com.daltetia.yyd.R;
import com.daltetia.yyd.ui.me.diagnosis.DiagnosisTest;
import com.daltetia.yyd.ui.me.diagnosis.myDiagn.MyDiagnSlideActivity;

import org.junit.Test;

import backend.Gateway;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class DiagnLibActivityTest extends DiagnosisTest {

    private void library() {
        templates().click("添加诊断").click("诊断库").awaitText("急性鼻咽炎");
    }

    private boolean checked(String name) {
        // Reads the tick box inside the named row.
        return ((CheckBox) row(name).findViewById(R.id.cb_item)).isChecked();
    }

    @Test
    public void pagesThroughTheLibraryAndAddsThePickedOnes() {
        library();
        // The first library page shows 20 rows, and pulling up loads the remaining 2.
        assertEquals(20, names().size());
        host.pull("lv_my_diagn", -600).await(() -> names().size() == 22);
        // 感冒 is already one of the doctor's templates
        assertEquals(View.VISIBLE, ((ViewGroup) row("感冒")).getChildAt(2).getVisibility());
        host.click("感冒");
        // Tapping an existing template neither ticks it nor enables confirm.
        assertFalse(checked("感冒") || host.view("确定").isEnabled());
        host.click("咳嗽").pull("lv_my_diagn", -600).view("数据已经全部加载");
        host.click("不寐");
        assertTrue(checked("不寐") && host.view("确定").isEnabled());
        // The 3 existing templates plus the 2 new picks give 5.
        host.click("确定").await(() -> host.top() instanceof MyDiagnSlideActivity && names().size() == 5);
        assertTrue(names().contains("咳嗽") && names().contains("不寐"));
    }

    @Test
    public void aPickSurvivesASearchAndIsSentOnce() {
        library();
        host.click("急性鼻咽炎").click("搜索").type("et_search", "咽").enter("et_search");
        host.await(() -> names().size() == 2);
        // The tick made before searching is still shown in the filtered results.
        assertTrue(checked("急性鼻咽炎"));
        host.click("急性鼻咽炎");
        // Unticking the only pick disables confirm again.
        assertFalse(checked("急性鼻咽炎") || host.view("确定").isEnabled());
        host.click("急性鼻咽炎").click("确定").await(() -> host.top() instanceof MyDiagnSlideActivity && names().size() == 4);
        // Ticking twice and re-ticking still stores code J00 once, with 3 + 1 = 4 listed.
        assertEquals(1, Gateway.where("diagnosis_templates", "diagnosis_code", "J00").size());
    }
}
