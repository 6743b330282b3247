/*
 * Does the same conversion as LocationAddressMapper: call casts its argument to AMapLocation and
 * returns AddressVO.createFrom of it. One static instance is shared by all callers.
 */
package com.bravevel.passenger.module.home.special;

import com.amap.api.location.AMapLocation;
import com.bravevel.passenger.module.vo.AddressVO;

import rx.functions.Func1;

final class LocationAddressMapperAlt implements Func1 {
  private static final LocationAddressMapperAlt INSTANCE = new LocationAddressMapperAlt();

  private LocationAddressMapperAlt() {
  }

  public static Func1 getInstance() {
    return INSTANCE;
  }

  @Override
  public Object call(Object Func1) {
    return AddressVO.createFrom((AMapLocation) Func1);
  }
}
