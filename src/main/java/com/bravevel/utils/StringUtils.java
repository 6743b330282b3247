/*
 * Checks and reformats phone-number strings for display.
 */
package com.bravevel.utils;

import com.bravevel.utils.validator.IdCardValidator;

/**
 * 手机号显示
 */
public class StringUtils {

    public static boolean isPhoneNumber(String phone) {
        return IdCardValidator.isMobile(phone);
    }

    /**
     * 13812345678 -> 138****5678
     */
    public static String maskPhone(String phone) {
        // Anything that is not exactly 11 characters long, null included, is returned unchanged.
        if (phone == null || phone.length() != 11) {
            return phone;
        }
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }

    /**
     * 13812345678 -> 138 1234 5678
     */
    public static String formatPhone(String phone) {
        if (phone == null || phone.length() != 11) {
            return phone;
        }
        // Splits at indexes 3 and 7 without checking that the characters are digits.
        return phone.substring(0, 3) + " " + phone.substring(3, 7) + " " + phone.substring(7);
    }

    public static String formatMobile(String phone) {
        return formatPhone(phone);
    }
}
