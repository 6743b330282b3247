/*
 * Forwards every frame of a ValueAnimator to SpecialHomeHolder.onWidthAnimationUpdate. It hands
 * over the animator itself, so the holder can read its current state. The holder is fixed when
 * create builds the listener.
 */
package com.bravevel.passenger.module.home.special;

import android.animation.ValueAnimator;

final class SpecialHomeHolderWidthListener implements ValueAnimator.AnimatorUpdateListener {
  private final SpecialHomeHolder holder;

  private SpecialHomeHolderWidthListener(SpecialHomeHolder holder) {
    this.holder = holder;
  }

  public static ValueAnimator.AnimatorUpdateListener create(SpecialHomeHolder holder) {
    return new SpecialHomeHolderWidthListener(holder);
  }

  private static ValueAnimator.AnimatorUpdateListener newInstance(SpecialHomeHolder holder) {
    return new SpecialHomeHolderWidthListener(holder);
  }

  @Override
  public void onAnimationUpdate(ValueAnimator valueAnimator) {
    holder.onWidthAnimationUpdate(valueAnimator);
  }
}
