/* Stand-in for ShareSDK: the Wechat share target (see Platform for how share() answers). */
package cn.sharesdk.wechat.friends;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.wechat.utils.WechatClientNotExistException;

public class Wechat extends Platform {
    public static final String NAME = "Wechat";

    @Override
    protected Throwable clientMissing() {
        return new WechatClientNotExistException();
    }
}
