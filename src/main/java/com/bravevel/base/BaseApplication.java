/*
 * Application class based on LitePalApplication that exposes its global Context through a static
 * getter usable without an activity.
 */
package com.bravevel.base;

import android.content.Context;

import org.litepal.LitePalApplication;

/**
 * 应用基类：提供全局 Context
 */
public class BaseApplication extends LitePalApplication {

    public static Context getContext() {
        return LitePalApplication.getContext();
    }
}
