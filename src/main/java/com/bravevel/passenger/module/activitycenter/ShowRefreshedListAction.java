/*
 * Delivers the collected list from a refresh chain to ActCenterPresenter.showRefreshedList,
 * casting the untyped value to List, so the view replaces its items.
 */
package com.bravevel.passenger.module.activitycenter;

import java.util.List;

import rx.functions.Action1;

final class ShowRefreshedListAction implements Action1 {
  private final ActCenterPresenter presenter;

  private ShowRefreshedListAction(ActCenterPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void call(Object voListObj) {
    presenter.showRefreshedList((List) voListObj);
  }

  public static Action1 create(ActCenterPresenter presenter) {
    return new ShowRefreshedListAction(presenter);
  }
}
