/*
 * Pairs a list of coupons with a count of available coupons as a mutable holder.
 */
package com.bravevel.passenger.data.entity;

import java.util.ArrayList;

public class CouponPayListEntity {
    /**
     * couponNum is stored apart from couponList, so nothing here keeps it equal to the list's
     * size.
     */
    private ArrayList<CouponEntity> couponList;
    // 优惠券可用数量
    private int couponNum;

    public ArrayList<CouponEntity> getCouponList() {
        return couponList;
    }

    public void setCouponList(ArrayList<CouponEntity> couponList) {
        this.couponList = couponList;
    }

    public int getCouponNum() {
        return couponNum;
    }

    public void setCouponNum(int couponNum) {
        this.couponNum = couponNum;
    }
}
