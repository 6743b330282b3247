/* Stand-in for ShareSDK's WeChat utils: a message from WeChat. */
package cn.sharesdk.wechat.utils;

public class WXMediaMessage {
    public IMediaObject mediaObject;

    public WXMediaMessage() {
    }

    public interface IMediaObject {
    }
}
