/*
 * Sends debug and error messages to Android's log under one tag; String.valueOf turns a null
 * message into "null".
 */
package com.daltetia.yyd.utils;

/**
 * 日志，固定tag
 */
public class Log {
    private static final String TAG = "yyd";

    public static void d(String msg) {
        android.util.Log.d(TAG, String.valueOf(msg));
    }

    public static void e(String msg) {
        android.util.Log.e(TAG, String.valueOf(msg));
    }
}
