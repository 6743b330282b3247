/*
 * Forwards each click to onPrimaryClick on the HeadView captured at creation; create is the only
 * way to build one, since the constructor is private.
 */
package com.bravevel.passenger.widget;

import android.view.View;

final class HeadViewPrimaryClickListener implements View.OnClickListener {
  private final HeadView headView;

  private HeadViewPrimaryClickListener(HeadView headView) {
    this.headView = headView;
  }

  public static View.OnClickListener create(HeadView headView) {
     return new HeadViewPrimaryClickListener(headView);
  }
  @Override public void onClick(View view) {
    headView.onPrimaryClick(view);
  }
}
