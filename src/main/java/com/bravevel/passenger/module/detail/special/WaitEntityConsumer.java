/*
 * Rx action that passes each emitted WaitEntity to the presenter's applyWaitEntity.
 */
package com.bravevel.passenger.module.detail.special;

import com.bravevel.passenger.data.entity.WaitEntity;

import rx.functions.Action1;

final class WaitEntityConsumer implements Action1 {
  private final SpecialDetailPresenter presenter;

  private WaitEntityConsumer(SpecialDetailPresenter presenter) {
    this.presenter = presenter;
  }

  /**
   * Returns a new action per call, bound to the given presenter.
   */
  public static Action1 create(SpecialDetailPresenter presenter) {
    return new WaitEntityConsumer(presenter);
  }

  private static Action1 newInstance(SpecialDetailPresenter presenter) {
    return new WaitEntityConsumer(presenter);
  }

  /**
   * Raw Action1: an item of any other type throws ClassCastException at the cast.
   */
  @Override
  public void call(Object entity) {
    presenter.applyWaitEntity((WaitEntity) entity);
  }
}
