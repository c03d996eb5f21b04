package com.daltetia.yyd.ui.me.medic;

import com.daltetia.yyd.AppTest;
import com.daltetia.yyd.R;
import com.daltetia.yyd.view.SlideLayout;

import backend.Host;

import static org.junit.Assert.assertTrue;

/** Drug templates: reached from the mine tab like a user does. */
abstract class MedicTest extends AppTest {

    /** Mine → 药品模板管理 → 我的药品模板, with the list loaded. */
    Host templates() {
        return login().click("mine").click("药品模板管理").click("我的药品模板").awaitText("感冒常用");
    }

    Host gone(String text) {
        return host.await(() -> host.find(text) == null);
    }

    Host search(String key) {
        // The search button shows only while the search bar is closed, so this also works with the
        // bar open.
        if (host.find("搜索") != null) {
            host.click("搜索");
        }
        return host.type("et_search", key).enter("et_search");
    }

    /** Swipes the row left and taps the menu it reveals. */
    Host swipeMenu(String row) {
        SlideLayout slide = (SlideLayout) row(row);
        host.swipe(row, -300);
        // Checked first, or the tap would land on the row instead of the menu.
        assertTrue(slide.isOpen());
        return host.click(slide.findViewById(R.id.menu));
    }
}
