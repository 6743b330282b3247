/*
 * Finds the fragment's three TextViews by id in the inflated view and clears them again on unbind.
 * The constructor fails if an id is absent or the view found is not a TextView. unbind may run
 * only once; a second call throws IllegalStateException.
 */
package com.bravevel.passenger.module.message.messagedetail;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravevel.passenger.R;

public class MessageDetailFragment_ViewBinding<T extends MessageDetailFragment> implements Unbinder {
  protected T target;

  public MessageDetailFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;
    target.tvTime = null;
    target.tvContent = null;

    // Nulling target is what lets a repeated unbind be detected.
    this.target = null;
  }
}
