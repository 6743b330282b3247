/*
 * A stateless shared function for the refresh chain. It casts each item to ActivityCenterEntity
 * and converts it with ActCenterVO.createFrom; an item of another type throws ClassCastException,
 * which is reported as a chain error.
 */
package com.bravevel.passenger.module.activitycenter;

import com.bravevel.passenger.data.entity.ActivityCenterEntity;
import com.bravevel.passenger.module.vo.ActCenterVO;

import rx.functions.Func1;

final class RefreshEntityToVoFunc implements Func1 {
  private static final RefreshEntityToVoFunc INSTANCE = new RefreshEntityToVoFunc();

  private RefreshEntityToVoFunc() {
  }

  @Override
  public Object call(Object actCenterObj) {
    return ActCenterVO.createFrom((ActivityCenterEntity) actCenterObj);
  }

  public static Func1 getInstance() {
    return INSTANCE;
  }
}
