/*
 * The two pages of the WeChat phone-binding flow; the presenter starts on WX_INFO_HOME.
 */
package com.bravevel.passenger.module.login.wxinfo;

/**
 * 微信绑定手机号的页面：微信信息 + 手机号页、验证码页
 */
public enum WxInfoStep {
    WX_INFO_HOME,
    WX_INFO_CODE
}
