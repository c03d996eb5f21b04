/*
 * Sets up process-wide state when the app starts. It records itself as the shared instance, reads
 * the debuggable flag and the installed version code, and then initialises the stored promoter
 * session before the image loader.
 */
package com.daltetia.yyd;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.daltetia.yyd.imageloader.ImageLoaderProxy;
import com.daltetia.yyd.sp.PromoterInfo;

public class MyApplication extends Application {
    private static MyApplication instance;
    public static String osName = "android";
    public static int versionCode;
    public static boolean isDebug;

    public static MyApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        isDebug = (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        try {
            // If the package lookup fails, versionCode keeps its default of 0, and versionCheck
            // then passes that 0 to UpdateEvent.
            versionCode = getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        PromoterInfo.initPromoterInfo(this);
        ImageLoaderProxy.getInstance().init(this);
    }
}
