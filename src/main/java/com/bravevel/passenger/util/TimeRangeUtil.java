/*
 * Decides whether a moment falls inside a daily hour:minute window, including windows that cross
 * midnight. It builds the window's bounds on the same day as the moment and compares them; both
 * ends count as inside.
 */
package com.bravevel.passenger.util;

import android.text.format.Time;

public class TimeRangeUtil {

    /**
     * 判断某个时间是否在某一时间段内
     *
     * @param checkTime            需要判断的时间
     * @param fromHour, toHour    时间段的限制
     */
    public static boolean isInTimeRange(final long checkTime, int fromHour,
                                        int fromMinute, int toHour, int toMinute) {

        // 需要判断的时间
        Time now = new Time();
        now.set(checkTime);

        // 时间的下限
        Time fromTime = new Time();
        // Copying checkTime first keeps its date and seconds; only hour and minute are replaced.
        fromTime.set(checkTime);
        fromTime.hour = fromHour;
        fromTime.minute = fromMinute;

        // 时间的上限
        Time toTime = new Time();
        toTime.set(checkTime);
        toTime.hour = toHour;
        toTime.minute = toMinute;

        // 包括第二天的情况

        if (fromTime.before(toTime)) {
            // 时间的上限比时间的下限大，不需要包括第二天的情况
            if (now.before(fromTime) || now.after(toTime)) {
                return false;
            } else {
                return true;
            }
        } else {
            // 上限比下限小，下限取前一天
            fromTime.set(fromTime.toMillis(true) - (1000 * 60 * 60 * 24L));
            boolean inRange = !now.before(fromTime) && !now.after(toTime);

            // 当天的下限
            Time todayFromTime = new Time();
            todayFromTime.set(fromTime.toMillis(true) + (1000 * 60 * 60 * 24L));
            if (now.before(todayFromTime)) {
                return inRange;
            }
            // At or after today's start, e.g. 23:00 for 22:00 to 06:00, the moment is in tonight's
            // window.
            return true;

        }

    }
}
