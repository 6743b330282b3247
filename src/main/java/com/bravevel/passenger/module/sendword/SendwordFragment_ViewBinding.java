/*
 * Binds four view fields of SendwordFragment by id from the inflated root, and unbind clears them.
 * Each lookup needs a view with that id and the expected type, or it fails with the field name in
 * its message. unbind can run only once, because it nulls target, and a second call throws
 * IllegalStateException.
 */
package com.bravevel.passenger.module.sendword;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravevel.passenger.R;
import com.bravevel.passenger.widget.HeadView;

public class SendwordFragment_ViewBinding<T extends SendwordFragment> implements Unbinder {
  protected T target;

  public SendwordFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.headView = Utils.findRequiredViewAsType(source, R.id.head_view, "field 'headView'", HeadView.class);
    target.rvMoney = Utils.findRequiredViewAsType(source, R.id.rv_money, "field 'rvMoney'", RecyclerView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvNums = Utils.findRequiredViewAsType(source, R.id.tv_nums, "field 'tvNums'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.headView = null;
    target.rvMoney = null;
    target.tvContent = null;
    target.tvNums = null;

    this.target = null;
  }
}
