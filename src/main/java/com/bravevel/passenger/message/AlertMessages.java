/*
 * Static accessors that all return the single NO_CONFIG constant, so changing that constant
 * changes the text every caller shows.
 */
package com.bravevel.passenger.message;

/**
 * Alert texts. The three names are the same message: the rule page's config has not loaded.
 */
public class AlertMessages {

    private static final String NO_CONFIG = "配置信息获取失败，请稍后再试";

    public static String getNoRuleMessage() {
        return NO_CONFIG;
    }

    public static String configMissing() {
        return NO_CONFIG;
    }

    public static String noConfig() {
        return NO_CONFIG;
    }
}
