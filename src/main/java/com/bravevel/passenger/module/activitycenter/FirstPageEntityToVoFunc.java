/*
 * A stateless shared function for the first-page chain. It casts each item to ActivityCenterEntity
 * and converts it with ActCenterVO.createFrom. An item of any other type throws
 * ClassCastException, which the chain reports as an error.
 */
package com.bravevel.passenger.module.activitycenter;

import com.bravevel.passenger.data.entity.ActivityCenterEntity;
import com.bravevel.passenger.module.vo.ActCenterVO;

import rx.functions.Func1;

final class FirstPageEntityToVoFunc implements Func1 {
  private static final FirstPageEntityToVoFunc INSTANCE = new FirstPageEntityToVoFunc();

  private FirstPageEntityToVoFunc() {
  }

  @Override
  public Object call(Object actCenterObject) {
    return ActCenterVO.createFrom((ActivityCenterEntity) actCenterObject);
  }

  public static Func1 getInstance() {
    return INSTANCE;
  }
}
