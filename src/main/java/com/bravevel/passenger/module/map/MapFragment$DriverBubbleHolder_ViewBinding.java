/*
 * Attaches the three views of a driver info-window holder and later releases them. The constructor
 * fills the holder's fields from the source view with Utils.findRequiredViewAsType, which throws
 * if an id is missing or points to a view of another type.
 */
package com.bravevel.passenger.module.map;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravevel.passenger.R;

public class MapFragment$DriverBubbleHolder_ViewBinding<T extends MapFragment.DriverBubbleHolder> implements
        Unbinder {
  protected T target;

  public MapFragment$DriverBubbleHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mTvBubbleMoney = Utils.findRequiredViewAsType(source, R.id.tv_bubble_money, "field 'mTvBubbleMoney'", TextView.class);
    target.llBubbleMoney = Utils.findRequiredViewAsType(source, R.id.ll_bubble_money, "field 'llBubbleMoney'", LinearLayout.class);
    target.mTvBubbleInfo = Utils.findRequiredViewAsType(source, R.id.tv_bubble_info, "field 'mTvBubbleInfo'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a second call fails loudly instead of doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvBubbleMoney = null;
    target.llBubbleMoney = null;
    target.mTvBubbleInfo = null;

    this.target = null;
  }
}
