/*
 * Turns a numeric prize level into display text using a fixed nine-entry table, with an optional
 * suffix.
 */
package com.bravevel.passenger.module.award;

/**
 * Prize level names; level 0 is the grand prize.
 */
public class AwardUtils {

    private static final String[] LEVELS = {"特等", "一等", "二等", "三等", "四等", "五等", "六等", "七等", "八等"};

    public static String getLevelText(int level, boolean withSuffix) {
        // Levels outside 0..8 give empty text, so getLevelName(9) returns only the suffix and
        // getLevelText(-1, false) returns an empty string.
        String text = level >= 0 && level < LEVELS.length ? LEVELS[level] : "";
        return withSuffix ? text + "奖" : text;
    }

    public static String getLevelName(int level) {
        return getLevelText(level, true);
    }
}
