/*
 * Looks up the required img_item view in the source and assigns it to the adapter's imageView
 * field. unbind clears that field and the target, and throws if it is called a second time.
 */
package com.bravevel.passenger.module.home.special;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravevel.passenger.R;

public class CarTypeItemAdapter_ViewBinding<T extends CarTypeItemAdapter> implements Unbinder {
  protected T target;

  public CarTypeItemAdapter_ViewBinding(T target, View source) {
    this.target = target;

    target.imageView = Utils.findRequiredViewAsType(source, R.id.img_item, "field 'imageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imageView = null;

    this.target = null;
  }
}
