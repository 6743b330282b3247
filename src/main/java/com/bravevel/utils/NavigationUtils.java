/*
 * Reads trimmed text from views and starts activities by class with optional extras; every alias
 * method delegates to one of these.
 */
package com.bravevel.utils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

/**
 * 页面跳转和输入读取
 */
public class NavigationUtils {

    /**
     * 输入框内容，去掉首尾空白
     */
    public static String getText(TextView textView) {
        // Input made only of spaces gives an empty string.
        return textView.getText().toString().trim();
    }

    public static String textOf(TextView textView) {
        return getText(textView);
    }

    public static void startActivity(Context context, Class<?> cls) {
        startActivity(context, cls, null);
    }

    public static void startActivity(Context context, Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(context, cls);
        // A null bundle starts the activity with no extras.
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        context.startActivity(intent);
    }

    public static void start(Context context, Class<?> cls, Bundle bundle) {
        startActivity(context, cls, bundle);
    }

    public static void navigate(Context context, Class<?> cls, Bundle bundle) {
        startActivity(context, cls, bundle);
    }
}
