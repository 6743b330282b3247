/* Stand-in for the JPush SDK: init, debug mode, alias and tags are only recorded; callbacks report success on
 * the main looper. No network, no push. */
package cn.jpush.android.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public class JPushInterface {
    public static final String ACTION_REGISTRATION_ID = "cn.jpush.android.intent.REGISTRATION";
    public static final String ACTION_MESSAGE_RECEIVED = "cn.jpush.android.intent.MESSAGE_RECEIVED";
    public static final String ACTION_NOTIFICATION_RECEIVED = "cn.jpush.android.intent.NOTIFICATION_RECEIVED";
    public static final String ACTION_NOTIFICATION_OPENED = "cn.jpush.android.intent.NOTIFICATION_OPENED";
    public static final String ACTION_RICHPUSH_CALLBACK = "cn.jpush.android.intent.ACTION_RICHPUSH_CALLBACK";
    public static final String ACTION_CONNECTION_CHANGE = "cn.jpush.android.intent.CONNECTION";
    public static final String EXTRA_REGISTRATION_ID = "cn.jpush.android.REGISTRATION_ID";
    public static final String EXTRA_TITLE = "cn.jpush.android.TITLE";
    public static final String EXTRA_MESSAGE = "cn.jpush.android.MESSAGE";
    public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";
    public static final String EXTRA_NOTIFICATION_ID = "cn.jpush.android.NOTIFICATION_ID";
    public static final String EXTRA_NOTIFICATION_TITLE = "cn.jpush.android.NOTIFICATION_CONTENT_TITLE";
    public static final String EXTRA_ALERT = "cn.jpush.android.ALERT";
    public static final String EXTRA_CONNECTION_CHANGE = "cn.jpush.android.CONNECTION_CHANGE";

    private static boolean initialized;
    private static boolean debugMode;
    private static String alias;
    private static Set<String> tags = Collections.emptySet();

    public static void init(Context context) {
        initialized = true;
    }

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    /** A fixed id while initialized, "" before. */
    public static String getRegistrationID(Context context) {
        return initialized ? "stub-registration-id" : "";
    }

    /**
     * A null alias is stored here and clears the alias, unlike JPush, where null leaves the
     * current alias as it was; responseCode 0 is always reported, although JPush can report
     * failure codes.
     */
    public static void setAlias(Context context, String newAlias, TagAliasCallback callback) {
        alias = newAlias;
        report(callback, alias, tags);
    }

    public static void setTags(Context context, Set<String> newTags, TagAliasCallback callback) {
        // A null set clears the tags here, unlike JPush, where null leaves the tags unchanged and
        // only an empty set clears them.
        tags = newTags == null ? Collections.<String>emptySet() : new LinkedHashSet<>(newTags);
        report(callback, alias, tags);
    }

    private static void report(final TagAliasCallback callback, final String a, final Set<String> t) {
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    callback.gotResult(0, a, t);
                }
            });
        }
    }
}
