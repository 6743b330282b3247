/*
 * Handles messages that arrive from the WeChat app through the ShareSDK WechatHandlerActivity base
 * class. A non-null get-message request relaunches this app through its package's launch intent. A
 * show-message request that carries a WXAppExtendObject shows that object's extInfo as a short
 * toast, and other messages are ignored.
 */
package com.bravevel.passenger.wxapi;

import android.content.Intent;
import android.widget.Toast;

import cn.sharesdk.wechat.utils.WXAppExtendObject;
import cn.sharesdk.wechat.utils.WXMediaMessage;
import cn.sharesdk.wechat.utils.WechatHandlerActivity;

public class WXEntryActivity extends WechatHandlerActivity {


    @Override
    public void onGetMessageFromWXReq(WXMediaMessage msg) {

        if (msg != null) {
            Intent iLaunchMyself = getPackageManager().getLaunchIntentForPackage(getPackageName());
            startActivity(iLaunchMyself);
        }
    }

    @Override
    public void onShowMessageFromWXReq(WXMediaMessage msg) {
        if (msg != null && msg.mediaObject != null
                && (msg.mediaObject instanceof WXAppExtendObject)) {
            WXAppExtendObject obj = (WXAppExtendObject) msg.mediaObject;
            Toast.makeText(this, obj.extInfo, Toast.LENGTH_SHORT).show();
        }
    }

}
