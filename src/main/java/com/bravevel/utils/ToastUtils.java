/*
 * Keeps one Toast and builds each message with LitePalApplication's global context.
 */
package com.bravevel.utils;

import android.content.Context;
import android.widget.Toast;

import org.litepal.LitePalApplication;

/**
 * 全局 Toast：新消息替换正在显示的消息
 */
public class ToastUtils {

    private static ToastUtils instance;

    private Toast toast;

    public static ToastUtils getInstance() {
        if (instance == null) {
            instance = new ToastUtils();
        }
        return instance;
    }

    public void show(String msg) {
        Context context = LitePalApplication.getContext();
        // Cancelling first removes a message still on screen, so messages do not queue and only
        // the latest shows.
        if (toast != null) {
            toast.cancel();
        }
        toast = Toast.makeText(context, msg, Toast.LENGTH_SHORT);
        toast.show();
    }

    public static void show(Context context, String msg) {
        getInstance().show(msg);
    }

    public void showToast(String msg) {
        show(msg);
    }

    public void showRes(int resId) {
        // Resolves the string with the same application context before showing it.
        show(LitePalApplication.getContext().getString(resId));
    }
}
