/*
 * Holds three unread counters: coupons waiting to be claimed, system messages and activity
 * messages. Each is an int that defaults to 0 until set.
 */
package com.bravevel.passenger.data.entity;

public class UnReadMsgEntity {

    private int newCoupon;  //待领取的优惠券数量
    private int sysMsg;     //未读的系统消息
    private int actMsg;     //未读的活动消息

    public int getNewCoupon() {
        return newCoupon;
    }

    public void setNewCoupon(int newCoupon) {
        this.newCoupon = newCoupon;
    }

    public int getSysMsg() {
        return sysMsg;
    }

    public void setSysMsg(int sysMsg) {
        this.sysMsg = sysMsg;
    }

    public int getActMsg() {
        return actMsg;
    }

    public void setActMsg(int actMsg) {
        this.actMsg = actMsg;
    }
}
