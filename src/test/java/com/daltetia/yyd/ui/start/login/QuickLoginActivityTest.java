/*
 * Drives the login screen and the account screens behind it through Host, which runs the app
 * against the in-memory backend, and checks the top activity, visible texts and toasts after each
 * step. A test either launches fresh and logs in through tryLogin, or starts from AppTest's
 * login() and walks the "mine" tab and settings. restart() reruns the Application over what it
 * stored, so tests can check which login state survives a new process. The expectations rest on
 * the seeded account "doctor" with password "123456".
 */
package com.daltetia.yyd.ui.start.login;

import com.daltetia.yyd.AppTest;
import com.daltetia.yyd.ui.MainActivity;
import com.daltetia.yyd.ui.me.setting.SettingActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import backend.Gateway;
import backend.Host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class QuickLoginActivityTest extends AppTest {

    /**
     * Fields are found by their id names; every Host touch settles until no request is pending, so
     * a refusal's toast can be read right after without await.
     */
    private void tryLogin(String account, String code) {
        host.type("register_et_account", account).type("register_et_code", code).click("btn_login");
    }

    @Test
    public void wrongOrEmptyCodeIsRefusedAndTheRightOneOpensMain() {
        host = Host.launch();
        assertTrue(host.top() instanceof QuickLoginActivity);
        // "000000" is not the seeded password, so the login method answers code 2001 and the app
        // toasts that message.
        tryLogin("doctor", "000000");
        assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast());
        // An empty code must keep the login screen; only the top activity is checked here, not any
        // message.
        tryLogin("doctor", "");
        assertTrue(host.top() instanceof QuickLoginActivity);
        tryLogin("doctor", "123456");
        host.await(() -> host.top() instanceof MainActivity).click("mine");
        host.view("张医生");
        host.view("示例医院");
    }

    @Test
    public void aLoginThatTimesOutClosesItsProgressDialog() {
        host = Host.launch();
        // Gateway's answer() and its other synchronized methods lock this same class object, so
        // the request thread blocks until this block ends.
        synchronized (Gateway.class) { // the stand-in answers nothing until the app stops waiting
            tryLogin("doctor", "123456");
            // The wait must stay inside the block; leaving it earlier would let the request be
            // answered before the app gives up.
            host.await(() -> ShadowToast.getLatestToast() != null);
        }
        // Once the timeout is reported, the loading dialog's text must no longer be on screen.
        assertNull(host.find("正在加载中..."));
        assertTrue(host.top() instanceof QuickLoginActivity);
    }

    /** A new process: the Application starts again over the stored preferences. */
    private void restart() {
        // Runs start-up again on the same Application object, then a new Host starts the launcher
        // activity as a cold start would.
        RuntimeEnvironment.getApplication().onCreate();
        host = Host.launch();
    }

    @Test
    public void restartWithAStoredLoginGoesStraightToMainWithItsSession() {
        login();
        restart();
        assertTrue(host.top() instanceof MainActivity);
        host.click("mine").click("设置").click("修改密码");
        // The password method needs a session, so success proves the session id restored from
        // storage is still accepted by the backend.
        host.type("原密码", "123456").type("新密码", "654321").click("确定").awaitText("密码修改成功");
    }

    @Test
    public void userInfoShowsTheDoctor() {
        login().click("mine").click("user_name_tv");
        host.view("张医生");
        host.view("示例医院");
        host.view("内科");
    }

    @Test
    public void passwordChangeChecksTheOldOneAndTakesEffect() {
        login().click("mine").click("设置").click("修改密码");
        // The wrong old password is refused with code 2003 before the right one is tried.
        host.type("原密码", "111111").type("新密码", "654321").click("确定").awaitText("原密码错误");
        host.click("修改密码").type("原密码", "123456").type("新密码", "654321").click("确定").awaitText("密码修改成功");
        logout();
        tryLogin("doctor", "123456");
        // Logging in with the old password must now fail, which shows the change reached the
        // backend.
        assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast());
        tryLogin("doctor", "654321");
        host.await(() -> host.top() instanceof MainActivity);
    }

    private void logout() {
        host.click("退出登录").click("确定");
        assertTrue(host.top() instanceof QuickLoginActivity);
    }

    @Test
    public void clearCacheKeepsTheLogin() {
        login().click("mine").click("设置").click("清除缓存");
        assertEquals("清除成功", ShadowToast.getTextOfLatestToast());
        restart();
        assertTrue(host.top() instanceof MainActivity);
    }

    @Test
    public void manualUpdateCheckSaysWhenThereIsNone() {
        login().click("mine").click("设置").click("检查更新").awaitText("已是最新版本");
        // Changes the live backend state, so the next check is answered with Version "2" and the
        // upgrade offer is expected while the settings screen stays on top.
        backend.Gateway.state.getAsJsonObject("app_version").addProperty("Version", "2");
        host.click("检查更新").awaitText("马上升级");
        assertTrue(host.top() instanceof SettingActivity);
    }

    @Test
    public void logoutShowsTheLoginScreenAlsoAfterARestart() {
        login().click("mine").click("设置");
        logout();
        restart();
        // Logging out must clear the stored login, otherwise the restart would land on the main
        // screen.
        assertTrue(host.top() instanceof QuickLoginActivity);
    }
}
