/*
 * Tests the drug library opened from a template. Drugs already in the template show ticked, cannot
 * be unticked and do not enable confirm. New picks toggle, stay ticked across a refresh and are
 * added on confirm. Paging is checked to stop after the library's last page.
 */
package com.daltetia.yyd.ui.me.medic;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;

import com.daltetia.yyd.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.daltetia.yyd.ui.me.medic.mymedic.medicdetail.MedicDetailActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class MedicLibActivityTest extends MedicTest {

    private void openLibrary() {
        templates().click("高血压").awaitText("硝苯地平控释片");
        host.click("添加药品").awaitText("阿莫西林胶囊");
    }

    private boolean checked(String drug) {
        // Climbs from the drug's text view up to its list_item row, since the tick box sits in
        // that row, not in the text view.
        View row = host.view(drug);
        while (row.getId() != R.id.list_item) {
            row = (View) row.getParent();
        }
        return ((CheckBox) row.findViewById(R.id.cb_item)).isChecked();
    }

    @Test
    public void picksDrugsAndTheTemplateListsThem() {
        openLibrary();
        search("硝苯").awaitText("硝苯地平控释片");
        // This drug is already in the template, so it shows ticked while confirm stays disabled.
        assertTrue(checked("硝苯地平控释片"));
        assertFalse(host.view("确定").isEnabled());
        host.click("硝苯地平控释片");
        // Tapping an existing drug does not untick it.
        assertTrue(checked("硝苯地平控释片"));
        host.click("取消").awaitText("阿莫西林胶囊");
        // Tapping a drug twice unticks it again.
        host.click("阿莫西林胶囊").click("头孢克肟分散片").click("头孢克肟分散片");
        assertTrue(checked("阿莫西林胶囊"));
        assertFalse(checked("头孢克肟分散片"));
        host.click("确定").await(() -> host.top() instanceof MedicDetailActivity).awaitText("阿莫西林胶囊");
        host.view("硝苯地平控释片");
        // Only the drug still ticked is added, next to the existing one.
        assertNull(host.find("头孢克肟分散片"));
    }

    @Test
    public void aNewPickCanBeUntickedAfterARefresh() {
        openLibrary();
        // A positive distance pulls down to refresh; the new pick must stay ticked, yet a tap
        // still unticks it.
        host.click("阿莫西林胶囊").pull("lv_my_diagn", 600);
        assertTrue(checked("阿莫西林胶囊"));
        host.click("阿莫西林胶囊");
        assertFalse(checked("阿莫西林胶囊"));
    }

    @Test
    public void libraryPagesToItsEnd() {
        openLibrary();
        ListView list = ((PullToRefreshListView) host.view("lv_my_diagn")).getRefreshableView();
        // on to the end, pull up (page 2), on to the end, pull up (page 3: empty)
        for (int i = 0; i < 4; i++) {
            // Long pulls scroll to the bottom and short ones trigger the next page load.
            host.pull("lv_my_diagn", i % 2 == 0 ? -3000 : -400);
        }
        host.awaitText("枸杞子");
        // All 22 library drugs are listed once the empty third page ends paging.
        assertEquals(22, list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount());
    }
}
