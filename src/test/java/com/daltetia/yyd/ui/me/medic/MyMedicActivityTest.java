/*
 * Tests the doctor's drug template categories: listing and search, the download placeholder, and
 * adding with name and sort checks. It also covers the swipe menu's edit, save and delete. Sort
 * order is checked by comparing where names fall in the screen text.
 */
package com.daltetia.yyd.ui.me.medic;

import com.daltetia.yyd.ui.TodoActivity;
import com.daltetia.yyd.ui.me.medic.mymedic.MyMedicActivity;
import com.daltetia.yyd.ui.me.medic.mymedic.edit.AddClassifyActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class MyMedicActivityTest extends MedicTest {

    private boolean above(String a, String b) {
        String screen = host.screen();
        // Compares where each name first appears in the screen text.
        return screen.indexOf(a) < screen.indexOf(b);
    }

    @Test
    public void listsOwnTemplatesSearchesAndShowsEmpty() {
        templates().view("高血压");
        // This category is not in the shown list.
        assertNull(host.find("补气方"));
        search("感冒");
        gone("高血压").view("感冒常用");
        // A search with no match shows the empty-category message.
        search("无此模板").awaitText("暂无模板分类");
        host.click("取消").awaitText("高血压");
    }

    @Test
    public void downloadEntryOpensThePlaceholder() {
        login().click("mine").click("药品模板管理").click("药品模板");
        assertTrue(host.top() instanceof TodoActivity);
        host.view("暂无药品模板");
    }

    @Test
    public void addedTemplateIsListedBySort() {
        templates().click("添加分类").click("btn_add");
        // Adding with no name is refused with a toast.
        assertEquals("模板名称不能为空", ShadowToast.getTextOfLatestToast());
        host.type("template_name", "胃病").type("sort", "0").click("btn_add");
        host.await(() -> host.top() instanceof MyMedicActivity).awaitText("胃病");
        // Sort 0 places the new category above the existing ones.
        assertTrue(above("胃病", "感冒常用"));
    }

    @Test
    public void addRefusesAnEmptySort() {
        templates().click("添加分类").type("template_name", "胃病").click("btn_add");
        // With a name but no sort number, the add screen stays open.
        assertEquals("序列号不能为空", ShadowToast.getTextOfLatestToast());
        assertTrue(host.top() instanceof AddClassifyActivity);
    }

    @Test
    public void swipeEditsRenamesResortsAndDeletes() {
        templates();
        // The edit screen opens filled with the category's sort 1 and name.
        swipeMenu("感冒常用").view("1");
        host.view("感冒常用");
        host.type("template_name", "感冒发烧").type("sort", "5").click("btn_save");
        host.await(() -> host.top() instanceof MyMedicActivity).awaitText("感冒发烧");
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
        assertNull(host.find("感冒常用"));
        // After renaming and changing the sort to 5, the category moves below the other one.
        assertTrue(above("高血压", "感冒发烧"));
        // The delete button is on the edit screen and needs confirming.
        swipeMenu("高血压").click("btn_del").click("确定");
        gone("高血压").view("感冒发烧");
    }
}
