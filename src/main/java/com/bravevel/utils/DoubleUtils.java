/*
 * Rounds doubles half-up through BigDecimal.
 */
package com.bravevel.utils;

import java.math.BigDecimal;

/**
 * 小数运算
 */
public class DoubleUtils {

    /**
     * 四舍五入保留 scale 位小数
     */
    public static double round(double value, int scale) {
        // Double.toString gives the shortest decimal form, so 2.675 rounds to 2.68 at scale 2
        // rather than 2.67.
        return new BigDecimal(Double.toString(value)).setScale(scale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }
}
