/*
 * Runnable that holds one presenter and calls its resendState when run; showCarNoBubble queues it
 * with an 800 ms delay.
 */
package com.bravevel.passenger.data.map;

final class ResendStateTask3 implements Runnable {
  private final CarMapPresenter presenter;

  private ResendStateTask3(CarMapPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void run() {
    presenter.resendState();
  }

  public static Runnable create(CarMapPresenter presenter) {
    return new ResendStateTask3(presenter);
  }
}
