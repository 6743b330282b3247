/*
 * Shows or hides the soft keyboard for a view through the system InputMethodManager.
 */
package com.bravevel.utils;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * 软键盘显示和隐藏
 */
public class KeyboardUtils {

    public static void hideSoftInput(View view) {
        getManager(view).hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void showSoftInput(View view) {
        // Focus comes first because the input method attaches to the focused view; SHOW_IMPLICIT
        // marks the request as not explicitly asked for by the user.
        view.requestFocus();
        getManager(view).showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    private static InputMethodManager getManager(View view) {
        return (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    }
}
