package com.bravevel.passenger.share;

import android.content.Context;
import android.webkit.JavascriptInterface;

public class ShareAwards {

    private static Context appContext;

    public static void setAppContext(Context context) {
        appContext = context;
    }

    /**
     * This is called from page JavaScript. args needs at least five entries, or indexing throws.
     * setAppContext must run first.
     */
    @JavascriptInterface
    public static void shareAwards(String... args) {
        String title = args[0];
        String description = args[1];
        String url = args[2];
        String imageUrl = args[3];
        String platformType = args[4];
        //1 微信好友，2 微信朋友圈，3 qq好友，4 qq空间
        com.c.b.a_2.e(platformType);
        ShareSdkHelper.shareToPlatform(appContext, title, description, url, imageUrl, platformType);
        for (String arg : args) {
            com.c.b.a_2.e(arg);
        }
    }

    public static void clearAppContext() {
        appContext = null;
    }
}
