/*
 * The two pages of the two-step login; the presenter starts on VERTI_TWO_HOME.
 */
package com.bravevel.passenger.module.login.vertitwo;

/**
 * 两步登录的页面：密码页、验证码页
 */
public enum VertiStep {
    VERTI_TWO_HOME,
    VERTI_TWO_CODE
}
