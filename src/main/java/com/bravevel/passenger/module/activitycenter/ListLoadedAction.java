/*
 * Adapts an RxJava Action1 callback to the activity-center presenter: each value it receives is
 * cast to a List and handed to showList, so a loaded page reaches the presenter.
 */
package com.bravevel.passenger.module.activitycenter;

import java.util.List;

import rx.functions.Action1;

final class ListLoadedAction implements Action1 {
  private final ActCenterPresenter target;

  private ListLoadedAction(ActCenterPresenter target) {
    this.target = target;
  }

  @Override
  public void call(Object list) {
    this.target.showList((List)list);
  }

  public static Action1 create(ActCenterPresenter presenter) {
    return new ListLoadedAction(presenter);
  }

  private static Action1 build(ActCenterPresenter presenter) {
    return new ListLoadedAction(presenter);
  }
}
