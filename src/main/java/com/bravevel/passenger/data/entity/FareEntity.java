/*
 * Holds a fare breakdown: total fare, an applied benefit and coupon, a list of cost items,
 * valuation and denominated flags, remark texts and a balance. It is a Serializable bean whose
 * accessors store and return values without computing anything. No relationship between totalFare,
 * couponMoney, balance and the cost items is enforced here.
 */
package com.bravevel.passenger.data.entity;

import java.io.Serializable;
import java.util.List;

public class FareEntity implements Serializable {

    /**
     * totalFare and balance are primitive doubles that read 0.0 when unset, while couponMoney is
     * boxed and reads null. A missing coupon amount can therefore be told apart from zero, but a
     * missing total cannot.
     */
    private double totalFare;
    private String benefitUuid;
    private String couponName;
    private Double couponMoney;
    /**
     * isDenominated is an int that reads 0 when unset, and its values are not defined here.
     */
    private int isDenominated;
    private List<CostItemEntity> costItemBean;

    // 0:表示非计价订单  1：表示计价订单
    private int isValuation;
    private String rechargeRemark;
    private String remark;
    private String giftRemark;
    private double balance;
    // 优惠券文本
    private String couponRemark;

    public String getBenefitUuid() {
        return benefitUuid;
    }

    public void setBenefitUuid(String benefitUuid) {
        this.benefitUuid = benefitUuid;
    }

    public int getIsValuation() {
        return isValuation;
    }

    public void setIsValuation(int isValuation) {
        this.isValuation = isValuation;
    }

    public String getRechargeRemark() {
        return rechargeRemark;
    }

    public void setRechargeRemark(String rechargeRemark) {
        this.rechargeRemark = rechargeRemark;
    }

    public String getGiftRemark() {
        return giftRemark;
    }

    public void setGiftRemark(String giftRemark) {
        this.giftRemark = giftRemark;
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

    public void setTotalFare(double totalFare) {
        this.totalFare = totalFare;
    }

    public String getCouponName() {
        return couponName;
    }

    public void setCouponName(String couponName) {
        this.couponName = couponName;
    }

    public int getIsDenominated() {
        return isDenominated;
    }

    public void setIsDenominated(int isDenominated) {
        this.isDenominated = isDenominated;
    }

    /**
     * Returns the stored list itself, not a copy, and returns null if no list was set.
     */
    public List<CostItemEntity> getCostItemBean() {
        return costItemBean;
    }

    public void setCostItemBean(List<CostItemEntity> costItemBean) {
        this.costItemBean = costItemBean;
    }

    public Double getCouponMoney() {
        return couponMoney;
    }

    public void setCouponMoney(Double couponMoney) {
        this.couponMoney = couponMoney;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
