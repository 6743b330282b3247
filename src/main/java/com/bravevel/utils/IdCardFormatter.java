/*
 * Cleans typed identity-number text in one pass.
 */
package com.bravevel.utils;

/**
 * 身份证号输入整理：只留数字和 X（转大写），最多 18 位
 */
public class IdCardFormatter {

    public static String format(String text) {
        // Uppercasing before filtering keeps a lowercase x, e.g. "12-34 x" becomes "1234X".
        String result = text.toUpperCase().replaceAll("[^0-9X]", "");
        return result.length() > 18 ? result.substring(0, 18) : result;
    }
}
