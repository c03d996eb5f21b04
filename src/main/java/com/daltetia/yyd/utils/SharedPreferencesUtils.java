/*
 * Reads, writes and clears string values in one private preferences file shared by every caller.
 */
package com.daltetia.yyd.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPreferencesUtils {
    private static final String FILE_NAME = "share_data";

    private static SharedPreferences getSp(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * 没有保存时返回null
     */
    public static String getString(Context context, String key) {
        return getSp(context).getString(key, null);
    }

    /**
     * value为null时删除该key
     */
    public static void setString(Context context, String key, String value) {
        // apply updates memory at once and writes to disk in the background, so a following
        // getString already sees the value.
        getSp(context).edit().putString(key, value).apply();
    }

    public static void clearData(Context context) {
        // Removes every key, but only in this one file.
        getSp(context).edit().clear().apply();
    }
}
