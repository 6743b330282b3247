/*
 * Connects CouponFragment's annotated fields and click handler to views in the inflated layout,
 * and undoes that on unbind. The constructor looks up each view, casting where a field needs a
 * specific type, and routes clicks on the activity-center text and the redeem row to onClick.
 * unbind clears the fields and listeners so the views stop referencing the fragment.
 */
package com.bravevel.passenger.module.coupon;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravevel.passenger.R;
import com.bravevel.passenger.widget.HeadView;
import com.bravevel.view.refreshview.ExRefreshView;

public class CouponFragment_ViewBinding<T extends CouponFragment> implements Unbinder {
  protected T target;

  private View toActivityCenterView;

  private View redeemCouponView;

  public CouponFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // Each required lookup throws an IllegalStateException naming the field when the layout lacks
    // the id or holds a view of the wrong type.
    target.mRefreshView = Utils.findRequiredViewAsType(source, R.id.refresh_view, "field 'mRefreshView'", ExRefreshView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_to_activity_center, "field 'tvToActivityCenter' and method 'onClick'");
    target.tvToActivityCenter = Utils.castView(view, R.id.tv_to_activity_center, "field 'tvToActivityCenter'", TextView.class);
    toActivityCenterView = view;
    // The debouncing listener lets one click through and drops rapid repeats until the main thread
    // has handled that click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    target.headView = Utils.findRequiredViewAsType(source, R.id.head_view, "field 'headView'", HeadView.class);
    // The redeem row has no field, only a click handler, so just its view is kept for unbind to
    // clear.
    view = Utils.findRequiredView(source, R.id.ll_redeem_coupon, "method 'onClick'");
    redeemCouponView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call to unbind fails here, because target is cleared at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRefreshView = null;
    target.tvToActivityCenter = null;
    target.llEmpty = null;
    target.headView = null;

    // Clearing the listeners drops the anonymous handlers, which hold the fragment through target.
    toActivityCenterView.setOnClickListener(null);
    toActivityCenterView = null;
    redeemCouponView.setOnClickListener(null);
    redeemCouponView = null;

    this.target = null;
  }
}
