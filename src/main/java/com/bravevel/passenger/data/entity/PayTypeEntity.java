/*
 * Wraps one payment method label and supplies a fallback list of labels when none is available
 * yet.
 */
package com.bravevel.passenger.data.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * 支付方式. The label decides the method: callers match "余额", "微信", "支付宝" and "现金" in it.
 */
public class PayTypeEntity {

    private String payType;

    /**
     * Needed because declaring the one-argument constructor removes the implicit no-arg one.
     */
    public PayTypeEntity() {
    }

    public PayTypeEntity(String payType) {
        this.payType = payType;
    }

    /**
     * Used until the server's list arrives, or when it is empty.
     */
    public static List<PayTypeEntity> getDefaultList() {
        // Builds a new mutable list on each call, so callers can change it without affecting later
        // calls. It holds only the WeChat and Alipay labels, in that order.
        List<PayTypeEntity> list = new ArrayList<>();
        list.add(new PayTypeEntity("微信支付"));
        list.add(new PayTypeEntity("支付宝支付"));
        return list;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }
}
