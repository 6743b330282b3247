/*
 * Action0 run after the setSaveEnabled request ends. It calls showLoadingIf with a flag fixed at
 * creation, so with false the view is not touched.
 */
package com.bravevel.passenger.module.person;

import rx.functions.Action0;

final class PersonPresenterShowLoadingIfAction implements Action0 {
  private final PersonPresenterImpl presenter;

  /**
   * Mirrors the enabled argument that setSaveEnabled received.
   */
  private final boolean flag;

  private PersonPresenterShowLoadingIfAction(PersonPresenterImpl presenter, boolean flag) {
    this.presenter = presenter;
    this.flag = flag;
  }

  @Override
  public void call() {
    presenter.showLoadingIf(flag);
  }

  /**
   * Creates an {@link Action0} that calls back into the given presenter.
   */
  public static Action0 create(PersonPresenterImpl presenter, boolean flag) {
    return new PersonPresenterShowLoadingIfAction(presenter, flag);
  }
}
