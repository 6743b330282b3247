/*
 * Plain data holder for a location: an adCode string plus latitude and longitude doubles.
 */
package com.bravevel.passenger.data.entity;

public class UserLocationEntity {

    /**
     * Spelled adCode here but adcode in OpenListEntity, so code copying between the two must map
     * the names by hand.
     */
    private String adCode;
    private double lat;
    private double lng;

    public String getAdCode() {
        return adCode;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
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
}
