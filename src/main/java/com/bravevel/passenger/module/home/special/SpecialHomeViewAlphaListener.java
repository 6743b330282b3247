/*
 * Forwards each animation frame of a ValueAnimator to the static SpecialHomeHolder.updateWidth,
 * together with the View captured at creation. This lets the same static method serve whichever
 * view the listener was built for.
 */
package com.bravevel.passenger.module.home.special;

import android.animation.ValueAnimator;
import android.view.View;

final class SpecialHomeViewAlphaListener implements ValueAnimator.AnimatorUpdateListener {
  private final View view;

  private SpecialHomeViewAlphaListener(View view) {
    this.view = view;
  }

  public static ValueAnimator.AnimatorUpdateListener create(View view) {
    return new SpecialHomeViewAlphaListener(view);
  }

  private static ValueAnimator.AnimatorUpdateListener newInstance(View view) {
    return new SpecialHomeViewAlphaListener(view);
  }

  @Override
  public void onAnimationUpdate(ValueAnimator valueAnimator) {
    SpecialHomeHolder.updateWidth(view, valueAnimator);
  }
}
