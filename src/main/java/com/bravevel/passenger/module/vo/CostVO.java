/*
 * Collects an order's fare figures (total fare, amount paid from balance, coupon amount, name and
 * remark) together with the list of fee lines. createFrom copies the scalar values from a
 * FareEntity and converts each CostItemEntity into a CostItemsVO through its JSON-based factory.
 */
package com.bravevel.passenger.module.vo;

import com.bravevel.passenger.data.entity.CostItemEntity;
import com.bravevel.passenger.data.entity.FareEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 车费信息实体类
 */
public class CostVO {
    /**
     * 总费用
     */
    private double totalFare;

    /**
     * 余额支付的金额
     */
    private double balance;
    /**
     * 优惠券优惠的费用
     */
    private Double couponMoney;
    /**
     * 优惠券名称
     */
    private String couponName;


    /**
     * 优惠券说明
     */
    private String couponRemark;
    /**
     * 费用列表
     */
    private List<CostItemsVO> costItems;

    public static CostVO createFrom(FareEntity entity) {
        CostVO vo = new CostVO();
        vo.totalFare = entity.getTotalFare();
        // couponMoney is a boxed Double, so it can hold null, unlike totalFare and balance.
        vo.couponMoney = entity.getCouponMoney();
        vo.couponName = entity.getCouponName();
        vo.couponRemark = entity.getCouponRemark();
        vo.balance = entity.getBalance();
        // The list is built fresh, in the entity's order; getCostItemBean is iterated directly, so
        // it must not return null.
        vo.costItems = new ArrayList<>();
        for (CostItemEntity c : entity.getCostItemBean()) {
            CostItemsVO costItemsVO = CostItemsVO.createFrom(c);
            vo.costItems.add(costItemsVO);
        }
        return vo;
    }


    public double getBalance() {
        return balance;
    }

    public void setBalance(double balance) {
        this.balance = balance;
    }

    public String getCouponRemark() {
        return couponRemark;
    }

    public void setCouponRemark(String couponRemark) {
        this.couponRemark = couponRemark;
    }

    public double getTotalFare() {
        return totalFare;
    }

    public String getTotalFareStr() {
        // Locale.CHINA fixes the decimal separator to a dot whatever the device locale, and one
        // decimal place is kept, so 23.46 becomes "23.5".
        return String.format(Locale.CHINA, "%.01f", totalFare);
    }

    public void setTotalFare(double totalFare) {
        this.totalFare = totalFare;
    }

    public List<CostItemsVO> getCostItems() {
        return costItems;
    }

    public void setCostItems(List<CostItemsVO> costItems) {
        this.costItems = costItems;
    }

    public Double getCouponMoney() {
        return couponMoney;
    }

    public void setCouponMoney(Double couponMoney) {
        this.couponMoney = couponMoney;
    }

    public String getCouponName() {
        return couponName;
    }

    public void setCouponName(String couponName) {
        this.couponName = couponName;
    }
}
