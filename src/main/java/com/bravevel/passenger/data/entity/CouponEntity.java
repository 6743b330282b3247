/*
 * Describes one coupon: id, usage text, name, a money string, a type code, a qualifying condition,
 * a credit amount, a cap, an expiry time and an update time. It is Serializable and offers a
 * no-argument constructor plus a constructor that restores part of its state from an Android
 * Parcel. The accessors read and write fields directly, with no conversion between the cpnMoney
 * text and the numeric amounts.
 */
package com.bravevel.passenger.data.entity;

import android.os.Parcel;

import java.io.Serializable;

public class CouponEntity implements Serializable {

    private String uuid;
    /* * 使用说明*/
    private String instructions;
    /* * 卡券名称*/
    private String cpnName;
    /* * 卡券金额*/
    private String cpnMoney;
    /* * 卡券类型*/
    private Integer cpnType;
    /*优惠券满足条件*/
    private Double astrict;

    /* * 优惠额度*/
    private Double credit;
    /* * 最大优惠额度*/
    private Double limit;
    /* * 有效期限*/
    private long useExpireTime;
    /* 更新时间*/
    private long updateTime;

    /**
     * Leaves every field at its default: null for the object fields and 0 for the two long times.
     */
    public CouponEntity() {

    }

    /**
     * Parcel values are read by position, so this sequence must match the order they were written
     * in. cpnType, astrict, credit and limit are not read here and stay null.
     */
    protected CouponEntity(Parcel in) {
        uuid = in.readString();
        instructions = in.readString();
        cpnName = in.readString();
        cpnMoney = in.readString();
        useExpireTime = in.readLong();
        updateTime = in.readLong();
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getInstructions() {
        return instructions;
    }

    public void setInstructions(String instructions) {
        this.instructions = instructions;
    }

    public String getCpnName() {
        return cpnName;
    }

    public void setCpnName(String cpnName) {
        this.cpnName = cpnName;
    }

    public String getCpnMoney() {
        return cpnMoney;
    }

    public void setCpnMoney(String cpnMoney) {
        this.cpnMoney = cpnMoney;
    }

    /**
     * The boxed Integer and Double fields return null when unset, and unboxing them into int or
     * double then throws NullPointerException.
     */
    public Integer getCpnType() {
        return cpnType;
    }

    public void setCpnType(Integer cpnType) {
        this.cpnType = cpnType;
    }

    public Double getAstrict() {
        return astrict;
    }

    public void setAstrict(Double astrict) {
        this.astrict = astrict;
    }

    public Double getCredit() {
        return credit;
    }

    public void setCredit(Double credit) {
        this.credit = credit;
    }

    public Double getLimit() {
        return limit;
    }

    public void setLimit(Double limit) {
        this.limit = limit;
    }

    /**
     * useExpireTime and updateTime are primitive longs and read 0 when never set; no unit is
     * defined here.
     */
    public long getUseExpireTime() {
        return useExpireTime;
    }

    public void setUseExpireTime(long useExpireTime) {
        this.useExpireTime = useExpireTime;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }
}
