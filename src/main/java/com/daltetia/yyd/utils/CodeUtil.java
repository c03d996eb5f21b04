/*
 * Renders a string as a 400 by 400 black-and-white QR code bitmap using ZXing.
 */
package com.daltetia.yyd.utils;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.HashMap;
import java.util.Map;

public class CodeUtil {
    private static final int QR_SIZE = 400;

    /**
     * 生成二维码图片，内容为空或生成失败时返回null
     */
    public static Bitmap Create2DCode(String str) {
        try {
            Map<EncodeHintType, Object> hints = new HashMap<>();
            hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
            // UTF-8 lets non-ASCII text such as Chinese encode correctly, and a margin of 1 keeps
            // the quiet zone around the code narrow.
            hints.put(EncodeHintType.MARGIN, 1);
            BitMatrix matrix = new QRCodeWriter().encode(str, BarcodeFormat.QR_CODE, QR_SIZE, QR_SIZE, hints);
            int width = matrix.getWidth();
            int height = matrix.getHeight();
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    // Pixels are stored row by row, so module (3, 2) on a 400-wide matrix lands at
                    // index 2 * 400 + 3 = 803.
                    pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }
            return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
        } catch (Exception e) {
            // Any exception from encoding or from bitmap creation ends here, so callers must check
            // for null instead of catching.
            return null;
        }
    }
}
