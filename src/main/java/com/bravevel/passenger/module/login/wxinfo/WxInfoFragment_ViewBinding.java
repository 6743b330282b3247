/*
 * Wires the three views of a WxInfoFragment to its fields from a source view and clears them again
 * on unbind. Each lookup is required, so a layout missing one of the ids fails when binding, not
 * later when a field is used.
 */
package com.bravevel.passenger.module.login.wxinfo;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravevel.passenger.R;
import com.bravevel.passenger.widget.HeadView;

public class WxInfoFragment_ViewBinding<T extends WxInfoFragment> implements Unbinder {
  protected T target;

  public WxInfoFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.headView = Utils.findRequiredViewAsType(source, R.id.head_view, "field 'headView'", HeadView.class);
    target.rlVertiHome = Utils.findRequiredView(source, R.id.rl_wx_info_home_lay, "field 'rlVertiHome'");
    target.rlSetVerti = Utils.findRequiredView(source, R.id.rl_set_verti_lay, "field 'rlSetVerti'");
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws rather than silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.headView = null;
    target.rlVertiHome = null;
    target.rlSetVerti = null;

    this.target = null;
  }
}
