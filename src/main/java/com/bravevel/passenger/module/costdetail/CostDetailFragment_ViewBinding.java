/*
 * ButterKnife binding for CostDetailFragment. The constructor looks up five required views by id
 * into the fragment's fields and wires the price-link click to onClick. unbind() reverses every
 * assignment.
 */
package com.bravevel.passenger.module.costdetail;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravevel.passenger.R;

public class CostDetailFragment_ViewBinding<T extends CostDetailFragment> implements Unbinder {
  protected T target;

  private View gotoPriceView;

  /**
   * Each lookup fails with an exception naming the field if the view is missing from the layout.
   */
  public CostDetailFragment_ViewBinding(final T target, View source) {
    this.target = target;

    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.refreshView = Utils.findRequiredViewAsType(source, R.id.refresh_view, "field 'refreshView'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_goto_price, "field 'tvGotoPrice' and method 'onClick'");
    target.tvGotoPrice = Utils.castView(view, R.id.tv_goto_price, "field 'tvGotoPrice'", TextView.class);
    gotoPriceView = view;
    // The debouncing listener drops clicks that arrive in quick succession before forwarding to
    // the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.tvFaveType = Utils.findRequiredViewAsType(source, R.id.tvFaveType, "field 'tvFaveType'", TextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, since target is cleared at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvMoney = null;
    target.refreshView = null;
    target.tvGotoPrice = null;
    target.tvFaveType = null;
    target.tvDescription = null;

    // The listener is removed so the view no longer holds a reference to the fragment.
    gotoPriceView.setOnClickListener(null);
    gotoPriceView = null;

    this.target = null;
  }
}
