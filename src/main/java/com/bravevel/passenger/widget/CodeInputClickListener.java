/*
 * Forwards each click to CodeInputView.onViewClicked on the instance captured at creation; create
 * is the only way to build one, since the constructor is private.
 */
package com.bravevel.passenger.widget;

import android.view.View;

final class CodeInputClickListener implements View.OnClickListener {
  private final CodeInputView inputView;

  private CodeInputClickListener(CodeInputView inputView) {
    this.inputView = inputView;
  }

  public static View.OnClickListener create(CodeInputView inputView) {
     return new CodeInputClickListener(inputView);
  }
  @Override public void onClick(View view) {
    inputView.onViewClicked(view);
  }
}
