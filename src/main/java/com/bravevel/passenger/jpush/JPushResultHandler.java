/*
 * Singleton whose four callbacks receive JPush operation results and write the affected tags,
 * checked tag, alias or mobile number, with the error code, to the log. Nothing is retried, stored
 * or returned, so callers get no signal beyond the log line.
 */
package com.bravevel.passenger.jpush;

import android.content.Context;

import cn.jpush.android.api.JPushMessage;

import com.bravevel.utils.Logger;

/**
 * 极光推送 tag / alias / 手机号 操作结果，只记录日志
 */
public class JPushResultHandler {

    /**
     * Created at class load, so getInstance never returns null and needs no locking.
     */
    private static final JPushResultHandler INSTANCE = new JPushResultHandler();

    public static JPushResultHandler getInstance() {
        return INSTANCE;
    }

    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
        // Logged at error level whatever the errorCode, so successful operations also appear as
        // errors in the log.
        Logger.e("tags:" + jPushMessage.getTags() + " errorCode:" + jPushMessage.getErrorCode());
    }

    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
        Logger.e("checkTag:" + jPushMessage.getCheckTag() + " errorCode:" + jPushMessage.getErrorCode());
    }

    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        Logger.e("alias:" + jPushMessage.getAlias() + " errorCode:" + jPushMessage.getErrorCode());
    }

    public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {
        Logger.e("mobileNumber:" + jPushMessage.getMobileNumber() + " errorCode:" + jPushMessage.getErrorCode());
    }
}
