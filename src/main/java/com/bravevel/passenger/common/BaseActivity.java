package com.bravevel.passenger.common;

/**
 * 同 ScreenShotShareActivity，供以 common.BaseActivity 为父类的页面使用
 */
public class BaseActivity extends ScreenShotShareActivity {
}
