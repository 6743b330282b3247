/*
 * Holds the order uuid read from push data; it is null until setOrderUuid is called.
 */
package com.bravevel.passenger.service.socket;

/**
 * 订单推送的 data
 */
public class PushOrderBean {

    private String orderUuid;

    public String getOrderUuid() {
        return orderUuid;
    }

    public void setOrderUuid(String orderUuid) {
        this.orderUuid = orderUuid;
    }
}
