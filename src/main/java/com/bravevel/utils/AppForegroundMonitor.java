/*
 * Counts activities between onStart and onStop and tells a listener when that count leaves zero or
 * returns to it. init registers the monitor with the Application, so it should run before any
 * activity starts; otherwise stops of earlier activities are not balanced by starts.
 */
package com.bravevel.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * 前后台切换监听：按已启动的 Activity 数判断
 */
public class AppForegroundMonitor implements Application.ActivityLifecycleCallbacks {

    private int startedCount;
    private AppStateListener listener;

    public static AppForegroundMonitor init(Application application) {
        AppForegroundMonitor monitor = new AppForegroundMonitor();
        application.registerActivityLifecycleCallbacks(monitor);
        return monitor;
    }

    public void setListener(AppStateListener listener) {
        this.listener = listener;
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // The post-increment compares the old value, so only the move from 0 to 1 counts. A starts
        // (0 to 1, foreground), B starts (1 to 2), A stops (2 to 1), B stops (1 to 0, background).
        if (startedCount++ == 0 && listener != null) {
            listener.onForeground();
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (--startedCount == 0 && listener != null) {
            listener.onBackground();
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }

    public interface AppStateListener {
        void onForeground();

        void onBackground();
    }
}
