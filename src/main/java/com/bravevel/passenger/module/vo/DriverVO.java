/*
 * Driver details for an order, copied from a DriverEntity by a fastjson round trip. OrderVO's own
 * round trip also builds this type for its driver field. The setters give fastjson a way to fill
 * each property. The extra getters at the end format or combine fields for display.
 */
package com.bravevel.passenger.module.vo;

import com.alibaba.fastjson.JSON;
import com.amap.api.maps.model.LatLng;
import com.bravevel.passenger.data.entity.DriverEntity;

import java.io.Serializable;

/**
 * 司机Vo类
 */
public class DriverVO implements Serializable {

    /**
     * Copied through a fastjson round trip, so properties match by name. A null entity gives null.
     */
    public static DriverVO createFrom(DriverEntity entity) {
        if (entity == null) return null;
        // Any entity property with no match here is dropped. Any field here with no match keeps
        // its Java default, 0 or null.
        return JSON.parseObject(JSON.toJSONString(entity), DriverVO.class);
    }

    private String uuid;
    private String name;
    private String face;
    private String mobile;
    /**
     * This is a raw number; getScoreStr turns it into one-decimal text.
     */
    private double score;
    private int orderCount;
    private String plateNum;
    private String brandName;
    private String carColor;
    private double lat;
    private double lng;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getFace() {
        return face;
    }

    public void setFace(String face) {
        this.face = face;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public double getScore() {
        return score;
    }

    public void setScore(double score) {
        this.score = score;
    }

    public int getOrderCount() {
        return orderCount;
    }

    public void setOrderCount(int orderCount) {
        this.orderCount = orderCount;
    }

    public String getPlateNum() {
        return plateNum;
    }

    public void setPlateNum(String plateNum) {
        this.plateNum = plateNum;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getCarColor() {
        return carColor;
    }

    public void setCarColor(String carColor) {
        this.carColor = carColor;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    /**
     * Returns the same value as getMobile, under a second name.
     */
    public String getPhone() {
        return mobile;
    }

    public String getScoreStr() {
        // Example: 4.76 gives "4.8". The default locale decides the decimal separator.
        return String.format("%.1f", score);
    }

    public String getPlateNumber() {
        return plateNum;
    }

    public String getCarBrandColor() {
        // The colour comes first, then a space, then the brand. A missing part prints as "null".
        return carColor + " " + brandName;
    }

    public LatLng getLatLng() {
        // Latitude comes first. Unset coordinates give (0, 0).
        return new LatLng(lat, lng);
    }
}
