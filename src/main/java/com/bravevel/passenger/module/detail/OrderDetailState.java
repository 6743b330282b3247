/*
 * Enumerates four order stages, from in progress through paying and completed to canceled.
 */
package com.bravevel.passenger.module.detail;

public enum OrderDetailState{
    /**
     * 进行中
     */
    ON_GOING,
    /**
     * 支付中
     */
    PAYING,
    /**
     * 已完成
     */
    COMPLETED,
    /**
     * 已取消
     */
    CANCELED
}
