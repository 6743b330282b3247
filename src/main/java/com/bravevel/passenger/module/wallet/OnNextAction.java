/*
 * RxJava item callback that passes each loaded PassengerEntity to WalletPresenter.onWalletLoaded,
 * which shows it on the view.
 */
package com.bravevel.passenger.module.wallet;

import com.bravevel.passenger.data.entity.PassengerEntity;

import rx.functions.Action1;

final class OnNextAction implements Action1 {

  private final WalletPresenter presenter;

  private OnNextAction(WalletPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  @SuppressWarnings("unchecked")
  public void call(Object passenger) {
    // The cast throws ClassCastException if the subscribed stream emits anything other than a
    // PassengerEntity.
    presenter.onWalletLoaded((PassengerEntity) passenger);
  }

  public static Action1 create(WalletPresenter presenter) {
    return new OnNextAction(presenter);
  }
}
