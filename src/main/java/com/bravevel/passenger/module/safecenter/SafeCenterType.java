/*
 * Ordinal 0, SAFE_BAOJING, is also the panel SafeCenterActivity opens when no type extra is given.
 */
package com.bravevel.passenger.module.safecenter;

/**
 * 安全中心的三个面板. Callers pass ordinal(), so the order must stay.
 */
public enum SafeCenterType {
    SAFE_BAOJING, // 110报警
    SAFE_MOBILE, // 号码保护
    SAFE_LOCAL // 行程分享
}
