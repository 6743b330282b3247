/*
 * Carries a valuation result: an int isValuation flag, the route and plan amounts, and coupon and
 * benefit details with their amounts and a remark. All amounts are doubles that default to 0.
 * Nothing here links them to each other, so any net price has to be worked out from these fields
 * by the code that reads them.
 */
package com.bravevel.passenger.data.entity.carpool;

public class ValuaEntity {
    /**
     * An int rather than a boolean, so it defaults to 0 and the setter accepts any value.
     */
    private int isValuation;

    //行程价格
    private double routeMoney;

    // 计划价格
    private double planMoney;

    //优惠券编码
    private String couponUuid;

    //优惠券名称
    private String couponName;

    //优惠券金额
    private double couponMoney;

    //优惠编码
    private String benefitUuid;

    //优惠金额
    private double benefitMoney;

    //优惠备注
    private String giftRemark;

    public double getPlanMoney() {
        return planMoney;
    }

    public void setPlanMoney(double planMoney) {
        this.planMoney = planMoney;
    }

    public String getCouponUuid() {
        return couponUuid;
    }

    public void setCouponUuid(String couponUuid) {
        this.couponUuid = couponUuid;
    }

    public String getCouponName() {
        return couponName;
    }

    public void setCouponName(String couponName) {
        this.couponName = couponName;
    }

    /**
     * The coupon amount and the benefit amount are held separately, each with its own uuid, so one
     * instance can carry both at once.
     */
    public double getCouponMoney() {
        return couponMoney;
    }

    public void setCouponMoney(double couponMoney) {
        this.couponMoney = couponMoney;
    }

    public String getBenefitUuid() {
        return benefitUuid;
    }

    public void setBenefitUuid(String benefitUuid) {
        this.benefitUuid = benefitUuid;
    }

    public double getBenefitMoney() {
        return benefitMoney;
    }

    public void setBenefitMoney(double benefitMoney) {
        this.benefitMoney = benefitMoney;
    }

    public String getGiftRemark() {
        return giftRemark;
    }

    public void setGiftRemark(String giftRemark) {
        this.giftRemark = giftRemark;
    }

    public int getIsValuation() {
        return isValuation;
    }

    public void setIsValuation(int isValuation) {
        this.isValuation = isValuation;
    }

    public double getRouteMoney() {
        return routeMoney;
    }

    public void setRouteMoney(double routeMoney) {
        this.routeMoney = routeMoney;
    }
}
