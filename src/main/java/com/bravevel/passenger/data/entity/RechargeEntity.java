/*
 * Holds one recharge option: its id, name, amount, gift, lower and upper limits, and rate. All
 * amounts are stored as float even when they are set through int parameters.
 */
package com.bravevel.passenger.data.entity;

public class RechargeEntity {
    private String uuid;
    private String rchgName;
    private float moneyRchg;
    private float moneyGift;
    private float limitLower;
    private float limitUpper;
    private float rchgRate;

    public RechargeEntity(){

    }

    /**
     * The int amounts widen to float on assignment, so 100 is stored as 100.0f. Whole numbers stay
     * exact up to 16,777,216.
     */
    public RechargeEntity(String uuid, String rchgName, int moneyRchg, int moneyGift, int limitLower, int limitUpper, float rchgRate) {
        this.uuid = uuid;
        this.rchgName = rchgName;
        this.moneyRchg = moneyRchg;
        this.moneyGift = moneyGift;
        this.limitLower = limitLower;
        this.limitUpper = limitUpper;
        this.rchgRate = rchgRate;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getRchgName() {
        return rchgName;
    }

    public void setRchgName(String rchgName) {
        this.rchgName = rchgName;
    }

    public float getMoneyRchg() {
        return moneyRchg;
    }

    public void setMoneyRchg(float moneyRchg) {
        this.moneyRchg = moneyRchg;
    }

    public float getMoneyGift() {
        return moneyGift;
    }

    public void setMoneyGift(float moneyGift) {
        this.moneyGift = moneyGift;
    }

    public float getLimitLower() {
        return limitLower;
    }

    public void setLimitLower(float limitLower) {
        this.limitLower = limitLower;
    }

    public float getLimitUpper() {
        return limitUpper;
    }

    public void setLimitUpper(float limitUpper) {
        this.limitUpper = limitUpper;
    }

    /**
     * This overload takes an int and widens it to float. A call such as setLimitUpper(500) picks
     * this version, but it sets the same field as the float setter.
     */
    public void setLimitUpper(int limitUpper) {
        this.limitUpper = limitUpper;
    }

    public float getRchgRate() {
        return rchgRate;
    }

    public void setRchgRate(float rchgRate) {
        this.rchgRate = rchgRate;
    }
}
