/*
 * Tests the doctor's signature list and its add, edit, set-default and delete flows. Each check
 * matches the exact text block between the list title and the add button, so it pins the order and
 * the number of rows as well as each row's default mark. Drawing is simulated by swiping on the
 * canvas view, and some tests read the stored image and default flag from the backend.
 */
package com.daltetia.yyd.ui.me.autograph;

import com.daltetia.yyd.AppTest;
import com.daltetia.yyd.ui.me.autograph.addautograph.AddAutographActivity;

import org.junit.Test;

import backend.Gateway;
import backend.Host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class AutographListActivityTest extends AppTest {
    /**
     * The rendered text of one row, with its name, a checkbox shown as [x] or [ ], and the delete
     * button; [x] marks the default signature.
     */
    private static final String DEFAULT = "张医生\n[x] 默认签名\n删除\n";
    private static final String OTHER = "张医生\n[ ] 设置为默认签名\n删除\n";

    private Host open(String account) {
        // Logs in as the given account and waits for the signature list to load.
        return login(account).click("mine").click("电子签名管理").awaitText("新增电子签名");
    }

    /** Waits until the list between the title and the add button reads exactly rows. */
    private Host rows(String rows) {
        // Requiring the title directly before the rows and the add button directly after them
        // makes this an exact match of the whole list.
        return host.await(() -> host.top() instanceof AutographListActivity
                && host.screen().contains("电子签名管理\n" + rows + "新增电子签名\n"));
    }

    private String image(String id) {
        // The stored image value of the signature row with the given id.
        return Gateway.str(Gateway.byId("autographs", id), "doctor_autograph");
    }

    @Test
    public void listsTheDoctorsSignatures() {
        open("doctor");
        // The seeded account has two signatures, the default one listed first.
        rows(DEFAULT + OTHER);
    }

    @Test
    public void emptyListThenTheFirstDrawnSignatureBecomesDefault() {
        open("doctor2").view("暂无电子签名");
        // A single swipe on the canvas counts as a drawing; with no other signatures, the new one
        // becomes the default.
        host.click("新增电子签名").swipe("view", -200).click("新增签名");
        rows("李医生\n[x] 默认签名\n删除\n");
        assertNull(host.find("暂无电子签名"));
    }

    @Test
    public void savingNeedsADrawingAndLaterOnesAreNotDefault() {
        open("doctor").click("新增电子签名").click("新增签名");
        // Saving an empty canvas shows a prompt and stays on the add screen.
        host.awaitText("请先签名");
        assertTrue(host.top() instanceof AddAutographActivity);
        host.swipe("view", -200).click("新增签名");
        // A signature added when others exist is listed last and is not the default.
        rows(DEFAULT + OTHER + OTHER);
    }

    @Test
    public void leavingAfterDrawingAsks() {
        // With nothing drawn, back leaves without asking.
        open("doctor").click("新增电子签名").back();
        assertTrue(host.top() instanceof AutographListActivity);
        host.click("新增电子签名").swipe("view", -200).back().view("退出新增签名？");
        // Cancel keeps the screen open; a second back then asks again, and confirming leaves
        // without saving.
        host.click("取消").back().click("确定");
        rows(DEFAULT + OTHER);
    }

    @Test
    public void editStoresTheNewImageAndKeepsTheDefault() {
        String old = image("401");
        open("doctor").click("张医生");
        assertEquals("编辑电子签名", host.top().getTitle());
        // Saving without redrawing is refused like an empty drawing.
        host.click("保存签名").awaitText("请先签名");
        host.click("重新签名").swipe("view", -200).click("保存签名");
        rows(DEFAULT + OTHER);
        String now = image("401");
        assertNotEquals(old, now);
        // The new stored image value must not contain line breaks.
        assertFalse(now.contains("\n"));
        // Editing leaves the row's default flag at "1".
        assertEquals("1", Gateway.str(Gateway.byId("autographs", "401"), "default_falg"));
    }

    @Test
    public void setDefaultMovesTheMark() {
        open("doctor").click("设置为默认签名").click("确定");
        // Row order stays the same while the default mark moves to the second row.
        rows(OTHER + DEFAULT);
    }

    @Test
    public void deleteRemovesTheRowAndCancelKeepsIt() {
        open("doctor").click("删除").click("取消");
        rows(DEFAULT + OTHER);
        host.click("删除").click("确定");
        // Only the confirmed delete removes the default row.
        rows(OTHER);
    }

}
