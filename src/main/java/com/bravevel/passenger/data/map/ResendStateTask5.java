/*
 * Runnable that holds one presenter and calls its resendState when run; postRoute queues it with
 * an 800 ms delay.
 */
package com.bravevel.passenger.data.map;

final class ResendStateTask5 implements Runnable {
  private final CarMapPresenter presenter;

  private ResendStateTask5(CarMapPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void run() {
    presenter.resendState();
  }

  public static Runnable create(CarMapPresenter presenter) {
    return new ResendStateTask5(presenter);
  }
}
