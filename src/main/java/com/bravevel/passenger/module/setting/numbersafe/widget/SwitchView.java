/*
 * Makes an ImageView act as an on/off toggle: it handles its own clicks, flips its selected state
 * and reports the new state to a registered OnSelectListener.
 */
package com.bravevel.passenger.module.setting.numbersafe.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

public class SwitchView extends ImageView implements View.OnClickListener {

  public interface OnSelectListener{
    void onSwitched(boolean on);
  }

  private OnSelectListener listener;

  public SwitchView(Context context) {
    super(context);
    initialize();
  }

  public SwitchView(Context context, AttributeSet attrs) {
    super(context, attrs);
    initialize();
  }

  public SwitchView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initialize();
  }

  private void initialize() {
    setClickable(true);
    // Because the view registers itself, v in onClick is always this view.
    setOnClickListener(this);
  }

  @Override
  public void onClick(View v) {
    // The selected flag is the only switch state; calling setSelected directly changes it without
    // notifying the listener.
    boolean selected = !v.isSelected();
    v.setSelected(selected);
    listener.onSwitched(selected);
  }

  public void setOnSelectListener(OnSelectListener listener) {
    this.listener = listener;
  }
}
