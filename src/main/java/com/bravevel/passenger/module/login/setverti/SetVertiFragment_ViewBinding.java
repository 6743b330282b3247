/*
 * Fills the fragment's header and four panel fields from the inflated root by id, and clears them
 * on unbind. findRequiredView throws when an id is missing, so the layout must contain all five
 * ids.
 */
package com.bravevel.passenger.module.login.setverti;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravevel.passenger.R;
import com.bravevel.passenger.widget.HeadView;

public class SetVertiFragment_ViewBinding<T extends SetVertiFragment> implements Unbinder {
  protected T target;

  public SetVertiFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.headView = Utils.findRequiredViewAsType(source, R.id.head_view, "field 'headView'", HeadView.class);
    target.rlSetVerti = Utils.findRequiredView(source, R.id.rl_set_verti_lay, "field 'rlSetVerti'");
    target.rlSetVertiTip = Utils.findRequiredView(source, R.id.rl_set_verti_idcard_tip_lay, "field 'rlSetVertiTip'");
    target.rlSetVertiIdcard = Utils.findRequiredView(source, R.id.rl_set_verti_idcard_bin_lay, "field 'rlSetVertiIdcard'");
    target.rlSetVertiPwd = Utils.findRequiredView(source, R.id.rl_set_verti_pwd_lay, "field 'rlSetVertiPwd'");
  }

  /**
   * Nulls the five bound fields and drops the target. A second call throws IllegalStateException
   * because target is already null.
   */
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.headView = null;
    target.rlSetVerti = null;
    target.rlSetVertiTip = null;
    target.rlSetVertiIdcard = null;
    target.rlSetVertiPwd = null;

    this.target = null;
  }
}
