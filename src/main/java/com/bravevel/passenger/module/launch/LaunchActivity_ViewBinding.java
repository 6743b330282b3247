/*
 * Binds LaunchActivity's launch background ImageView from the given root view and releases it
 * again in unbind.
 */
package com.bravevel.passenger.module.launch;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravevel.passenger.R;

public class LaunchActivity_ViewBinding<T extends LaunchActivity> implements Unbinder {
  protected T target;

  public LaunchActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Throws if the source has no launch_bg view or that view is not an ImageView.
    target.mLaunchBg = Utils.findRequiredViewAsType(source, R.id.launch_bg, "field 'mLaunchBg'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mLaunchBg = null;

    this.target = null;
  }
}
