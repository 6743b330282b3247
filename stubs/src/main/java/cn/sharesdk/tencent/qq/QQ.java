/* Stand-in for ShareSDK: the QQ share target (see Platform for how share() answers). */
package cn.sharesdk.tencent.qq;

import cn.sharesdk.framework.Platform;

public class QQ extends Platform {
    public static final String NAME = "QQ";

    @Override
    protected Throwable clientMissing() {
        return new QQClientNotExistException();
    }
}
