/*
 * Collects what is needed to start a carpool order: origin and destination address, title, city,
 * adcode and coordinates, the departure window, passenger count, remark, tip, estimated price and
 * coupon. createFrom fills most fields from two AddressEntity objects and the caller's values. It
 * leaves adcode, lng, lat and source at 0, so these must be set through their setters afterwards
 * when the request needs them.
 */
package com.bravevel.passenger.data.entity.carpool;

import android.text.TextUtils;

import com.bravevel.passenger.data.entity.AddressEntity;

/**
 * Most fields are primitives that default to 0. Only the departure times are boxed Long, so on an
 * instance made with the default constructor they stay null until a setter assigns them.
 */
public class StartOrderParam {
    //起点地址
    private String origin;
    //起点地址标题
    private String originTitle;
    //起点城市
    private String originCity;
    //起点编码
    private int originAdcode;
    //起点经度
    private double originLng;
    //起点纬度
    private double originLat;
    //终点地址
    private String dest;
    //终点地址标题
    private String destTitle;
    //终点城市
    private String destCity;
    //终点编码
    private int destAdcode;
    //终点经度
    private double destLng;
    //终点纬度
    private double destLat;
    //订单类型
    private int orderType;
    //出发开始时间
    private Long departStartTime;
    //出发结束时间
    private Long departEndTime;
    //人数
    private int actualNum;
    //备注
    private String remark;
    //小费
    private double tip;
    //城市编码
    private int adcode;
    //当前用户经度
    private double lng;
    //当前用户纬度
    private double lat;
    //优惠券编码
    private String benefitUuid;
    //拼客预估价格（行程金额）
    private double planTrip;

    private int source;// 来源

    /**
     * Both addresses must be non-null because every field is read straight from them; remark and
     * benefitUuid may be null and are copied as given.
     */
    public static StartOrderParam createFrom(AddressEntity start, AddressEntity end, boolean isCity2City, long departStartTime, long departEndTime,
                                             int actualNum, String remark, double tip, double planTrip, String benefitUuid) {
        StartOrderParam startOrderParam = new StartOrderParam();
        startOrderParam.origin = start.getAddress();
        // Prefers the address title and falls back to the general title when it is null or empty;
        // for example an addressTitle of "" and a title of "Station" gives originTitle "Station".
        String originTitle = TextUtils.isEmpty(start.getAddressTitle()) ? start.getTitle() : start.getAddressTitle();
        startOrderParam.originTitle = originTitle;

        startOrderParam.originCity = start.getCity();
        // The adcode comes through getAdcodeInt into an int field, and coordinates are copied as
        // doubles without range checks.
        startOrderParam.originAdcode = start.getAdcodeInt();
        startOrderParam.originLng = start.getLng();
        startOrderParam.originLat = start.getLat();
        startOrderParam.dest = end.getAddress();
        // Same fallback as the origin title: an empty address title selects end.getTitle().
        String destTitle = TextUtils.isEmpty(end.getAddressTitle()) ? end.getTitle() : end.getAddressTitle();
        startOrderParam.destTitle = destTitle;

        startOrderParam.destCity = end.getCity();
        startOrderParam.destAdcode = end.getAdcodeInt();
        startOrderParam.destLng = end.getLng();
        startOrderParam.destLat = end.getLat();
        // Maps the flag to an order type code: true gives 2 and false gives 1; no other value is
        // produced here.
        startOrderParam.orderType = isCity2City ? 2 : 1;
        // Autoboxing turns the long arguments into Long objects, so both departure getters return
        // non-null after createFrom.
        startOrderParam.departStartTime = departStartTime;
        startOrderParam.departEndTime = departEndTime;
        startOrderParam.actualNum = actualNum;
        startOrderParam.remark = remark;
        startOrderParam.tip = tip;
        // planTrip and tip are stored separately and never added together here.
        startOrderParam.planTrip = planTrip;
        startOrderParam.benefitUuid = benefitUuid;
        return startOrderParam;
    }


    public String getOrigin() {
        return origin;
    }

    public void setOrigin(String origin) {
        this.origin = origin;
    }

    public String getOriginTitle() {
        return originTitle;
    }

    public void setOriginTitle(String originTitle) {
        this.originTitle = originTitle;
    }

    public String getOriginCity() {
        return originCity;
    }

    public void setOriginCity(String originCity) {
        this.originCity = originCity;
    }

    public int getOriginAdcode() {
        return originAdcode;
    }

    public void setOriginAdcode(int originAdcode) {
        this.originAdcode = originAdcode;
    }

    public double getOriginLng() {
        return originLng;
    }

    public void setOriginLng(double originLng) {
        this.originLng = originLng;
    }

    public double getOriginLat() {
        return originLat;
    }

    public void setOriginLat(double originLat) {
        this.originLat = originLat;
    }

    public String getDest() {
        return dest;
    }

    public void setDest(String dest) {
        this.dest = dest;
    }

    public String getDestTitle() {
        return destTitle;
    }

    public void setDestTitle(String destTitle) {
        this.destTitle = destTitle;
    }

    public String getDestCity() {
        return destCity;
    }

    public void setDestCity(String destCity) {
        this.destCity = destCity;
    }

    public int getDestAdcode() {
        return destAdcode;
    }

    public void setDestAdcode(int destAdcode) {
        this.destAdcode = destAdcode;
    }

    public double getDestLng() {
        return destLng;
    }

    public void setDestLng(double destLng) {
        this.destLng = destLng;
    }

    public double getDestLat() {
        return destLat;
    }

    public void setDestLat(double destLat) {
        this.destLat = destLat;
    }

    public int getOrderType() {
        return orderType;
    }

    /**
     * Accepts any int, so values other than the 1 and 2 that createFrom produces can be stored.
     */
    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    /**
     * Returns null when the object was built with the default constructor and this time was never
     * set, so unboxing the result needs a null check.
     */
    public Long getDepartStartTime() {
        return departStartTime;
    }

    public void setDepartStartTime(Long departStartTime) {
        this.departStartTime = departStartTime;
    }

    public Long getDepartEndTime() {
        return departEndTime;
    }

    public void setDepartEndTime(Long departEndTime) {
        this.departEndTime = departEndTime;
    }

    public int getActualNum() {
        return actualNum;
    }

    public void setActualNum(int actualNum) {
        this.actualNum = actualNum;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public double getTip() {
        return tip;
    }

    public void setTip(double tip) {
        this.tip = tip;
    }

    public double getPlanTrip() {
        return planTrip;
    }

    public void setPlanTrip(double planTrip) {
        this.planTrip = planTrip;
    }

    public int getAdcode() {
        return adcode;
    }

    public void setAdcode(int adcode) {
        this.adcode = adcode;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public String getBenefitUuid() {
        return benefitUuid;
    }

    public void setBenefitUuid(String benefitUuid) {
        this.benefitUuid = benefitUuid;
    }

    public int getSource() {
        return source;
    }

    public void setSource(int source) {
        this.source = source;
    }
}
