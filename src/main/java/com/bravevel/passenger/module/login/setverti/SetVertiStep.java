/*
 * The four pages of the set-verification flow, shown one at a time.
 */
package com.bravevel.passenger.module.login.setverti;

/**
 * 设置验证方式的页面：验证码、注册提示、实名认证、设置密码
 */
public enum SetVertiStep {
    SET_VERTI_HOME,
    SET_VERTI_TIP,
    SET_VERTI_IDCARD,
    SET_VERTI_PWD
}
