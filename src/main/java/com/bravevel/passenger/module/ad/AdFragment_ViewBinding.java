/*
 * Binds AdFragment's adImg field to the view with id adImg on construction and clears it on
 * unbind. A second unbind throws IllegalStateException because the target reference is already
 * null.
 */
package com.bravevel.passenger.module.ad;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravevel.passenger.R;

public class AdFragment_ViewBinding<T extends AdFragment> implements Unbinder {
  protected T target;

  public AdFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.adImg = Utils.findRequiredViewAsType(source, R.id.adImg, "field 'adImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.adImg = null;

    this.target = null;
  }
}
