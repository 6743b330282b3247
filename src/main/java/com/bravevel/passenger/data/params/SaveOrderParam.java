/*
 * Holds the fields of a ride order request: origin and destination text, city, coordinates, area
 * code and point reference, plus departure time, fares, planned trip figures, passenger contact,
 * car type and a benefit id. The static createFrom factory fills an instance from two
 * AddressEntity objects and loose values; the rest is plain getters and setters with no validation
 * or derived state. Nothing here checks that a field was set, so an instance built through setters
 * keeps 0 for unset numbers and null for unset references.
 */
package com.bravevel.passenger.data.params;

import android.text.TextUtils;

import com.amap.api.maps.model.LatLng;
import com.bravevel.passenger.data.entity.AddressEntity;

/**
 * <p>
 * 订单模型
 */
public class SaveOrderParam {



    /**
     * 出发地
     */
    private String originAddress;
    /**
     * 终点地
     */
    private String destAddress;
    /**
     * 出发城市
     */
    private String originCity;
    /**
     * 终点城市
     */
    private String destCity;
    /**
     * Filled from AddressEntity.getLatlng() in createFrom; it stays null if an instance is built
     * with setters and this setter is skipped.
     */
    private LatLng originLatlng;
    private LatLng destLatlng;
    /**
     * 订单出发时间
     */
    private long departTime;
    /**
     * 服务费
     */
    private double serviceFare;
    /**
     * 订单描述
     */
    private String words;
    /**
     * 是否为立即用车  是:true
     */
    private boolean isNow;
    /**
     * 出发地地址标题
     */
    private String originTitle;
    /**
     * 终点地地址标题
     */
    private String destTitle;
    /**
     * 实际乘车人
     */

    private String actualName;
    /**
     * 乘车人联系方式
     */
    private String actualMobile;


    /**
     * These planned-trip and area-code values are copied unchanged from the createFrom arguments;
     * this class does no arithmetic on them and imposes no unit or range.
     */
    private String carType;
    private String originAdCode;
    private String destAdCode;
    private double planTrip;
    private double planFare;
    private long planTime;

    /**
     * Stored as the int passed to createFrom; no code here gives meaning to particular values.
     */
    private int isValuation;
    private String benefitUuid;

    private String originPoi;
    private String destPoi;

    public String getBenefitUuid() {
        return benefitUuid;
    }

    public void setBenefitUuid(String benefitUuid) {
        this.benefitUuid = benefitUuid;
    }

    public String getOriginPoi() {
        return originPoi;
    }

    public void setOriginPoi(String originPoi) {
        this.originPoi = originPoi;
    }

    public String getDestPoi() {
        return destPoi;
    }

    public void setDestPoi(String destPoi) {
        this.destPoi = destPoi;
    }

    public int getIsValuation() {
        return isValuation;
    }

    public void setIsValuation(int isValuation) {
        this.isValuation = isValuation;
    }

    public long getPlanTime() {
        return planTime;
    }

    public void setPlanTime(long planTime) {
        this.planTime = planTime;
    }

    public String getCarType() {
        return carType;
    }

    public void setCarType(String carType) {
        this.carType = carType;
    }

    public double getPlanTrip() {
        return planTrip;
    }

    public void setPlanTrip(double planTrip) {
        this.planTrip = planTrip;
    }

    public double getPlanFare() {
        return planFare;
    }

    public void setPlanFare(double planFare) {
        this.planFare = planFare;
    }

    public String getOriginAddress() {
        return originAddress;
    }

    public void setOriginAddress(String originAddress) {
        this.originAddress = originAddress;
    }

    public String getOriginCity() {
        return originCity;
    }

    public void setOriginCity(String originCity) {
        this.originCity = originCity;
    }

    public LatLng getOriginLatlng() {
        return originLatlng;
    }

    public void setOriginLatlng(LatLng originLatlng) {
        this.originLatlng = originLatlng;
    }

    public String getDestAddress() {
        return destAddress;
    }

    public void setDestAddress(String destAddress) {
        this.destAddress = destAddress;
    }

    public String getDestCity() {
        return destCity;
    }

    public void setDestCity(String destCity) {
        this.destCity = destCity;
    }

    public LatLng getDestLatlng() {
        return destLatlng;
    }

    public void setDestLatlng(LatLng destLatlng) {
        this.destLatlng = destLatlng;
    }

    public long getDepartTime() {
        return departTime;
    }

    public void setDepartTime(long departTime) {
        this.departTime = departTime;
    }

    public double getServiceFare() {
        return serviceFare;
    }

    public void setServiceFare(double serviceFare) {
        this.serviceFare = serviceFare;
    }

    public String getWords() {
        return words;
    }

    public void setWords(String words) {
        this.words = words;
    }

    /**
     * Reads back the flag that createFrom derives by negating isRealTime; the getter and setter
     * drop the "is" prefix of the field name in the usual bean style.
     */
    public boolean isNow() {
        return isNow;
    }

    public void setNow(boolean now) {
        isNow = now;
    }

    public String getOriginTitle() {
        return originTitle;
    }

    public void setOriginTitle(String originTitle) {
        this.originTitle = originTitle;
    }

    public String getDestTitle() {
        return destTitle;
    }

    public void setDestTitle(String destTitle) {
        this.destTitle = destTitle;
    }

    public String getActualName() {
        return actualName;
    }

    public void setActualName(String actualName) {
        this.actualName = actualName;
    }

    public String getActualMobile() {
        return actualMobile;
    }

    public void setActualMobile(String actualMobile) {
        this.actualMobile = actualMobile;
    }

    public String getOriginAdCode() {
        return originAdCode;
    }

    public void setOriginAdCode(String originAdCode) {
        this.originAdCode = originAdCode;
    }

    public String getDestAdCode() {
        return destAdCode;
    }

    public void setDestAdCode(String destAdCode) {
        this.destAdCode = destAdCode;
    }

    /**
     * 从地址创建
     *
     * @param originAddress 出发地
     * @param destAddress   终点地
     * @param isRealTime    预约上车订单为true,实时上车为false
     * @param departTime    订单出发时间
     * @param fareCost      服务费
     * @param words         订单描述
     * @param actualName    实际乘车人
     * @param actualMobile  乘车人联系方式
     * @return SaveOrderParam
     */
    public static SaveOrderParam createFrom(AddressEntity originAddress, AddressEntity destAddress,
                                            boolean isRealTime, long departTime, double fareCost, String words, String actualName, String actualMobile,
                                            String carType, double planTrip, double planFare, long planTime, String originAdCode, String destAdCode, int isValuation, String benefitUuid, String originPoi, String destPoi) {
        // Builds the object in one pass, with no checks beyond what the entity getters do. Both
        // AddressEntity arguments are dereferenced at once, so passing null for either throws
        // NullPointerException before anything is returned.
        SaveOrderParam orderParam = new SaveOrderParam();
        orderParam.setOriginAddress(originAddress.getAddress());
        // The title falls back to getTitle() when getAddressTitle() is null or has length 0. For
        // example, an entity with no address title and title "Gate A" yields originTitle "Gate A",
        // while one with address title "Hall 2" yields "Hall 2" whatever its title is.
        orderParam.setOriginTitle(TextUtils.isEmpty(originAddress.getAddressTitle()) ? originAddress.getTitle() : originAddress.getAddressTitle());
        orderParam.setOriginCity(originAddress.getCity());
        orderParam.setOriginLatlng(originAddress.getLatlng());
        orderParam.setDestAddress(destAddress.getAddress());
        // Same fallback rule as the origin title, applied to the destination entity.
        orderParam.setDestTitle(TextUtils.isEmpty(destAddress.getAddressTitle()) ? destAddress.getTitle() : destAddress.getAddressTitle());
        orderParam.setDestCity(destAddress.getCity());
        orderParam.setDestLatlng(destAddress.getLatlng());
        orderParam.setDepartTime(departTime);
        // The fareCost argument becomes serviceFare; planFare below is a separate value.
        orderParam.setServiceFare(fareCost);
        orderParam.setWords(words);
        // isNow is the inverse of isRealTime. Per the parameter doc a reservation passes true, so
        // isRealTime=true gives isNow=false and isRealTime=false gives isNow=true.
        orderParam.setNow(!isRealTime);
        orderParam.setActualName(actualName);
        orderParam.setActualMobile(actualMobile);
        orderParam.setCarType(carType);
        orderParam.setPlanTrip(planTrip);
        orderParam.setPlanFare(planFare);
        orderParam.setPlanTime(planTime);
        // Area codes and point references come from separate arguments, not from the AddressEntity
        // objects, so nothing here keeps them consistent with the addresses.
        orderParam.setOriginAdCode(originAdCode);
        orderParam.setDestAdCode(destAdCode);
        orderParam.setIsValuation(isValuation);
        orderParam.setBenefitUuid(benefitUuid);
        orderParam.setOriginPoi(originPoi);
        orderParam.setDestPoi(destPoi);

        return orderParam;
    }

}
