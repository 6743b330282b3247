/*
 * Shares a titled link with text and an image through ShareSDK to one of four platforms chosen by
 * a string code, and reports the outcome with a toast. The SDK is initialised on every call before
 * a platform is looked up.
 */
package com.bravevel.passenger.share;

import android.content.Context;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.bravevel.utils.ToastUtils;

import java.util.HashMap;

public class ShareSdkHelper {

    public static void shareToPlatform(Context context, String title, String text, String url, String imageUrl, String platformType) {
        ShareSDK.initSDK(context);
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setTitle(title);
        sp.setTitleUrl(url);
        sp.setText(text);
        sp.setImageUrl(imageUrl);
        Platform currentPlatform = null;
        //1 微信好友，2 微信朋友圈，3 qq好友，4 qq空间
        switch (platformType) {
            case "1":
                sp.setShareType(Platform.SHARE_WEBPAGE);
                sp.setUrl(url);
                currentPlatform = ShareSDK.getPlatform(Wechat.NAME);

                break;
            case "2":
                sp.setShareType(Platform.SHARE_WEBPAGE);
                sp.setUrl(url);
                currentPlatform = ShareSDK.getPlatform(WechatMoments.NAME);
                break;
            case "3":
                currentPlatform = ShareSDK.getPlatform(QQ.NAME);
                break;
            case "4":
                currentPlatform = ShareSDK.getPlatform(QZone.NAME);
                break;
            default:
                break;
        }
        if (currentPlatform != null) {
            // The listener is attached before share so that the result callbacks reach it;
            // complete, error and cancel each show their own toast.
            currentPlatform.setPlatformActionListener(new PlatformActionListener() {
                @Override
                public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                    ToastUtils.getInstance().show("分享成功");
                }

                @Override
                public void onError(Platform platform, int i, Throwable throwable) {
                    ToastUtils.getInstance().show("分享失败");
                }

                @Override
                public void onCancel(Platform platform, int i) {
                    ToastUtils.getInstance().show("取消分享");
                }
            });
            currentPlatform.share(sp);
        }
    }
}
