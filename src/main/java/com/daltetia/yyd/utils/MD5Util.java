/*
 * Hashes a string's UTF-8 bytes with MD5 into hex text.
 */
package com.daltetia.yyd.utils;

import java.nio.charset.Charset;
import java.security.MessageDigest;

public class MD5Util {

    /**
     * MD5，32位小写十六进制
     */
    public static String string2MD5(String str) {
        try {
            byte[] bytes = MessageDigest.getInstance("MD5").digest(str.getBytes(Charset.forName("UTF-8")));
            StringBuilder sb = new StringBuilder();
            for (byte b : bytes) {
                // The mask keeps negative bytes from sign-extending, so each byte gives exactly
                // two digits: -1 becomes "ff".
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            return "";
        }
    }
}
