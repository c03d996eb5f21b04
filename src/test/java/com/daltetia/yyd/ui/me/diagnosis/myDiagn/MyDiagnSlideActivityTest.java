/*
 * Tests the doctor's own diagnosis template list: its order, search with history, and
 * swipe-to-delete. Search history is checked to be kept per screen: terms typed on the library
 * screen must not appear on this one, and clearing removes the history section.
 */
package com.daltetia.yyd.ui.me.diagnosis.myDiagn;

import com.daltetia.yyd.R;
import com.daltetia.yyd.ui.me.diagnosis.DiagnosisTest;
import com.daltetia.yyd.view.SlideLayout;

import org.junit.Test;

import java.util.Arrays;

import backend.Gateway;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class MyDiagnSlideActivityTest extends DiagnosisTest {

    private void search(String key) {
        // Types the key and submits with enter; the search bar must already be open.
        host.type("et_search", key).enter("et_search");
    }

    @Test
    public void listsTheDoctorsTemplatesAndSearchesThemWithHistory() {
        templates();
        // Three seeded templates in this display order.
        assertEquals(Arrays.asList("急性上呼吸道感染", "原发性高血压", "感冒"), names());
        host.click("搜索");
        search("感");
        host.await(() -> names().size() == 2);
        assertEquals(Arrays.asList("急性上呼吸道感染", "感冒"), names());
        // Cancelling the search restores all three.
        host.click("取消").await(() -> names().size() == 3);
        host.click("搜索").view("搜索历史");
        // Tapping a history entry runs that search again.
        host.click("感").await(() -> names().size() == 2);
        search("肺炎");
        // A search with no match shows both empty messages.
        host.awaitText("暂无搜索结果").view("暂无诊断模板");
    }

    @Test
    public void swipedRowIsDeletedAfterConfirming() {
        templates();
        // The row is taken before swiping so its open state can be read afterwards.
        SlideLayout slide = (SlideLayout) row("急性上呼吸道感染");
        host.swipe("急性上呼吸道感染", -300);
        assertTrue(slide.isOpen());
        // Tapping the row's content closes an open slide instead of acting on the row.
        host.click(slide.findViewById(R.id.content));
        assertFalse(slide.isOpen());
        host.swipe("急性上呼吸道感染", -300).click("删除").click("确定").await(() -> names().size() == 2);
        assertEquals(Arrays.asList("原发性高血压", "感冒"), names());
        // The confirmed delete also removes the template with id 501 from the backend.
        assertNull(Gateway.byId("diagnosis_templates", "501"));
    }

    @Test
    public void searchHistoryIsKeptPerScreenAndCanBeCleared() {
        templates().click("搜索");
        search("感");
        host.click("取消").click("添加诊断").click("诊断库").awaitText("急性鼻咽炎").click("搜索");
        // The library screen starts with no history, although a search was made on the templates
        // screen.
        assertNull(host.find("搜索历史"));
        search("咽");
        host.click("取消").back().click("搜索");
        host.view("感");
        // Only this screen's term is kept, and clearing empties the history section.
        assertNull(host.find("咽"));
        host.click("清空");
        assertNull(host.find("搜索历史"));
    }
}
