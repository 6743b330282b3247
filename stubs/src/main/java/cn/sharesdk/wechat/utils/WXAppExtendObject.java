/* Stand-in for ShareSDK's WeChat utils: an app-extend message body. */
package cn.sharesdk.wechat.utils;

public class WXAppExtendObject implements WXMediaMessage.IMediaObject {
    public String extInfo;
}
