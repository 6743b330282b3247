/*
 * Mirrors PayMethod's constants; the two enums are not interchangeable without conversion.
 */
package com.bravevel.passenger.constant;

/**
 * 支付方式 of the carpool screens.
 */
public enum PayType {
    BALANCE_PAY,
    WECHAT_PAY,
    ALI_PAY,
    CASH_PAY
}
