/*
 * Tests the main screen after login: which page and tab are shown, how back leads out of the app,
 * one placeholder entry and the version-update dialog at start.
 */
package com.daltetia.yyd.ui;

import android.os.Looper;
import android.support.v4.view.ViewPager;

import com.daltetia.yyd.AppTest;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import backend.Gateway;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MainActivityTest extends AppTest {

    /**
     * Index of the current page: 0 is messages, 1 jobs and 2 mine, as the tests below check.
     */
    private int page() {
        return ((ViewPager) host.view("vpager")).getCurrentItem();
    }

    private boolean selected(String tab) {
        return host.view(tab).isSelected();
    }

    @Test
    public void startsOnTheJobsPage() {
        login();
        assertEquals(1, page());
        assertTrue(selected("job"));
        assertFalse(selected("message") || selected("mine"));
    }

    @Test
    public void tabsAndSwipesMoveThePageAndTheHighlight() {
        login().click("message");
        assertEquals(0, page());
        assertTrue(selected("message"));
        host.click("mine");
        assertEquals(2, page());
        assertTrue(selected("mine") && !selected("message"));
        // A positive swipe distance moves back one page, here from mine to jobs.
        host.swipe("vpager", 250);
        assertEquals(1, page());
        assertTrue(selected("job") && !selected("mine"));
    }

    @Test
    public void backReturnsToJobsThenAsksThenGoesHome() {
        // On any other page, back first returns to jobs instead of leaving.
        login().click("mine").back();
        assertEquals(1, page());
        assertFalse(host.atHome);
        host.back();
        // The second back only warns; a third within the window goes home while the activity stays
        // alive.
        assertEquals("再次操作退出应用", ShadowToast.getTextOfLatestToast());
        assertFalse(host.atHome);
        host.back();
        assertTrue(host.atHome);
        assertFalse(host.top().isFinishing());
    }

    @Test
    public void backAfterTheExitWindowWarnsAgain() {
        login().back();
        // Advancing the main looper by three seconds lets the exit window lapse, so the next back
        // counts as a first one again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // Clearing the recorded toasts makes sure the assertion below sees a new toast.
        ShadowToast.reset();
        host.back();
        assertEquals("再次操作退出应用", ShadowToast.getTextOfLatestToast());
        assertFalse(host.atHome);
    }

    @Test
    public void doctorReviewsOpenThePlaceholder() {
        login().click("mine").click("医生评价");
        assertTrue(host.top() instanceof TodoActivity);
        assertEquals("医生评价", host.top().getTitle());
        host.view("暂无评价");
    }

    @Test
    public void newerVersionIsOfferedAndDownloadedAtStart() {
        // Raising the version the backend reports makes the update dialog appear after login.
        Gateway.state.getAsJsonObject("app_version").addProperty("Version", "2");
        login().awaitText("马上升级");
        host.view("1. 修复已知问题\n2. 优化使用体验");
        host.view("下次再说");
        host.click("马上升级");
        // the stand-in's file is no APK signed like this app, so the install step refuses it
        host.awaitText("下载失败，是否重新下载？");
    }

    @Test
    public void sameVersionShowsNothing() {
        // With the backend data unchanged, the reported version matches and no dialog is shown.
        login();
        assertNull(host.find("马上升级"));
    }

    @Test
    public void forcedVersionOffersNoCancel() {
        Gateway.state.getAsJsonObject("app_version").addProperty("Version", "2");
        // A force flag of "1" removes the cancel button.
        Gateway.state.getAsJsonObject("app_version").addProperty("is_force_update", "1");
        login().awaitText("马上升级");
        assertNull(host.find("下次再说"));
    }

    @Test
    public void forceVersionAboveTheAppOffersNoCancel() {
        Gateway.state.getAsJsonObject("app_version").addProperty("Version", "2");
        // A forced minimum version of "2" has the same effect as the flag.
        Gateway.state.getAsJsonObject("app_version").addProperty("VersionForce", "2");
        login().awaitText("马上升级");
        assertNull(host.find("下次再说"));
    }
}
