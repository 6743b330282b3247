/* Stand-in for ShareSDK: init is recorded; getPlatform returns the stand-in platform for the four names the
 * app uses (null for any other). */
package cn.sharesdk.framework;

import android.content.Context;

import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

public class ShareSDK {
    private static boolean initialized;

    public static void initSDK(Context context) {
        initialized = true;
    }

    /**
     * Unlike ShareSDK, which gives back any platform it was set up with, every other name yields
     * null here.
     */
    public static Platform getPlatform(String name) {
        if (Wechat.NAME.equals(name)) {
            return new Wechat();
        } else if (WechatMoments.NAME.equals(name)) {
            return new WechatMoments();
        } else if (QQ.NAME.equals(name)) {
            return new QQ();
        } else if (QZone.NAME.equals(name)) {
            return new QZone();
        }
        return null;
    }
}
