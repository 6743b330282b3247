/*
 * Checks input format only, with regular expressions and a length test. A mobile number is 1 plus
 * ten digits, and a password is 6 to 16 characters of any kind. An ID number is 15 digits, or 17
 * digits plus a digit or X; no checksum is computed. Null always fails.
 */
package com.bravevel.utils.validator;

/**
 * 输入校验：手机号、密码、身份证号
 */
public class IdCardValidator {

    private static final String MOBILE_REGEX = "^1\\d{10}$";
    private static final String ID_CARD_REGEX = "^(\\d{15}|\\d{17}[\\dXx])$";

    /**
     * 11 位、以 1 开头的手机号
     */
    public static boolean isMobile(String mobile) {
        return mobile != null && mobile.matches(MOBILE_REGEX);
    }

    /**
     * 6-16 位密码
     */
    public static boolean isPassword(String password) {
        return checkLength(password, 6, 16);
    }

    public static boolean isValidPassword(String password) {
        return isPassword(password);
    }

    /**
     * 15 位或 18 位身份证号（末位可为 X）
     */
    public static boolean isIdCard(String idCard) {
        return idCard != null && idCard.matches(ID_CARD_REGEX);
    }

    public static boolean isValid(String idCard) {
        return isIdCard(idCard);
    }

    public static boolean checkLength(String text, int min, int max) {
        return text != null && text.length() >= min && text.length() <= max;
    }
}
