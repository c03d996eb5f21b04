/*
 * Tests adding a custom diagnosis template. Saving checks code, then name, then type, each with
 * its own toast. The type picker loads from the shared dictionary, and the test removes that
 * dictionary to force a retry prompt.
 */
package com.daltetia.yyd.ui.me.diagnosis.myDiagn.customdiagn;

import android.widget.TextView;

import com.daltetia.yyd.ui.me.diagnosis.DiagnosisTest;
import com.daltetia.yyd.ui.me.diagnosis.myDiagn.MyDiagnSlideActivity;
import com.google.gson.JsonElement;

import org.junit.Test;

import backend.Gateway;

import static org.junit.Assert.assertEquals;

public class CustomDiagnActivityTest extends DiagnosisTest {

    private void custom() {
        templates().click("添加诊断").click("自定义诊断");
    }

    private void save(String toast) {
        host.click("保存").awaitText(toast);
    }

    @Test
    public void customDiagnosisIsSavedAndListed() {
        custom();
        // With nothing filled in, the code is the first field reported.
        save("诊断编码不能为空");
        host.type("et_code", "Z01").type("et_name", "风热感冒").click("tv_select").click("中医诊断");
        save("操作成功");
        host.await(() -> host.top() instanceof MyDiagnSlideActivity && names().contains("风热感冒"));
        // The chosen type label is stored as the code ZY_DIAGNOSIS.
        assertEquals("ZY_DIAGNOSIS", Gateway.str(Gateway.byField("diagnosis_templates", "diagnosis_code", "Z01"), "diagnosis_type_code"));
    }

    @Test
    public void fieldsAreCheckedInOrderAndTheTypeListCanBeFetchedAgain() {
        // Removing the dictionary makes the type fetch fail until it is put back.
        JsonElement dictionary = Gateway.state.remove("dictionary");
        custom();
        host.type("et_code", "Z01");
        save("诊断名称不能为空");
        host.type("et_name", "风热感冒");
        save("请选择诊断类型");
        host.click("tv_select").view("获取诊断类型，是否重试？");
        // The dictionary is restored before confirming the retry, so the retry succeeds.
        Gateway.state.add("dictionary", dictionary);
        host.click("确定");
        host.click("tv_select").click("西医诊断");
        assertEquals("西医诊断", ((TextView) host.view("tv_select")).getText().toString());
        // No template was saved: the doctor still has the 3 seeded ones.
        assertEquals(3, Gateway.where("diagnosis_templates", "asc_user_id", "doctor").size());
    }
}
