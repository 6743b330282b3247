/*
 * Reads app version data from the PackageManager and device fields from android.os.Build. It also
 * finds a local IPv4 address by walking the network interfaces.
 */
package com.bravevel.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;

/**
 * 设备和应用版本信息
 */
public class DeviceUtils {

    public static int getVersionCode(Context context) {
        return getPackageInfo(context).versionCode;
    }

    public static String getVersionName(Context context) {
        return getPackageInfo(context).versionName;
    }

    /**
     * Looks up this app's own package, so NameNotFoundException is not expected; it is rethrown
     * unchecked rather than returned as null.
     */
    private static PackageInfo getPackageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    public static String getDeviceBrand() {
        return Build.BRAND;
    }

    public static String getDeviceModel() {
        return Build.MODEL;
    }

    public static String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }

    /**
     * 本机 IPv4 地址（支付下单的终端 IP），没有时为 127.0.0.1
     */
    public static String getDeviceInfo(Context context) {
        try {
            // Returns the first non-loopback IPv4 address in interface order and skips IPv6
            // addresses. A SocketException is logged and the loopback fallback is returned.
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(networkInterface.getInetAddresses())) {
                    if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (SocketException e) {
            Logger.e(e);
        }
        return "127.0.0.1";
    }

    public static String getDeviceId(Context context) {
        // Returns the same address string as getDeviceInfo.
        return getDeviceInfo(context);
    }
}
