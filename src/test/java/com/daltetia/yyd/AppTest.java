package com.daltetia.yyd;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;

import com.daltetia.yyd.sp.CommonSP;
import com.daltetia.yyd.ui.MainActivity;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.Collections;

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
        // Start, then reset, so each test begins from the backend's seeded state.
        Gateway.start();
        Gateway.reset();
        // each test is a new process of the app: the singletons holding the last test's preferences
        // and the last test's activities (still subscribed to its events) go
        for (Field instance : new Field[]{CommonSP.class.getDeclaredField("instance"), EventBus.class.getDeclaredField("defaultInstance")}) {
            // Both fields are private statics, hence setAccessible.
            instance.setAccessible(true);
            instance.set(null, null);
        }
    }

    /** Starts the app and logs in as the seeded doctor, ending on the main screen. */
    protected Host login() {
        return login("doctor");
    }

    /** Starts the app and logs in as a seeded account, ending on the main screen. */
    protected Host login(String account) {
        host = Host.launch();
        // Every login uses the code 123456.
        host.type("register_et_account", account).type("register_et_code", "123456").click("btn_login");
        return host.await(() -> host.top() instanceof MainActivity);
    }

    /** The list row showing the text. */
    protected View row(String text) {
        View v = host.view(text);
        while (!(v.getParent() instanceof AdapterView)) v = (View) v.getParent();
        return v;
    }

    /** The text of the QR code that the image view shows, as a phone's camera reads it. */
    protected static String scan(ImageView iv) throws Exception {
        // The view must hold a BitmapDrawable.
        Bitmap b = ((BitmapDrawable) iv.getDrawable()).getBitmap();
        int[] px = new int[b.getWidth() * b.getHeight()];
        b.getPixels(px, 0, b.getWidth(), 0, 0, b.getWidth(), b.getHeight());
        // PURE_BARCODE reads the image as the code alone with its margin, without searching for it
        // in a larger picture.
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(b.getWidth(), b.getHeight(), px))),
                Collections.singletonMap(DecodeHintType.PURE_BARCODE, true)).getText();
    }
}
