/*
 * Plain data holder for one city entry: an adcode string, a display name, a latitude and longitude
 * pair, and an int isDefault, each reached only through its getter and setter.
 */
package com.bravevel.passenger.data.entity;

public class OpenListEntity {

    private String adcode;
    private String cityName;
    private double lat;
    private double lng;
    /**
     * Stored as an int, not a boolean, and never checked here; whatever number arrives is kept
     * unchanged.
     */
    private int isDefault;

    public String getAdcode() {
        return adcode;
    }

    public void setAdcode(String adcode) {
        this.adcode = adcode;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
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

    public int getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(int isDefault) {
        this.isDefault = isDefault;
    }
}
