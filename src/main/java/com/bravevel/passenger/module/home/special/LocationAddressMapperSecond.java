/*
 * A third stateless Func1 with identical behaviour, mapping an AMapLocation to an AddressVO
 * through AddressVO.createFrom. Because it holds no state, its single INSTANCE can be reused by
 * every caller.
 */
package com.bravevel.passenger.module.home.special;

import com.amap.api.location.AMapLocation;
import com.bravevel.passenger.module.vo.AddressVO;

import rx.functions.Func1;

final class LocationAddressMapperSecond implements Func1 {
  private static final LocationAddressMapperSecond INSTANCE = new LocationAddressMapperSecond();

  private LocationAddressMapperSecond() {
  }

  public static Func1 getInstance() {
    return INSTANCE;
  }

  @Override
  public Object call(Object Func1) {
    return AddressVO.createFrom((AMapLocation) Func1);
  }
}
