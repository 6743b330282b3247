/*
 * Call listener for the anonymous call dialog that triggers the holder's no-argument callDriver;
 * unlike the button listeners, it receives no dialog.
 */
package com.bravevel.passenger.module.detail.special;

import com.bravevel.passenger.view.dialog.AnonymousCallDialog;

final class HolderCallbackA implements AnonymousCallDialog.CallListener {
  private final SpecialDetailHolder holder;

  private HolderCallbackA(SpecialDetailHolder holder) {
    this.holder = holder;
  }

  /**
   * Returns a new listener per call.
   */
  public static AnonymousCallDialog.CallListener create(SpecialDetailHolder holder) {
    return new HolderCallbackA(holder);
  }

  private static AnonymousCallDialog.CallListener newInstance(SpecialDetailHolder holder) {
    return new HolderCallbackA(holder);
  }

  @Override
  public void onCall() {
    holder.callDriver();
  }
}
