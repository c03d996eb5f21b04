/*
 * Converts between strings, Base64 text and bitmaps using Android's Base64.
 */
package com.daltetia.yyd.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import java.nio.charset.Charset;

public class Base64Util {

    /**
     * UTF-8字节的URL安全Base64，不换行
     */
    public static String encryptUrlSafeBase64(String str) {
        return Base64.encodeToString(str.getBytes(Charset.forName("UTF-8")), Base64.URL_SAFE | Base64.NO_WRAP);
    }

    /**
     * Base64图片转Bitmap
     */
    public static Bitmap base64ToBitmap(String base64) {
        // Throws IllegalArgumentException on malformed Base64. Bytes that are not a decodable
        // image make decodeByteArray return null.
        byte[] bytes = Base64.decode(base64, Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }
}
