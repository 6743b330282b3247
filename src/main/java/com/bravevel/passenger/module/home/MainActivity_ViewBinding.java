/*
 * Binds MainActivity's mDlMain to the DrawerLayout with id dl_main in the source view and clears
 * it on unbind; a missing view, or one of another type, makes the constructor throw.
 */
package com.bravevel.passenger.module.home;

import android.support.v4.widget.DrawerLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravevel.passenger.R;

public class MainActivity_ViewBinding<T extends MainActivity> implements Unbinder {
  protected T target;

  public MainActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mDlMain = Utils.findRequiredViewAsType(source, R.id.dl_main, "field 'mDlMain'", DrawerLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Because unbind clears target, calling it a second time throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mDlMain = null;

    this.target = null;
  }
}
