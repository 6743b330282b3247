/*
 * Wraps android.util.Log behind one static switch and a default tag set by init. The many short
 * names all route to d, info and e, which are the only methods that check showLog.
 */
package com.bravevel.utils;

import android.util.Log;

/**
 * 日志工具：init 设置是否输出和默认标签，其它方法按级别输出
 */
public class Logger {

    /**
     * Logging stays on with the tag "Logger" until init is called.
     */
    private static boolean showLog = true;
    private static String defaultTag = "Logger";

    public static void init(boolean isShowLog, String tag) {
        showLog = isShowLog;
        defaultTag = tag;
    }

    public static void d(String msg) {
        d(defaultTag, msg);
    }

    public static void d(String tag, String msg) {
        // String.valueOf turns a null message into the text "null".
        if (showLog) Log.d(tag, String.valueOf(msg));
    }

    public static void debug(String msg) {
        d(defaultTag, msg);
    }

    public static void debug(String tag, String msg) {
        d(tag, msg);
    }

    public static void log(String msg) {
        d(defaultTag, msg);
    }

    public static void log(String tag, String msg) {
        d(tag, msg);
    }

    public static void print(String msg) {
        d(defaultTag, msg);
    }

    public static void print(String tag, String msg) {
        d(tag, msg);
    }

    public static void i(String msg) {
        info(defaultTag, msg);
    }

    public static void info(String msg) {
        info(defaultTag, msg);
    }

    public static void info(String tag, String msg) {
        if (showLog) Log.i(tag, String.valueOf(msg));
    }

    public static void e(String msg) {
        e(defaultTag, msg);
    }

    public static void e(String tag, String msg) {
        if (showLog) Log.e(tag, String.valueOf(msg));
    }

    public static void e(Throwable tr) {
        // Passing the throwable as the third argument makes Log print its stack trace along with
        // its string form.
        if (showLog) Log.e(defaultTag, String.valueOf(tr), tr);
    }

    public static void error(String tag, String msg) {
        e(tag, msg);
    }

    /**
     * 输出 JSON 字符串
     */
    public static void json(String json) {
        // Logs the text unchanged at debug level, without reformatting it.
        d(defaultTag, json);
    }
}
