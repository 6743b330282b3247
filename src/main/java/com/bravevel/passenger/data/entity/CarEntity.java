/*
 * A nearby car: a driver id, an int type and a nested Coordinate, which stays null unless set, so
 * callers check it before reading lat and lng.
 */
package com.bravevel.passenger.data.entity;

/**
 * 附近车辆
 */
public class CarEntity {

    private String driverUuid;
    private int type;
    private Coordinate coordinate;

    public String getDriverUuid() {
        return driverUuid;
    }

    public void setDriverUuid(String driverUuid) {
        this.driverUuid = driverUuid;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public Coordinate getCoordinate() {
        return coordinate;
    }

    public void setCoordinate(Coordinate coordinate) {
        this.coordinate = coordinate;
    }

    /**
     * 车辆坐标
     */
    public static class Coordinate {

        /**
         * Coordinate is static, so a reader builds it without an outer CarEntity; unset values
         * read 0.
         */
        private double lat;
        private double lng;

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
}
