/*
 * A city with its adcode, name and sortLetters. sortLetters is stored as given; nothing here
 * derives it from cityName, so whoever sorts must fill it first.
 */
package com.bravevel.passenger.data.entity;

public class CityEntity {

    private String adcode;
    private String cityName;
    private String sortLetters;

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

    public String getSortLetters() {
        return sortLetters;
    }

    public void setSortLetters(String sortLetters) {
        this.sortLetters = sortLetters;
    }
}
