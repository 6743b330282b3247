/*
 * Mutable location record whose adcode starts as "0" rather than null.
 */
package com.bravevel.passenger.data.entity;

public class LocationEntity {
    public String adcode = "0";
    public String address;
    public double lat;
    public double lng;
    public long timeStmap;
}
