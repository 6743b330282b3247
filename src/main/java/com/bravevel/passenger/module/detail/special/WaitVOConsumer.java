/*
 * Rx action that passes each emitted WaitVO to the presenter's applyWaitFare.
 */
package com.bravevel.passenger.module.detail.special;

import com.bravevel.passenger.module.vo.WaitVO;

import rx.functions.Action1;

final class WaitVOConsumer implements Action1 {
  private final SpecialDetailPresenter presenter;

  private WaitVOConsumer(SpecialDetailPresenter presenter) {
    this.presenter = presenter;
  }

  /**
   * Returns a new action per call, bound to the given presenter.
   */
  public static Action1 create(SpecialDetailPresenter presenter) {
    return new WaitVOConsumer(presenter);
  }

  private static Action1 newInstance(SpecialDetailPresenter presenter) {
    return new WaitVOConsumer(presenter);
  }

  /**
   * Raw Action1: a non-WaitVO item throws ClassCastException.
   */
  @Override
  public void call(Object waitVO) {
    presenter.applyWaitFare((WaitVO) waitVO);
  }
}
