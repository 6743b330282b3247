/*
 * Plain data holder for an in-progress order: the order uuid, an int doingTime and a double
 * totalFare. Its constructor sets no message type, so the type comes only from parsed JSON or a
 * setType call.
 */
package com.bravevel.passenger.service.socket.message;

import com.bravevel.passenger.service.socket.message.base.Message;

public class OnGoingMessage extends Message {

    private String orderUuid;
    private int doingTime;
    private double totalFare;

    public String getOrderUuid() {
        return orderUuid;
    }

    public void setOrderUuid(String orderUuid) {
        this.orderUuid = orderUuid;
    }

    public int getDoingTime() {
        return doingTime;
    }

    public void setDoingTime(int doingTime) {
        this.doingTime = doingTime;
    }

    public double getTotalFare() {
        return totalFare;
    }

    public void setTotalFare(double totalFare) {
        this.totalFare = totalFare;
    }
}
