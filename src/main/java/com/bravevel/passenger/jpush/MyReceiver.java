/*
 * Receives push broadcasts from JPush and branches on the intent action. A custom message becomes
 * a local notification, built through NotifyUtils, that opens MessageActivity. An opened
 * notification opens MessageActivity only when its extra JSON parses to an entity with a nonzero
 * type. The other known actions are only logged, and any unknown action is logged as unhandled.
 */
package com.bravevel.passenger.jpush;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.fastjson.JSON;
import com.bravevel.passenger.data.entity.ActivityCenterEntity;
import com.bravevel.passenger.module.message.MessageActivity;
import com.bravevel.utils.PreferenceHelper;

import javax.inject.Inject;

import org.json.JSONObject;
import com.bravevel.utils.Logger;

/**
 * 自定义接收器
 */
public class MyReceiver extends BroadcastReceiver {

    @Inject
    PreferenceHelper prefs;

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle bundle = intent.getExtras();

        if (JPushInterface.ACTION_REGISTRATION_ID.equals(intent.getAction())) {
            String regId = bundle.getString(JPushInterface.EXTRA_REGISTRATION_ID);
            Logger.e("[MyReceiver] 接收Registration Id : " + regId);
        } else if (JPushInterface.ACTION_MESSAGE_RECEIVED.equals(intent.getAction())) {
            Logger.e("[MyReceiver] 接收到推送下来的自定义消息: " + bundle.getString(JPushInterface.EXTRA_MESSAGE));
            bundle.getString(JPushInterface.EXTRA_EXTRA);

            //自定义显示通知栏
            Intent msgIntent = new Intent();
            msgIntent.setClass(context, MessageActivity.class);
            NotifyUtils.showNotification(context, bundle, msgIntent);

        } else if (JPushInterface.ACTION_NOTIFICATION_RECEIVED.equals(intent.getAction())) {
            Logger.e("extras:", bundle.getString(JPushInterface.EXTRA_EXTRA));
            Logger.e("[MyReceiver] 接收到推送下来的通知的ID: " + bundle.getInt(JPushInterface.EXTRA_NOTIFICATION_ID));

        } else if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(intent.getAction())) {

            String extra = bundle.getString(JPushInterface.EXTRA_EXTRA);
            ActivityCenterEntity entity = JSON.parseObject(extra, ActivityCenterEntity.class);
            // A null parse result or type 0 launches nothing; every other type value opens the
            // same MessageActivity.
            if (entity == null || entity.getType() == 0) {
            } else {
                Intent i = new Intent(context, MessageActivity.class);
                // A receiver's context is not an activity, so Android requires
                // FLAG_ACTIVITY_NEW_TASK to start an activity from it.
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(i);
            }

            Logger.e("[MyReceiver] 用户点击打开了通知");
        } else if (JPushInterface.ACTION_RICHPUSH_CALLBACK.equals(intent.getAction())) {
            Logger.e("[MyReceiver] 用户收到到RICH PUSH CALLBACK: " + bundle.getString(JPushInterface.EXTRA_EXTRA));
        } else if (JPushInterface.ACTION_CONNECTION_CHANGE.equals(intent.getAction())) {
            // A missing extra reads as false.
            boolean connected = intent.getBooleanExtra(JPushInterface.EXTRA_CONNECTION_CHANGE, false);
            Logger.d("[MyReceiver]" + intent.getAction() + " connected state change to " + connected);
        } else {
            Logger.e("[MyReceiver] Unhandled intent - " + intent.getAction());
        }
    }

    // 打印通知附加数据及其中的 type 字段
    private void logExtras(Context context, Bundle bundle) {
        // Logs the raw extra string, then its "type" field. optString yields an empty string when
        // the key is absent, and a parse failure is caught and logged instead of thrown.
        String jsonString = bundle.getString(JPushInterface.EXTRA_EXTRA);
        Logger.e(jsonString);
        try {
            JSONObject jsonObject = new JSONObject(jsonString);
            String type = jsonObject.optString("type");
            Logger.e(type);
        } catch (Exception e) {
            Logger.e("ContentValues", "Unexpected: extras is not a valid json " + e);
        }
    }

    private static String bundleToString(Bundle bundle) {
        // Writes one key and value line per bundle entry. The notification id is read as an int
        // and the connection flag as a boolean, because Bundle.getString does not return values
        // stored under those types.
        StringBuilder sb = new StringBuilder();
        for (String key : bundle.keySet()) {
            if (key.equals(JPushInterface.EXTRA_NOTIFICATION_ID)) {
                sb.append("\nkey:" + key + ", value:" + bundle.getInt(key));
            } else if (key.equals(JPushInterface.EXTRA_CONNECTION_CHANGE)) {
                sb.append("\nkey:" + key + ", value:" + bundle.getBoolean(key));
            } else {
                sb.append("\nkey:" + key + ", value:" + bundle.getString(key));
            }
        }
        return sb.toString();
    }
}
