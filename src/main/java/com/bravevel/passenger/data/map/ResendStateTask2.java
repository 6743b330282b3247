/*
 * Runnable that calls the held presenter's resendState; showWaitingBubble queues it after 800 ms,
 * only when the seconds check passes.
 */
package com.bravevel.passenger.data.map;

final class ResendStateTask2 implements Runnable {
  private final CarMapPresenter presenter;

  private ResendStateTask2(CarMapPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void run() {
    presenter.resendState();
  }

  public static Runnable create(CarMapPresenter presenter) {
    return new ResendStateTask2(presenter);
  }
}
