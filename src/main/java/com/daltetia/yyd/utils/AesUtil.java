/*
 * Encrypts a string with AES in CBC mode, using a key and an IV taken from strings.
 */
package com.daltetia.yyd.utils;

import android.util.Base64;

import java.nio.charset.Charset;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AesUtil {

    /**
     * AES/CBC/PKCS5Padding 加密，结果Base64（不换行）；key或iv不合法时抛出异常
     */
    public static String encrypt(String data, String key, String iv) throws Exception {
        Charset utf8 = Charset.forName("UTF-8");
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        // The key's UTF-8 length picks the AES size and must be 16, 24 or 32 bytes; the IV must
        // encode to exactly 16 bytes.
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key.getBytes(utf8), "AES"), new IvParameterSpec(iv.getBytes(utf8)));
        return Base64.encodeToString(cipher.doFinal(data.getBytes(utf8)), Base64.NO_WRAP);
    }
}
