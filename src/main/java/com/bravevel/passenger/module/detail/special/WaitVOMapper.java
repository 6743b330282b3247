/*
 * Shared Rx map step that turns each WaitEntity into a WaitVO through WaitVO.createFrom, the type
 * WaitVOConsumer casts to.
 */
package com.bravevel.passenger.module.detail.special;

import com.bravevel.passenger.data.entity.WaitEntity;
import com.bravevel.passenger.module.vo.WaitVO;

import rx.functions.Func1;

final class WaitVOMapper implements Func1 {
  private static final WaitVOMapper INSTANCE = new WaitVOMapper();

  private WaitVOMapper() {
  }

  public static Func1 instance() {
    return INSTANCE;
  }

  /**
   * Holds no state, so one instance serves every stream.
   */
  @Override
  public Object call(Object entity) {
    return WaitVO.createFrom((WaitEntity) entity);
  }
}
