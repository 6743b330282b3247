/*
 * Lazily creates one Handler on the main looper, so runnables posted from any thread run on the
 * main thread.
 */
package com.bravevel.utils;

import android.os.Handler;
import android.os.Looper;

/**
 * 主线程 Handler
 */
public class UiHandler extends Handler {

    private static UiHandler instance;

    private UiHandler() {
        super(Looper.getMainLooper());
    }

    public static synchronized UiHandler getInstance() {
        if (instance == null) {
            instance = new UiHandler();
        }
        return instance;
    }
}
