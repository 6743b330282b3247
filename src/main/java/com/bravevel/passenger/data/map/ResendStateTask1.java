/*
 * Runnable that holds one presenter and calls its resendState when run; showRouteBubble queues it
 * with a 1200 ms delay.
 */
package com.bravevel.passenger.data.map;

final class ResendStateTask1 implements Runnable {
  private final CarMapPresenter presenter;

  private ResendStateTask1(CarMapPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void run() {
    presenter.resendState();
  }

  public static Runnable create(CarMapPresenter presenter) {
    return new ResendStateTask1(presenter);
  }
}
