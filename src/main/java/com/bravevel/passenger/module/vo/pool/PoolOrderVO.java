/*
 * Mutable holder for one pool order, with getters and setters and no factory. Every value comes in
 * through the setters. Nothing is derived or checked, so unset numbers read 0 and unset strings
 * read null.
 */
package com.bravevel.passenger.module.vo.pool;

/**
 * 拼车订单Vo类
 */
public class PoolOrderVO {

    private String uuid;
    private int subStatus;
    /**
     * planFare and thankFee are kept apart. Nothing here adds them together, so any total must be
     * worked out by the caller.
     */
    private double planFare;
    private double thankFee;
    /**
     * Both times are primitive longs that stay 0 when never set.
     */
    private long updateTime;
    private long departTimeEarly;
    /**
     * A plain int with no range check; 0 when unset.
     */
    private int actualPassNum;
    /**
     * Unlike OrderVO, these names have no JSONField mapping, so they hold whatever values the
     * setters are given.
     */
    private String originAddress;
    private String destAddress;
    /**
     * rateType is a String here, not a number.
     */
    private String rateType;
    private String rateContent;
    /**
     * voice and cancelVoice are plain strings, set only through their setters.
     */
    private String voice;
    private String cancelReason;
    private String cancelVoice;
    /**
     * avatar through brand describe the person and the vehicle, flat on the order rather than in a
     * nested object such as OrderVO's DriverVO.
     */
    private String avatar;
    private String name;
    /**
     * A raw double. There is no formatted getter like DriverVO.getScoreStr, so callers format it
     * themselves.
     */
    private double score;
    private int countComplete;
    /**
     * vehicleNo, vehicleColor and brand are separate strings. Nothing joins them the way
     * DriverVO.getCarBrandColor joins its fields.
     */
    private String vehicleNo;
    private String vehicleColor;
    private String brand;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public int getSubStatus() {
        return subStatus;
    }

    public void setSubStatus(int subStatus) {
        this.subStatus = subStatus;
    }

    public double getPlanFare() {
        return planFare;
    }

    public void setPlanFare(double planFare) {
        this.planFare = planFare;
    }

    public double getThankFee() {
        return thankFee;
    }

    public void setThankFee(double thankFee) {
        this.thankFee = thankFee;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public long getDepartTimeEarly() {
        return departTimeEarly;
    }

    public void setDepartTimeEarly(long departTimeEarly) {
        this.departTimeEarly = departTimeEarly;
    }

    public int getActualPassNum() {
        return actualPassNum;
    }

    public void setActualPassNum(int actualPassNum) {
        this.actualPassNum = actualPassNum;
    }

    public String getOriginAddress() {
        return originAddress;
    }

    public void setOriginAddress(String originAddress) {
        this.originAddress = originAddress;
    }

    public String getDestAddress() {
        return destAddress;
    }

    public void setDestAddress(String destAddress) {
        this.destAddress = destAddress;
    }

    public String getRateType() {
        return rateType;
    }

    public void setRateType(String rateType) {
        this.rateType = rateType;
    }

    public String getRateContent() {
        return rateContent;
    }

    public void setRateContent(String rateContent) {
        this.rateContent = rateContent;
    }

    public String getVoice() {
        return voice;
    }

    public void setVoice(String voice) {
        this.voice = voice;
    }

    public String getCancelReason() {
        return cancelReason;
    }

    public void setCancelReason(String cancelReason) {
        this.cancelReason = cancelReason;
    }

    public String getCancelVoice() {
        return cancelVoice;
    }

    public void setCancelVoice(String cancelVoice) {
        this.cancelVoice = cancelVoice;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public double getScore() {
        return score;
    }

    public void setScore(double score) {
        this.score = score;
    }

    public int getCountComplete() {
        return countComplete;
    }

    public void setCountComplete(int countComplete) {
        this.countComplete = countComplete;
    }

    public String getVehicleNo() {
        return vehicleNo;
    }

    public void setVehicleNo(String vehicleNo) {
        this.vehicleNo = vehicleNo;
    }

    public String getVehicleColor() {
        return vehicleColor;
    }

    public void setVehicleColor(String vehicleColor) {
        this.vehicleColor = vehicleColor;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }
}
