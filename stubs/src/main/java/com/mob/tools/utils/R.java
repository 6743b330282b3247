/* Stand-in for ShareSDK's MobTools: the cache directory helper. */
package com.mob.tools.utils;

import android.content.Context;

import java.io.File;

public class R {
    /** The app's cache dir (plus the optional sub-folder), created if missing, ending with a separator. */
    public static String getCachePath(Context context, String category) {
        File dir = new File(context.getCacheDir(), "ShareSDK" + (category == null ? "" : File.separator + category));
        dir.mkdirs();
        return dir.getAbsolutePath() + File.separator;
    }
}
