/*
 * Converts time text to epoch milliseconds.
 */
package com.bravevel.passenger.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

public class TimeParser {

    /**
     * Milliseconds of a time text in the given pattern, e.g. ("2019-05-01 08:00:00",
     * "yyyy-MM-dd HH:mm:ss"); 0 when the text does not fit the pattern.
     */
    public static long parseTime(String time, String pattern) {
        try {
            // A new SimpleDateFormat per call avoids sharing an instance that is not thread-safe.
            // The device's default time zone applies, and a bad pattern throws an
            // IllegalArgumentException that is not caught.
            return new SimpleDateFormat(pattern, Locale.CHINA).parse(time).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }
}
