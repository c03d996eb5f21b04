/*
 * Formats numbers to two decimal places with half-up rounding.
 */
package com.daltetia.yyd.utils;

import java.math.BigDecimal;

public class MoneyUtil {

    /**
     * 金额保留两位小数，如 12.5 -> "12.50"（不做单位换算）
     */
    public static String formatMoney(double money) {
        // Going through Double.toString rounds the shortest decimal form, so 2.675 gives "2.68"
        // rather than following its binary value.
        return new BigDecimal(Double.toString(money)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    /**
     * 数量最多保留两位小数并去掉末尾的0，如 "2.0" -> "2"，"0.125" -> "0.13"
     */
    public static String formatDouble(String str) {
        // A null or non-numeric str throws.
        return new BigDecimal(str).setScale(2, BigDecimal.ROUND_HALF_UP).stripTrailingZeros().toPlainString();
    }
}
