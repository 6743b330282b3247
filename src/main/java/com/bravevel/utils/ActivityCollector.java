/*
 * Holds a static list of activities shared by all callers; remove drops one matching entry, if
 * present.
 */
package com.bravevel.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * 记录打开的 Activity
 */
public class ActivityCollector {

    private static final List<Activity> activities = new ArrayList<>();

    public static void remove(Activity activity) {
        activities.remove(activity);
    }
}
