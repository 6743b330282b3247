/*
 * Passes each page emitted by loadMore to MessagePresenter.onLoadMoreSuccess, which appends it to
 * the list. The raw Action1 argument is cast to a List of ActivityCenterEntity, so a non-List
 * emission fails with ClassCastException.
 */
package com.bravevel.passenger.module.message;

import com.bravevel.passenger.data.entity.ActivityCenterEntity;

import java.util.List;

import rx.functions.Action1;

final class LoadMoreSuccessAction implements Action1 {
  private final MessagePresenter presenter;

  private LoadMoreSuccessAction(MessagePresenter presenter) {
    this.presenter = presenter;
  }

  public static Action1 create(MessagePresenter presenter) {
    return new LoadMoreSuccessAction(presenter);
  }

  @Override
  public void call(Object data) {
    presenter.onLoadMoreSuccess((List<ActivityCenterEntity>) data);
  }
}
