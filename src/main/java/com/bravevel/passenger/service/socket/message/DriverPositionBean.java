/*
 * Holds driverUuid, lat, lng and fare as plain mutable fields.
 */
package com.bravevel.passenger.service.socket.message;

/**
 * 司机位置
 */
public class DriverPositionBean {

    private String driverUuid;
    /**
     * These are primitive doubles, so unset values read as 0.0 rather than null, and a caller
     * cannot tell a missing fare from a zero fare.
     */
    private double lat;
    private double lng;
    private double fare;

    public String getDriverUuid() {
        return driverUuid;
    }

    public void setDriverUuid(String driverUuid) {
        this.driverUuid = driverUuid;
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

    public double getFare() {
        return fare;
    }

    public void setFare(double fare) {
        this.fare = fare;
    }
}
