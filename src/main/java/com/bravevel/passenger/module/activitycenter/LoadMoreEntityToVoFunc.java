/*
 * A stateless shared function for the load-more chain. It casts each item to ActivityCenterEntity
 * and converts it with ActCenterVO.createFrom; an item of another type throws ClassCastException,
 * which is reported as a chain error.
 */
package com.bravevel.passenger.module.activitycenter;

import com.bravevel.passenger.data.entity.ActivityCenterEntity;
import com.bravevel.passenger.module.vo.ActCenterVO;

import rx.functions.Func1;

final class LoadMoreEntityToVoFunc implements Func1 {
  private static final LoadMoreEntityToVoFunc INSTANCE = new LoadMoreEntityToVoFunc();

  private LoadMoreEntityToVoFunc() {
  }

  @Override
  public Object call(Object actCenterObject) {
    return ActCenterVO.createFrom((ActivityCenterEntity) actCenterObject);
  }

  public static Func1 getInstance() {
    return INSTANCE;
  }
}
