package com.daltetia.yyd;

import com.daltetia.yyd.sp.CommonSP;
import com.daltetia.yyd.ui.MainActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

import backend.Gateway;
import backend.Host;

/**
 * Runs the app from its start (the backend stand-in, then the launcher activity) on fresh data.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected Host host;

    @Before
    public void freshBackend() throws Exception {
        Gateway.start();
        Gateway.reset();
        // each test is a new process of the app: the singletons holding the last test's preferences
        // and the last test's activities (still subscribed to its events) go
        for (Field instance : new Field[]{CommonSP.class.getDeclaredField("instance"), EventBus.class.getDeclaredField("defaultInstance")}) {
            instance.setAccessible(true);
            instance.set(null, null);
        }
    }

    /** Starts the app and logs in as the seeded doctor, ending on the main screen. */
    protected Host login() {
        host = Host.launch();
        host.type("register_et_account", "doctor").type("register_et_code", "123456").click("btn_login");
        return host.await(() -> host.top() instanceof MainActivity);
    }
}
