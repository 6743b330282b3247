/* Stand-in for ShareSDK: a share target. share() never reaches a network or another app; it reports to the
 * listener on the main looper, decided by the system property "stub.share.result": "complete", "cancel", or
 * (default) "error", which reports the platform's not-installed exception. */
package cn.sharesdk.framework;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;

public abstract class Platform {
    public static final int SHARE_TEXT = 1;
    public static final int SHARE_IMAGE = 2;
    public static final int SHARE_WEBPAGE = 4;
    public static final int ACTION_SHARE = 9;

    private PlatformActionListener listener;
    private ShareParams lastShareParams;

    /** What share() reports on error: the exception the real platform raises when its app is missing. */
    protected abstract Throwable clientMissing();

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    public void share(ShareParams params) {
        lastShareParams = params;
        final String result = System.getProperty("stub.share.result", "error");
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) {
                    return;
                }
                if ("complete".equals(result)) {
                    listener.onComplete(Platform.this, ACTION_SHARE, new HashMap<String, Object>());
                } else if ("cancel".equals(result)) {
                    listener.onCancel(Platform.this, ACTION_SHARE);
                } else {
                    // Reported even when the app is installed, unlike ShareSDK, which fails this
                    // way only when the client is absent.
                    listener.onError(Platform.this, ACTION_SHARE, clientMissing());
                }
            }
        });
    }

    public static class ShareParams {
        private final HashMap<String, Object> params = new HashMap<>();

        public void setTitle(String title) {
            params.put("title", title);
        }

        public void setTitleUrl(String titleUrl) {
            params.put("titleUrl", titleUrl);
        }

        public void setText(String text) {
            params.put("text", text);
        }

        public void setImageUrl(String imageUrl) {
            params.put("imageUrl", imageUrl);
        }

        public void setImagePath(String imagePath) {
            params.put("imagePath", imagePath);
        }

        public void setUrl(String url) {
            params.put("url", url);
        }

        public void setSite(String site) {
            params.put("site", site);
        }

        public void setShareType(int shareType) {
            params.put("shareType", shareType);
        }
    }
}
