/*
 * Wraps one private SharedPreferences file, named by the caller, with typed get and set overloads
 * for strings, booleans and ints.
 */
package com.daltetia.yyd.sp;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences 读写，文件名为 spName
 */
public class SharePreferencesUtil {
    protected SharedPreferences sp;

    public SharePreferencesUtil(Context context, String spName) {
        sp = context.getSharedPreferences(spName, Context.MODE_PRIVATE);
    }

    public void setValue(String key, String value) {
        // apply() writes to disk in the background; a following getValue already sees the new
        // value in memory.
        sp.edit().putString(key, value).apply();
    }

    public void setValue(String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }

    public void setValue(String key, int value) {
        sp.edit().putInt(key, value).apply();
    }

    /**
     * A key that was never set returns defValue.
     */
    public String getValue(String key, String defValue) {
        return sp.getString(key, defValue);
    }

    public boolean getValue(String key, boolean defValue) {
        return sp.getBoolean(key, defValue);
    }

    public int getValue(String key, int defValue) {
        return sp.getInt(key, defValue);
    }
}
