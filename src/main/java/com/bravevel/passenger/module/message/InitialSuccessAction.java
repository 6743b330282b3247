/*
 * Delivers the first page emitted by the initial request to MessagePresenter.onInitialSuccess. As
 * a raw Action1 it receives Object and casts it to a List of ActivityCenterEntity, so a non-List
 * emission throws ClassCastException.
 */
package com.bravevel.passenger.module.message;

import com.bravevel.passenger.data.entity.ActivityCenterEntity;

import java.util.List;

import rx.functions.Action1;

final class InitialSuccessAction implements Action1 {
  private final MessagePresenter presenter;

  private InitialSuccessAction(MessagePresenter presenter) {
    this.presenter = presenter;
  }

  public static Action1 create(MessagePresenter presenter) {
    return new InitialSuccessAction(presenter);
  }

  @Override
  public void call(Object data) {
    presenter.onInitialSuccess((List<ActivityCenterEntity>) data);
  }
}
