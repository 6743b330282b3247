/* Stand-in for the Bugly SDK: init only records the app id and debug flag. No crash upload, no network. */
package com.tencent.bugly;

import android.content.Context;

public class Bugly {
    private static String appId;
    private static boolean debug;

    public static void init(Context context, String id, boolean isDebug) {
        appId = id;
        debug = isDebug;
    }
}
