/*
 * Sends a WeChat pay request: getInstance builds one IWXAPI with the app's WeChat key, and pay
 * copies the order fields into a PayReq and hands it to the SDK. lastPayMode is static so the
 * result screen can read it.
 */
package com.bravevel.passenger.constant;

import android.content.Context;

import com.bravevel.passenger.R;
import com.bravevel.passenger.data.entity.WechatEntity;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

/**
 * 微信支付. The result comes back to wxapi.WXPayEntryActivity.
 */
public class WechatPay {

    /**
     * 1 行程支付, 2 充值. WXPayEntryActivity reads it to word its toast.
     */
    public static int lastPayMode;

    private static WechatPay instance;

    private final IWXAPI api;

    private WechatPay(Context context) {
        api = WXAPIFactory.createWXAPI(context, context.getString(R.string.app_config_wechat_app_key));
    }

    public static synchronized WechatPay getInstance(Context context) {
        if (instance == null) {
            // The application context is kept, not the caller's, so the singleton does not hold an
            // Activity alive.
            instance = new WechatPay(context.getApplicationContext());
        }
        return instance;
    }

    public void pay(WechatEntity entity, int payMode) {
        // Set before sendReq so it is in place when the result arrives; a later pay overwrites it.
        lastPayMode = payMode;
        api.registerApp(entity.getAppid());
        PayReq req = new PayReq();
        req.appId = entity.getAppid();
        req.partnerId = entity.getPartnerid();
        req.prepayId = entity.getPrepayid();
        req.packageValue = entity.getPackageValue();
        req.nonceStr = entity.getNoncestr();
        req.timeStamp = entity.getTimestamp();
        req.sign = entity.getSign();
        api.sendReq(req);
    }
}
