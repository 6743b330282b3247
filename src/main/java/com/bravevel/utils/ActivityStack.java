/*
 * Keeps one shared stack of activities in the order they were pushed. register pushes, unregister
 * removes that instance at any depth, and getTopActivity reads the most recent one still held.
 */
package com.bravevel.utils;

import android.app.Activity;

import java.util.Stack;

/**
 * Activity 栈：创建时入栈，销毁时出栈
 */
public class ActivityStack {

    private static final ActivityStack instance = new ActivityStack();

    private final Stack<Activity> activities = new Stack<>();

    public static ActivityStack getInstance() {
        return instance;
    }

    public void register(Activity activity) {
        activities.push(activity);
    }

    public void unregister(Activity activity) {
        activities.remove(activity);
    }

    /**
     * 栈顶 Activity，栈空时为 null
     */
    public Activity getTopActivity() {
        return activities.isEmpty() ? null : activities.peek();
    }
}
