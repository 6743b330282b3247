/*
 * Action0 that calls PersonPresenterImpl.hideLoadingIf with a flag fixed at creation, so one
 * instance always repeats the same decision.
 */
package com.bravevel.passenger.module.person;

import rx.functions.Action0;

final class PersonPresenterHideLoadingIfAction implements Action0 {
  private final PersonPresenterImpl presenter;

  /**
   * setSaveEnabled passes its enabled argument here, so with false, call leaves the view
   * untouched.
   */
  private final boolean flag;

  private PersonPresenterHideLoadingIfAction(PersonPresenterImpl presenter, boolean flag) {
    this.presenter = presenter;
    this.flag = flag;
  }

  @Override
  public void call() {
    presenter.hideLoadingIf(flag);
  }

  /**
   * Creates an {@link Action0} that calls back into the given presenter.
   */
  public static Action0 create(PersonPresenterImpl presenter, boolean flag) {
    return new PersonPresenterHideLoadingIfAction(presenter, flag);
  }
}
