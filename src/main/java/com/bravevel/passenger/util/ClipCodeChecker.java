/*
 * Checks pasted text against a digits-only pattern.
 */
package com.bravevel.passenger.util;

/**
 * Tells whether pasted text can fill the verification code boxes.
 */
public class ClipCodeChecker {

    /**
     * Digits only, e.g. "4821"; "48a1" is refused.
     */
    public static boolean isValidCode(String code) {
        // The whole string must match, so "" fails and null throws NullPointerException.
        return code.matches("\\d+");
    }
}
