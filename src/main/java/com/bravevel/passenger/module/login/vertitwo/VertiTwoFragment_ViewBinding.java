/*
 * Finds the fragment's header, home section and code section by id in the inflated view and stores
 * them in its fields; unbind sets them back to null. findRequiredView throws when an id is missing
 * from the source view, so the layout must contain all three.
 */
package com.bravevel.passenger.module.login.vertitwo;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravevel.passenger.R;
import com.bravevel.passenger.widget.HeadView;

public class VertiTwoFragment_ViewBinding<T extends VertiTwoFragment> implements Unbinder {
  protected T target;

  public VertiTwoFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.headView = Utils.findRequiredViewAsType(source, R.id.head_view, "field 'headView'", HeadView.class);
    target.rlVertiHome = Utils.findRequiredView(source, R.id.rl_verti_two_home_lay, "field 'rlVertiHome'");
    target.rlSetVerti = Utils.findRequiredView(source, R.id.rl_set_verti_lay, "field 'rlSetVerti'");
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is nulled after the first unbind, so a second call throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.headView = null;
    target.rlVertiHome = null;
    target.rlSetVerti = null;

    this.target = null;
  }
}
