/*
 * Holds a car's map position, CarType and id, and converts a CarEntity into that form.
 */
package com.bravevel.passenger.module.vo;

import com.amap.api.maps.model.LatLng;
import com.bravevel.passenger.constant.CarType;
import com.bravevel.passenger.data.entity.CarEntity;

/**
 * 车辆Vo类
 */
public class CarVO {

  private LatLng mLatLng;
  private CarType mBusinessCarType;
  private String mCarId;


  public CarVO(LatLng latLng, CarType businessCarType, String carId) {
    mLatLng = latLng;
    mBusinessCarType = businessCarType;
    mCarId = carId;
  }

  public CarVO() {

  }

  public static CarVO createFrom(CarEntity entity) {
    // A null entity yields a CarVO whose fields are all null. Otherwise the entity's coordinate is
    // dereferenced, so it must be present; the type code is mapped through CarType.fromCode, and
    // the driver uuid becomes the car id.
    CarVO carVo = entity != null ? new CarVO(new LatLng(entity.getCoordinate().getLat(), entity.getCoordinate().getLng()), CarType.fromCode(entity.getType()), entity.getDriverUuid()) : new CarVO();
    return carVo;
  }

  public LatLng getLatLng() {
    return mLatLng;
  }

  public void setLatLng(LatLng latLng) {
    mLatLng = latLng;
  }

  public CarType getCarType() {
    return mBusinessCarType;
  }

  public void setCarType(CarType businessCarType) {
    mBusinessCarType = businessCarType;
  }

  public String getCarId() {
    return mCarId;
  }

  public void setCarId(String carId) {
    mCarId = carId;
  }
}
