/*
 * Binds HomeControlsFragment's view fields from an inflated layout and routes clicks on the two
 * header icons to its onClick. The constructor does all lookups, and unbind reverses them once by
 * clearing the fields and click listeners.
 */
package com.bravevel.passenger.module.home.controls;

import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravevel.passenger.R;

public class HomeControlsFragment_ViewBinding<T extends HomeControlsFragment> implements Unbinder {
  protected T target;

  private View viewHeadLeft;

  private View viewHeadRight;

  public HomeControlsFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Required lookups fail at once when the id is missing or the view has the wrong type, so a
    // layout mismatch shows up at bind time.
    target.mTxHeadTitle = Utils.findRequiredViewAsType(source, R.id.tx_head_title, "field 'mTxHeadTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_head_left, "field 'mIvHeadLeft' and method 'onClick'");
    target.mIvHeadLeft = Utils.castView(view, R.id.img_head_left, "field 'mIvHeadLeft'", ImageView.class);
    // The header views are kept so that unbind can detach their listeners after the target's
    // fields are nulled.
    viewHeadLeft = view;
    // The debouncing listener drops a click that arrives before the debounce resets, so a fast
    // double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @SuppressWarnings("checked")
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_head_right, "field 'mIvHeadRight' and method 'onClick'");
    target.mIvHeadRight = Utils.castView(view, R.id.img_head_right, "field 'mIvHeadRight'", ImageView.class);
    viewHeadRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @SuppressWarnings("checked")
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTlCarTypes = Utils.findRequiredViewAsType(source, R.id.tl_car_types, "field 'mTlCarTypes'", TabLayout.class);
    target.mTvHomeNetworkErrorTip = Utils.findRequiredViewAsType(source, R.id.tv_home_network_error_tip, "field 'mTvHomeNetworkErrorTip'", TextView.class);
    target.mTvHomeADTop = Utils.findRequiredViewAsType(source, R.id.tv_home_ad_top, "field 'mTvHomeADTop'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is cleared at the end of the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTxHeadTitle = null;
    target.mIvHeadLeft = null;
    target.mIvHeadRight = null;
    target.mTlCarTypes = null;
    target.mTvHomeNetworkErrorTip = null;
    target.mTvHomeADTop = null;

    viewHeadLeft.setOnClickListener(null);
    viewHeadLeft = null;
    viewHeadRight.setOnClickListener(null);
    viewHeadRight = null;

    this.target = null;
  }
}
