/*
 * Formats doubles as display strings, mostly through formatWithPattern, which truncates toward
 * negative infinity using a DecimalFormat pattern and prints zero as "0". The wrappers choose a
 * pattern, and some round the value through DoubleUtils.round first; the pattern then floors that
 * rounded result.
 */
package com.bravevel.utils;

import java.math.RoundingMode;
import java.text.DecimalFormat;

public class NumberFormatUtils {

    private static final String ONE_DECIMAL_PATTERN = "#0.0";
    private static final String TWO_DECIMAL_PATTERN = "#0.00";
    private static final String INTEGER_PATTERN = "#";

    /**
     * 按指定格式向下取整格式化，零按整数格式显示
     */
    public static String formatWithPattern(double value, String pattern) {
        DecimalFormat fnum = new DecimalFormat(pattern);
        // FLOOR truncates downward: 3.789 with "#0.00" gives "3.78", and -1.231 gives "-1.24".
        fnum.setRoundingMode(RoundingMode.FLOOR);
        // Zero switches to the integer pattern, so formatMoney(0) yields "0" rather than "0.00".
        if (value == 0) {
            fnum = new DecimalFormat(INTEGER_PATTERN);
            fnum.format(value);
        }
        return fnum.format(value);
    }

    public static String formatTwoDecimals(double value) {
        // Uses DecimalFormat's default HALF_EVEN rounding instead of FLOOR and drops trailing
        // zeros, so 1.50 gives "1.5" and 2.0 gives "2".
        DecimalFormat fnum = new DecimalFormat("#.##");
        return fnum.format(value);
    }


    public static String formatInteger(double value) {
        return formatWithPattern(value, INTEGER_PATTERN);
    }

    /**
     * 格式化小数点后的两位小数
     */
    public static String formatMoney(double value) {
        return formatWithPattern(value, TWO_DECIMAL_PATTERN);
    }

    /**
     * 格式化小数点后的一位小数
     */
    public static String formatOneDecimal(double value) {
        return formatWithPattern(value, ONE_DECIMAL_PATTERN);
    }


    /**
     * 格式化整数
     */
    public static String formatIntegerPlain(double value) {
        return formatWithPattern(value, INTEGER_PATTERN);
    }

    /**
     * 格式化整数，去掉小数点后的数
     */
    public static String formatRoundedInteger(double value) {
        double d = DoubleUtils.round(value, 0);
        return formatWithPattern(d, INTEGER_PATTERN);
    }


    /**
     * 格式化两位小数，去掉多余的小数
     */
    public static String formatRoundedMoney(double value) {
        return formatMoney(DoubleUtils.round(value, 2));
    }

    /**
     * 格式化两位小数，零显示为0.00
     */
    public static String formatRoundedMoneyOrZero(double value) {
        if (value == 0) {
            // Zero is caught here because formatWithPattern would print it as "0".
            return "0.00";
        }
        return formatMoney(DoubleUtils.round(value, 2));
    }


    /**
     * 保留两位小数
     */
    public static Double roundToTwoDecimals(double value) {
        return DoubleUtils.round(value, 2);
    }

    /**
     * 先保留一位小数，再按整数格式化
     */
    public static String formatRoundedOneDecimal(double value) {
        // The integer pattern floors the one-decimal result, so the kept decimal never appears in
        // the output.
        return formatIntegerPlain(DoubleUtils.round(value, 1));
    }


}
