package com.bravevel.passenger.share;

import android.content.Context;
import android.webkit.JavascriptInterface;

import com.bravevel.utils.Logger;

public class ShareAwards {

    private static Context appContext;

    public static void setAppContext(Context context) {
        appContext = context;
    }

    /**
     * This is called from page JavaScript with five strings. setAppContext must run first.
     */
    @JavascriptInterface
    public void shareAwards(String title, String description, String url, String imageUrl, String platformType) {
        //1 微信好友，2 微信朋友圈，3 qq好友，4 qq空间
        Logger.e(platformType);
        ShareSdkHelper.shareToPlatform(appContext, title, description, url, imageUrl, platformType);
    }

    public static void clearAppContext() {
        appContext = null;
    }
}
