/*
 * Same four names as PayType, but a separate type; convert between them via name().
 */
package com.bravevel.passenger.constant;

/**
 * 支付方式
 */
public enum PayMethod {
    BALANCE_PAY,
    WECHAT_PAY,
    ALI_PAY,
    CASH_PAY
}
