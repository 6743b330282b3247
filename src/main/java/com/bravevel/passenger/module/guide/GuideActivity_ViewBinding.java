/*
 * Binds GuideActivity's mVpGuide from a source view and clears it on unbind; the constructor
 * throws if vp_guide is missing or is not a ViewPager.
 */
package com.bravevel.passenger.module.guide;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravevel.passenger.R;

public class GuideActivity_ViewBinding<T extends GuideActivity> implements Unbinder {
  protected T target;

  public GuideActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mVpGuide = Utils.findRequiredViewAsType(source, R.id.vp_guide, "field 'mVpGuide'", ViewPager.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Because unbind clears target, a second call fails here instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mVpGuide = null;

    this.target = null;
  }
}
