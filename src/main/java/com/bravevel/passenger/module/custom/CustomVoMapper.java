/*
 * A stateless Func1 shared through one static instance and applied per element in the presenter's
 * load; it casts the input to CustomEntity and returns CustomVO.createFrom of it.
 */
package com.bravevel.passenger.module.custom;

import com.bravevel.passenger.data.entity.CustomEntity;
import com.bravevel.passenger.module.vo.CustomVO;

import rx.functions.Func1;

final class CustomVoMapper implements Func1 {
  private static final CustomVoMapper instance = new CustomVoMapper();

  private CustomVoMapper() {
  }

  public static Func1 getInstance() {
    return instance;
  }

  @Override
  public Object call(Object entity) {
    return CustomVO.createFrom((CustomEntity) entity);
  }
}
