/*
 * Generated ButterKnife binding that fills the header ViewHolder's three TextViews from the given
 * view, failing if any is missing, and clears them again in unbind.
 */
package com.bravevel.passenger.module.orderpool.cancel;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravevel.passenger.R;

public class PoolCancelActivity$ViewHolder_ViewBinding<T extends PoolCancelActivity.ViewHolder> implements Unbinder {
  protected T target;

  public PoolCancelActivity$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvDetail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'mTvDetail'", TextView.class);
    target.mTvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'mTvTag'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is set to null at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvTitle = null;
    target.mTvDetail = null;
    target.mTvTag = null;

    this.target = null;
  }
}
