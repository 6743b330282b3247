/*
 * Runnable that holds one presenter and calls its resendState when run; postRealPoints queues it
 * with an 800 ms delay.
 */
package com.bravevel.passenger.data.map;

final class ResendStateTask6 implements Runnable {
  private final CarMapPresenter presenter;

  private ResendStateTask6(CarMapPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void run() {
    presenter.resendState();
  }

  public static Runnable create(CarMapPresenter presenter) {
    return new ResendStateTask6(presenter);
  }
}
