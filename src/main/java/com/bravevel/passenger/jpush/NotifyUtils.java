/*
 * Posts a local notification for a push message. It picks an id, builds the notification with a
 * pending intent keyed by that id, and hands it to NotificationManager under the same id. Any
 * exception along the way is only logged, so a failure shows nothing and never reaches the caller.
 */
package com.bravevel.passenger.jpush;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;

import cn.jpush.android.api.JPushInterface;

import com.bravevel.passenger.R;
import com.bravevel.utils.Logger;

public class NotifyUtils {

    public static void showNotification(Context context, Bundle bundle, Intent intent) {
        try {
            int id = generateNotifyId();
            Notification notification = buildNotification(context, intent, bundle, id);
            postNotification(context, notification, id);
        } catch (Exception e) {
            Logger.e("NotifyUtils --- 出现异常！");
        }
    }

    private static Notification buildNotification(Context context, Intent intent, Bundle bundle, int notifyId) {
        int icoId = R.mipmap.app_ic_launcher;
        // Using the notification id as the request code gives each notification its own
        // PendingIntent; FLAG_UPDATE_CURRENT refreshes the extras when an id repeats.
        PendingIntent mPendingIntent = PendingIntent.getActivity(context, notifyId, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        bundle.getString(JPushInterface.EXTRA_TITLE);
        String text = bundle.getString(JPushInterface.EXTRA_MESSAGE);
        long when = System.currentTimeMillis();
        Notification notification = new NotificationCompat.Builder(context)
                .setSmallIcon(icoId)
                .setWhen(when)
                .setTicker(text)
                .setContentTitle(context.getString(R.string.app_name))
                .setContentText(text)
                .setContentIntent(mPendingIntent)
                .setDefaults(Notification.DEFAULT_SOUND)
                .build();

        // Plain assignment replaces any flags the builder set, leaving auto-cancel so that a tap
        // dismisses the notification.
        notification.flags = Notification.FLAG_AUTO_CANCEL;
        return notification;
    }

    // 取当前毫秒时间的后 8 位作为通知 ID
    private static int generateNotifyId() {
        String suuid = String.valueOf(System.currentTimeMillis());
        // Keeps the last 8 digits of the millisecond clock, so ids stay below 100,000,000 and fit
        // an int. A string ending "00012345" parses to 12345. Ids repeat every 100,000,000 ms, and
        // then the newer notification replaces the older.
        String ss = suuid.substring(suuid.length() - 8, suuid.length());
        Logger.e("NotifyUtils --- getNotifyId()： id=" + ss);
        return Integer.valueOf(ss);
    }


    private static void postNotification(Context context, Notification notification, int notifyId) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        manager.notify(notifyId, notification);
    }

}
