/*
 * Wraps the presenter as an RxJava error callback: each value it receives is cast to Throwable and
 * passed to handleLoadError, so a value of any other type raises ClassCastException.
 */
package com.bravevel.passenger.module.activitycenter;

import rx.functions.Action1;

final class LoadErrorAction implements Action1 {
  private final ActCenterPresenter target;

  private LoadErrorAction(ActCenterPresenter target) {
    this.target = target;
  }

  @Override
  public void call(Object error) {
    this.target.handleLoadError((Throwable)error);
  }

  public static Action1 create(ActCenterPresenter presenter) {
    return new LoadErrorAction(presenter);
  }

  private static Action1 build(ActCenterPresenter presenter) {
    return new LoadErrorAction(presenter);
  }
}
