/*
 * Marks a point on the map with its LatLng, an address text and a LocationVOType that says which
 * role the point plays.
 */
package com.bravevel.passenger.module.vo;

import com.amap.api.maps.model.LatLng;

/**
 * 位置Vo类
 */
public class LocationVO {
	public enum LocationVOType {
		ORIGIN,// 起点
		DEST,// 终点
		MY_LOCATION,// 当前位置
		CAR// 车辆位置
	}
	private LatLng latLng;
	private String address;
	private LocationVOType type;

    public LocationVO(LatLng latLng, String address, LocationVOType type) {
    	this.latLng = latLng;
    	this.address = address;
    	this.type = type;
    }

    public static LocationVO createFrom(AddressVO vo, LocationVOType type) {
        // The AddressVO's title is stored as the address, and the caller chooses the type.
        LocationVO locationVO = new LocationVO(vo.getLatlng(), vo.getTitle(), type);
        return locationVO;
    }


	public LatLng getLatLng() {
        return latLng;
    }

    public void setLatLng(LatLng latLng) {
        this.latLng = latLng;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public LocationVOType getType() {
        return type;
    }

    public void setType(LocationVOType type) {
        this.type = type;
    }
}
