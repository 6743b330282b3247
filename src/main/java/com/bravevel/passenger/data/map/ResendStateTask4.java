/*
 * Runnable that holds one presenter and calls its resendState when run; showSpecialRouteBubble
 * queues it with a 1200 ms delay.
 */
package com.bravevel.passenger.data.map;

final class ResendStateTask4 implements Runnable {
  private final CarMapPresenter presenter;

  private ResendStateTask4(CarMapPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void run() {
    presenter.resendState();
  }

  public static Runnable create(CarMapPresenter presenter) {
    return new ResendStateTask4(presenter);
  }
}
