/*
 * Flags nicknames that contain disallowed characters.
 */
package com.bravevel.passenger.util;

/**
 * Nickname input: Chinese characters, letters and digits are allowed.
 */
public class InputValidator {

    /**
     * "小明a1" passes; "a b", "@" or an emoji is illegal.
     */
    public static boolean isIllegal(String input) {
        // The * lets an empty string pass, so isIllegal("") returns false.
        return !input.matches("[\\u4e00-\\u9fa5a-zA-Z0-9]*");
    }
}
