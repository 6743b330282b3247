/*
 * Asks LocationManager whether the GPS and network providers are enabled.
 */
package com.bravevel.utils;

import android.content.Context;
import android.location.LocationManager;

/**
 * 定位开关检查
 */
public class LocationChecker {

    /**
     * GPS 和网络定位都关闭时为 true
     */
    public static boolean isLocationClosed(Context context) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // With either provider on, the result is false.
        return !manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                && !manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }
}
