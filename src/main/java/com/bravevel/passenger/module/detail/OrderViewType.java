package com.bravevel.passenger.module.detail;

/**
 * Panels of a carpool order's detail screen: the states of OrderDetailState plus waiting for the
 * car owner.
 */
public enum OrderViewType {
    /**
     * 拼车等待
     */
    POOL_WAIT,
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
