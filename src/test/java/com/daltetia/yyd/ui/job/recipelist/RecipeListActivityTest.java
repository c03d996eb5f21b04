/*
 * Exercises the prescription records list against records seeded straight into the backend. It
 * checks the empty message and newest-first paging in pages of 20, including paging after
 * returning from a record. It also covers name search and the open-pay-refresh round trip through
 * the QR page. The payment is made by posting to the record's order URL outside the app, as a
 * patient would, and the test then expects the status to update on the way back.
 */
package com.daltetia.yyd.ui.job.recipelist;

import android.widget.ListView;

import com.daltetia.yyd.ui.job.prescribe.PrescribeActivity;
import com.daltetia.yyd.ui.job.prescribe.prescribe.PrescribingTest;
import com.daltetia.yyd.ui.job.recipelist.pay.PayQrCodeActivity;

import org.junit.Test;

import java.net.HttpURLConnection;
import java.net.URL;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class RecipeListActivityTest extends PrescribingTest {

    /**
     * The list view inside the pull-to-refresh wrapper with id lv_my_diagn.
     */
    private ListView list() {
        return host.view("lv_my_diagn").findViewById(android.R.id.list);
    }

    private int rows() {
        // The adapter count includes header and footer views, so both are subtracted to count
        // records only.
        return list().getAdapter().getCount() - list().getFooterViewsCount() - list().getHeaderViewsCount();
    }

    @Test
    public void emptyListSaysSo() {
        login().click("处方记录").awaitText("暂无处方记录");
    }

    @Test
    public void newestFirstPagedToTheEndAlsoAfterComingBack() {
        // Records are seeded in order 1 to 45, and the newest (45) must appear at the top.
        for (int i = 1; i <= 45; i++) seedRecord(i, "患者" + i, false);
        login().click("处方记录").awaitText("患者45");
        host.view("R945");
        host.view("2026-01-01 09:55:00");
        host.view("未提交");
        // The first page holds 20 records.
        assertEquals(20, rows());
        // Pulling up loads the second page, for 40 in all.
        host.pull("lv_my_diagn", -300).await(() -> rows() == 40);
        // back from a record, the 40 rows shown come again in one page; the next page follows them
        host.click(list().getChildAt(0)).await(() -> host.top() instanceof PrescribeActivity);
        host.back();
        assertEquals(40, rows());
        // The third page holds only the 5 records that remain, giving 45.
        host.pull("lv_my_diagn", -300).await(() -> rows() == 45);
        // scrolled on to the end, the list says it has everything
        host.pull("lv_my_diagn", -300).awaitText("数据已经全部加载");
    }

    @Test
    public void searchByNameNarrowsAndClosingShowsAll() {
        seedRecord(1, "王小明", false);
        seedRecord(2, "李娜", false);
        // Searching "李" must drop the record whose name lacks it.
        login().click("处方记录").awaitText("李娜").click("搜索").type("et_search", "李").enter("et_search");
        host.await(() -> host.find("王小明") == null);
        host.view("李娜");
        // Cancelling the search brings back the full list.
        host.click("取消").awaitText("王小明");
        host.view("李娜");
    }

    @Test
    public void aRecordOpensWithItsDiagnosesAndPrescriptionsAndPayingRefreshesTheList() throws Exception {
        // Only an ordered record has order_detail_url, which the payment request below posts to.
        String url = seedRecord(1, "王小明", true).get("order_detail_url").getAsString();
        login().click("处方记录").awaitText("王小明");
        // An ordered record that has not been paid shows as unpaid.
        host.view("未支付");
        host.click("王小明").awaitText("西药处方");
        host.view("感冒");
        host.click("支付二维码");
        assertTrue(host.top() instanceof PayQrCodeActivity);
        // the patient pays on the page the QR code leads to
        HttpURLConnection pay = (HttpURLConnection) new URL(url).openConnection();
        pay.setRequestMethod("POST");
        // The fake backend answers the payment with HTTP 200.
        assertEquals(200, pay.getResponseCode());
        // Both the record screen and the list must show the paid status after each step back.
        host.back().awaitText("已支付");
        host.back().awaitText("已支付");
        assertTrue(host.top() instanceof RecipeListActivity);
        // a paid prescription can no longer be changed
        host.click("王小明").awaitText("西药处方").click("西药处方").view("完成");
        assertNull(host.find("删除处方"));
        assertNull(host.find("+ 添加药品"));
    }
}
