/*
 * Tests one drug template's contents: the code and pack details of each row, search by name, and
 * swipe deletion. Deleting the last drug leaves the template empty, and the empty state is shown
 * again when the template is reopened.
 */
package com.daltetia.yyd.ui.me.medic;

import org.junit.Test;

import static org.junit.Assert.assertNull;

public class MedicDetailActivityTest extends MedicTest {

    @Test
    public void templateDrugsSearchAndSwipeDelete() {
        templates().click("感冒常用").awaitText("对乙酰氨基酚片");
        host.view("XY211");
        host.view("0.35g*24粒");
        // Searching hides drugs that do not match.
        search("连花");
        gone("对乙酰氨基酚片").view("连花清瘟胶囊");
        host.click("取消").awaitText("对乙酰氨基酚片");
        swipeMenu("盐酸氨溴索片").click("确定");
        gone("盐酸氨溴索片").view("对乙酰氨基酚片");
        host.view("连花清瘟胶囊");
    }

    @Test
    public void deletingTheLastDrugEmptiesTheTemplate() {
        templates().click("高血压").awaitText("硝苯地平控释片");
        swipeMenu("硝苯地平控释片").click("确定").awaitText("该分类暂无药品模板");
        // Reopening the template confirms the deletion was stored, not just removed from the view.
        host.back().click("高血压").awaitText("该分类暂无药品模板");
        assertNull(host.find("硝苯地平控释片"));
    }
}
