/*
 * Reads this device's push registration ID from the JPush client API.
 */
package com.bravevel.utils;

import android.content.Context;

import cn.jpush.android.api.JPushInterface;

/**
 * 推送设备标识
 */
public class DeviceTokenUtil {

    public static String getDeviceToken(Context context) {
        return JPushInterface.getRegistrationID(context);
    }
}
