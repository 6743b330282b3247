/* Stand-in for ShareSDK: the QZone share target (see Platform for how share() answers). */
package cn.sharesdk.tencent.qzone;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.tencent.qq.QQClientNotExistException;

public class QZone extends Platform {
    public static final String NAME = "QZone";

    @Override
    protected Throwable clientMissing() {
        return new QQClientNotExistException();
    }
}
