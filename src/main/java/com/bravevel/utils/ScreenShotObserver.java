/*
 * Watches the external images collection and, on each change, reads the newest row by DATE_ADDED.
 * It calls back when that row's path contains "screenshot", was added within the last 10 seconds
 * and differs from the last reported path. start and stop register and unregister the observer and
 * should be called in pairs.
 */
package com.bravevel.utils;

import android.content.Context;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

/**
 * 截屏监听：监视系统图库新增图片，路径含 screenshot 且刚生成时回调
 */
public class ScreenShotObserver extends ContentObserver {

    private static final String[] PROJECTION = {
            MediaStore.Images.ImageColumns.DATA, MediaStore.Images.ImageColumns.DATE_ADDED};
    private static final long MAX_AGE_SECONDS = 10;

    private final Context context;
    private OnScreenShotListener listener;
    private String lastPath;

    private ScreenShotObserver(Context context) {
        // Bound to the main looper, so onChange, including the query and the listener call, runs
        // on the main thread.
        super(new Handler(Looper.getMainLooper()));
        this.context = context;
    }

    public static ScreenShotObserver create(Context context) {
        return new ScreenShotObserver(context);
    }

    public void setListener(OnScreenShotListener listener) {
        this.listener = listener;
    }

    public void start() {
        context.getContentResolver().registerContentObserver(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, true, this);
    }

    public void stop() {
        context.getContentResolver().unregisterContentObserver(this);
    }

    @Override
    public void onChange(boolean selfChange, Uri uri) {
        Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                PROJECTION, null, null, MediaStore.Images.ImageColumns.DATE_ADDED + " DESC");
        if (cursor == null) {
            return;
        }
        try {
            if (!cursor.moveToFirst()) {
                return;
            }
            String path = cursor.getString(0);
            long dateAdded = cursor.getLong(1);
            // DATE_ADDED is in seconds, so the clock is divided by 1000: a row added at 1000 s and
            // checked at 1007 s gives 7, which counts as recent.
            boolean recent = System.currentTimeMillis() / 1000 - dateAdded <= MAX_AGE_SECONDS;
            if (path != null && path.toLowerCase().contains("screenshot") && recent
                    && !path.equals(lastPath) && listener != null) {
                lastPath = path;
                listener.onShot(path);
            }
        } finally {
            cursor.close();
        }
    }

    public interface OnScreenShotListener {
        void onShot(String path);
    }
}
