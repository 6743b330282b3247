/*
 * Formats timestamps with Chinese-locale patterns and labels a day relative to today. The many
 * wrapper methods all end in format(Date, pattern) or getDayLabel.
 */
package com.bravevel.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 时间格式化
 */
public class DateUtils {

    private static final String[] DAY_LABELS = {"昨天", "今天", "明天", "后天"};

    public static String format(Date date, String pattern) {
        // A new SimpleDateFormat on each call means no formatter instance is shared between
        // threads.
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    public static String format(long millis, String pattern) {
        return format(new Date(millis), pattern);
    }

    public static String formatDate(Date date, String pattern) {
        return format(date, pattern);
    }

    /**
     * 如 "今天 14:30"、"明天 09:00"、"5月20日 14:30"
     */
    public static String formatTime(long millis) {
        return getDayLabel(millis) + " " + format(millis, "HH:mm");
    }

    public static String format(long millis) {
        return formatTime(millis);
    }

    public static String formatDateTime(long millis) {
        return formatTime(millis);
    }

    /**
     * 昨天/今天/明天/后天，其它日期为 "M月d日"
     */
    public static String getDayLabel(long millis) {
        // Midnight of the current day in the default time zone is the reference point.
        Calendar today = Calendar.getInstance();
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        today.set(Calendar.MILLISECOND, 0);
        long diff = millis - today.getTimeInMillis();
        // floor, not a cast, so times before midnight go negative. Yesterday 23:00 gives -1/24,
        // which floors to -1 (index 0). Tomorrow 09:00 gives 1.375, which floors to 1 (index 2).
        // Three days ahead gives 3 and falls through to the date pattern.
        int days = (int) Math.floor(diff / (24d * 60 * 60 * 1000));
        if (days >= -1 && days <= 2) {
            return DAY_LABELS[days + 1];
        }
        return format(millis, "M月d日");
    }

    public static String getDateType(long millis) {
        return getDayLabel(millis);
    }
}
