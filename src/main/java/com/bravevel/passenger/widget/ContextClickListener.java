/*
 * Forwards each click, together with the Context captured at creation, to the static
 * HeadView.onClickWithContext; instances come only from create.
 */
package com.bravevel.passenger.widget;

import android.content.Context;
import android.view.View;

final class ContextClickListener implements View.OnClickListener {
  private final Context context;

  private ContextClickListener(Context context) {
    this.context = context;
  }

  public static View.OnClickListener create(Context context) {
     return new ContextClickListener(context);
  }
  @Override public void onClick(View view) {
    HeadView.onClickWithContext(context, view);
  }
}
