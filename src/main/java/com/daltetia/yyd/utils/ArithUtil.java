/*
 * Multiplies and divides doubles through BigDecimal to avoid binary rounding.
 */
package com.daltetia.yyd.utils;

import java.math.BigDecimal;

/**
 * 精确的浮点运算
 */
public class ArithUtil {
    private static final int DIV_SCALE = 10;

    public static double mul(double v1, double v2) {
        // Double.toString keeps the short decimal form, so mul(0.1, 3) gives 0.3 rather than
        // 0.30000000000000004.
        return new BigDecimal(Double.toString(v1)).multiply(new BigDecimal(Double.toString(v2))).doubleValue();
    }

    public static double div(double v1, double v2) {
        // Rounds half up to ten decimals, so div(1, 3) is 0.3333333333; a zero divisor throws
        // ArithmeticException.
        return new BigDecimal(Double.toString(v1)).divide(new BigDecimal(Double.toString(v2)), DIV_SCALE, BigDecimal.ROUND_HALF_UP).doubleValue();
    }
}
