/* Stand-in for ShareSDK: raised (reported) when QQ is not installed. */
package cn.sharesdk.tencent.qq;

public class QQClientNotExistException extends Exception {
}
