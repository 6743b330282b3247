/* Stand-in for ShareSDK: raised (reported) when WeChat is not installed. */
package cn.sharesdk.wechat.utils;

public class WechatClientNotExistException extends Exception {
}
