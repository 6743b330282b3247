/*
 * Delivers the collected list from a load-more chain to ActCenterPresenter.appendList, casting the
 * untyped value to List.
 */
package com.bravevel.passenger.module.activitycenter;

import java.util.List;

import rx.functions.Action1;

final class AppendListAction implements Action1 {
  private final ActCenterPresenter presenter;

  private AppendListAction(ActCenterPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void call(Object voListObj) {
    presenter.appendList((List) voListObj);
  }

  public static Action1 create(ActCenterPresenter presenter) {
    return new AppendListAction(presenter);
  }
}
