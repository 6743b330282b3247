/*
 * Picks a time on a three-column wheel of day, hour and ten-minute step, starting no earlier than
 * half an hour from now or the given minimum, and reports it in milliseconds. selectedIndexes
 * holds real values (days from today, hour, minute step) while the wheel works in list positions.
 * adjustValue turns positions into values, and refreshColumn turns values back into positions,
 * using startHour and startMinuteStep only on the first selectable day and hour. A wheel change
 * stores its value and rebuilds every later column. Confirm rebuilds the time from baseCalendar.
 */
package com.bravevel.passenger.view.dialog;

import android.content.Context;

import com.bravevel.utils.DateUtils;
import com.bravevel.view.wheel.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 日期选择
 */
public class DateTimePickerDialog {

    private WheelView wheelView;
    private static final long LEAD_TIME_MILLIS = 30 * 60 * 1000; // 提前半小时才能发单

    /**
     * 1 when now plus the lead time is already the next calendar day, else 0; a stored day equal
     * to dayOffset marks the first selectable day.
     */
    private int dayOffset;
    private int startHour;
    /**
     * Minute of baseCalendar divided by 10 and rounded down, so 14:47 gives 4.
     */
    private int startMinuteStep;
    private long minTime;
    private int[] selectedIndexes = new int[3]; // 存储选中的日、时、分(10分钟)值
    /**
     * Now plus the lead time; only clones of it are changed, so every date label and the confirmed
     * time count from it.
     */
    private Calendar baseCalendar;
    private List<String> dayLabels; // 滚轮中显示的"天"
    private List<String> hourLabels; // 滚轮中显示的"小时"
    private List<String> minuteLabels; // 滚轮中显示的"分钟"

    public DateTimePickerDialog(Context context, String title, long minTime, final TimeSelectListener listener) {
        WheelView.WheelConfig config = new WheelView.WheelConfig.Builder(3, title).build();
        WheelView.WheelListener wheelListener = new WheelView.WheelListener() {
            @Override
            public void onWheelChanged(int column, int item, WheelView wheelView) {
                // Stores the converted value before refreshing the later columns, because
                // refreshColumn and adjustValue read the earlier columns' entries in
                // selectedIndexes. The day is kept as days from today, like the constructor's.
                selectedIndexes[column] = adjustValue(column, item) + (column == 0 ? dayOffset : 0);
                for (int i = column + 1; i < 3; i++) { //刷新下一级wheel
                    refreshColumn(i);
                }
            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onConfirm(int[] selectedIndexes) {
                if (listener != null) {
                    // Seconds and milliseconds stay those of baseCalendar; adjustValue reads the
                    // day and hour that onWheelChanged last stored, not the confirmed array.
                    Calendar c = (Calendar) baseCalendar.clone();
                    c.add(Calendar.DAY_OF_MONTH, adjustValue(0, selectedIndexes[0]));
                    c.set(Calendar.HOUR_OF_DAY, adjustValue(1, selectedIndexes[1]));
                    c.set(Calendar.MINUTE, adjustValue(2, selectedIndexes[2]) * 10);
                    listener.onTimeSelected(c.getTimeInMillis());
                }
            }

        };
        wheelView = new WheelView(context, config, wheelListener);
        Calendar now = Calendar.getInstance();
        baseCalendar = Calendar.getInstance();
        long minPickTime = System.currentTimeMillis() + LEAD_TIME_MILLIS;
        baseCalendar.setTimeInMillis(minPickTime);
        // At 23:40 the base is 00:10 the next day, so the days differ and dayOffset becomes 1.
        if (now.get(Calendar.DAY_OF_MONTH) != baseCalendar.get(Calendar.DAY_OF_MONTH)) {
            dayOffset = 1;
        }
        startHour = baseCalendar.get(Calendar.HOUR_OF_DAY);
        startMinuteStep = baseCalendar.get(Calendar.MINUTE) / 10; // 得到10分钟级别的数字,比如20分钟

        this.minTime = minTime; //最小可选时间
        if (this.minTime < minPickTime) {
            this.minTime = minPickTime;
        }
        Calendar minCalendar = Calendar.getInstance();
        minCalendar.setTimeInMillis(this.minTime);
        // Days from today to minTime, taken as a weekday difference wrapped into 0..6, so a
        // minimum two days ahead gives 2.
        selectedIndexes[0] = (minCalendar.get(Calendar.DAY_OF_WEEK) - now.get(Calendar.DAY_OF_WEEK) + 7) % 7;
        selectedIndexes[1] = minCalendar.get(Calendar.HOUR_OF_DAY);
        selectedIndexes[2] = minCalendar.get(Calendar.MINUTE) / 10;

        dayLabels = new ArrayList<>();
        hourLabels = new ArrayList<>();
        minuteLabels = new ArrayList<>();
        // Order matters: the hour and minute columns read the day and hour stored before them.
        refreshColumn(0);
        refreshColumn(1);
        refreshColumn(2);
    }

    /**
     * Day positions pass through unchanged. An hour position is counted from startHour only while
     * the first selectable day is stored (startHour 13 and position 2 give 15). A minute position
     * is counted from startMinuteStep only when the stored hour is also at or before startHour.
     */
    private int adjustValue(int col, int rawValue) { //将滚轮索引换算为实际值
        if (col == 0) {
            return rawValue;
        }
        // 加上起始基数
        else if (col == 1) {
            return (selectedIndexes[0] == dayOffset ? startHour : 0) + rawValue;
        } else if(col == 2) {
            return (selectedIndexes[0] == dayOffset && selectedIndexes[1] <= startHour ? startMinuteStep : 0) + rawValue;
        }
        return 0;
    }

    // 格式化日期
    private String formatDay(int dayOffset) {
        // With dayOffset 1 the base is already tomorrow, so offset 0 gives tomorrow's date.
        Calendar c = (Calendar) baseCalendar.clone();
        c.add(Calendar.DAY_OF_MONTH, adjustValue(0, dayOffset));
        return DateUtils.format(c.getTimeInMillis(), "MM-dd");
    }

    private void refreshColumn(int col) {
        if (col == 0) { // day
            if (dayOffset == 1 && dayLabels.size() != 2) { // 半小时后已是次日，滚轮有两个 明天 后天
                dayLabels.clear();
                dayLabels.add("明天 " + formatDay(0));
                dayLabels.add("后天 " + formatDay(1));
            } else if (dayLabels.size() != 3) { // 滚轮有三个 今天 明天 后天
                dayLabels.clear();
                dayLabels.add("今天");
                dayLabels.add("明天 " + formatDay(1));
                dayLabels.add("后天 " + formatDay(2));
            }
            // Turns the stored day back into a position: with dayOffset 1 a stored 2 becomes 1,
            // and anything not above dayOffset becomes 0.
            int selected = selectedIndexes[0];
            if (selected > dayOffset) {
                selected -= dayOffset;
            } else {
                selected = 0;
            }
            wheelView.setData(0, dayLabels, selected);

        } else if (col == 1) { // hour
            int hourCount;
            // startHour 22 gives two entries, 22点 and 23点.
            hourCount = 24 - startHour;
            if (selectedIndexes[0] <= dayOffset) { // 选中首个可选日期，滚轮中显示[startHour,24)
                // The wheel is only reset when the entry count changes, so moving between days
                // that need the same count keeps its current data.
                if (hourLabels.size() != hourCount) {
                    hourLabels.clear();
                    for (int i = startHour; i < 24; i++) {
                        hourLabels.add(i + "点");
                    }
                    // With startHour 22 a stored 23 maps to position 1; earlier hours fall back to
                    // 0.
                    int selected = selectedIndexes[1];
                    if (selected >= startHour) {
                        selected -= startHour;
                    } else {
                        selected = 0;
                    }
                    wheelView.setData(1, hourLabels, selected);
                }
            } else {
                if (hourLabels.size() != 24) { // 其他日期，滚轮中显示[0,24)
                    hourLabels.clear();
                    for (int i = 0; i < 24; i++) {
                        hourLabels.add(i + "点");
                    }
                    int selected = selectedIndexes[1];
                    wheelView.setData(1, hourLabels, selected);
                }
            }

        } else if (col == 2) { // minute
            int minuteCount;
            minuteCount = 6 - startMinuteStep;
            if ((selectedIndexes[0] <= dayOffset) && (selectedIndexes[1] <= startHour)) { // 选中最早可选的小时,挑选分钟
                if (minuteLabels.size() != minuteCount) {
                    minuteLabels.clear();
                    for (int i = startMinuteStep; i < 6; i++) { // 滚轮显示：从startMinuteStep对应的分钟开始
                        minuteLabels.add(i + "0分");
                    }
                    // With startMinuteStep 4 a stored step of 5 maps to position 1.
                    int selected = selectedIndexes[2];
                    if (selected >= startMinuteStep) {
                        selected -= startMinuteStep;
                    } else {
                        selected = 0;
                    }
                    wheelView.setData(2, minuteLabels, selected);
                }
            } else { //滚轮显示：0,10,20,30,40,50
                if (minuteLabels.size() != 6) {
                    minuteLabels.clear();
                    for (int i = 0; i < 6; i++) {
                        minuteLabels.add(i + "0分");
                    }
                    int selected = selectedIndexes[2];
                    wheelView.setData(2, minuteLabels, selected);
                }
            }
        }

    }

    public void show() {
        wheelView.show();
    }

    public interface TimeSelectListener {
        void onTimeSelected(long timestamp);
    }

}
