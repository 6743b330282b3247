/*
 * Forwards each click to onSecondaryClick on the HeadView captured at creation; create is the only
 * way to build one, since the constructor is private.
 */
package com.bravevel.passenger.widget;

import android.view.View;

final class HeadViewSecondaryClickListener implements View.OnClickListener {
  private final HeadView headView;

  private HeadViewSecondaryClickListener(HeadView headView) {
    this.headView = headView;
  }

  public static View.OnClickListener create(HeadView headView) {
     return new HeadViewSecondaryClickListener(headView);
  }
  @Override public void onClick(View view) {
    headView.onSecondaryClick(view);
  }
}
