/*
 * Wires SpecialHomeHolder's views to it. Seven fields are looked up by id in the source view, and
 * the four clickable ones get a listener that forwards each click to onClickHome. Those four views
 * are also kept here so that unbind can detach their listeners after nulling the holder's fields.
 * A lookup throws if an id is missing or the view has the wrong type.
 */
package com.bravevel.passenger.module.home.special;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SegmentTabLayout;
import com.bravevel.passenger.R;

public class SpecialHomeHolder_ViewBinding<T extends SpecialHomeHolder> implements Unbinder {
  protected T target;

  /**
   * References to the four clickable views, held only so that unbind can remove their click
   * listeners.
   */
  private View viewHomeTime;

  private View viewHomeOriginAddress;

  private View viewHomeDestAddress;

  private View viewHomeLocate;

  public SpecialHomeHolder_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent; the description string names the field and
    // the method for that error message.
    view = Utils.findRequiredView(source, R.id.tv_home_time, "field 'mTvTaxiHomeTime' and method 'onClickHome'");
    // castView checks the found view against TextView and throws on a mismatch.
    target.mTvTaxiHomeTime = Utils.castView(view, R.id.tv_home_time, "field 'mTvTaxiHomeTime'", TextView.class);
    viewHomeTime = view;
    // DebouncingOnClickListener filters rapid repeat clicks before doClick runs, on top of the
    // fast-click check that onClickHome makes itself.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickHome(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_home_origin_address, "field 'mTvTaxiHomeOriginAddress' and method 'onClickHome'");
    target.mTvTaxiHomeOriginAddress = Utils.castView(view, R.id.tv_home_origin_address, "field 'mTvTaxiHomeOriginAddress'", TextView.class);
    viewHomeOriginAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickHome(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_home_dest_address, "field 'mTvTaxiHomeDestAddress' and method 'onClickHome'");
    target.mTvTaxiHomeDestAddress = Utils.castView(view, R.id.tv_home_dest_address, "field 'mTvTaxiHomeDestAddress'", TextView.class);
    viewHomeDestAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickHome(clicked);
      }
    });
    // This layout and the tab layout get no listener, so each needs only a typed lookup and
    // neither is kept for unbind.
    target.mLlTaxiHomeAddressLay = Utils.findRequiredViewAsType(source, R.id.ll_taxi_home_address_lay, "field 'mLlTaxiHomeAddressLay'", LinearLayout.class);
    target.mTlTaxiHomeBookingTab = Utils.findRequiredViewAsType(source, R.id.tl_taxi_home_booking_tab, "field 'mTlTaxiHomeBookingTab'", SegmentTabLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_home_locate, "field 'mIvTaxiHomeLocate' and method 'onClickHome'");
    target.mIvTaxiHomeLocate = Utils.castView(view, R.id.iv_home_locate, "field 'mIvTaxiHomeLocate'", ImageView.class);
    viewHomeLocate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickHome(clicked);
      }
    });
    target.mLLTaxiHomeTimeLay = Utils.findRequiredViewAsType(source, R.id.ll_taxi_home_time_lay, "field 'mLLTaxiHomeTimeLay'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Unbinding twice throws instead of clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvTaxiHomeTime = null;
    target.mTvTaxiHomeOriginAddress = null;
    target.mTvTaxiHomeDestAddress = null;
    target.mLlTaxiHomeAddressLay = null;
    target.mTlTaxiHomeBookingTab = null;
    target.mIvTaxiHomeLocate = null;
    target.mLLTaxiHomeTimeLay = null;

    // The listeners are removed so these views stop calling into the holder once its fields are
    // cleared.
    viewHomeTime.setOnClickListener(null);
    viewHomeTime = null;
    viewHomeOriginAddress.setOnClickListener(null);
    viewHomeOriginAddress = null;
    viewHomeDestAddress.setOnClickListener(null);
    viewHomeDestAddress = null;
    viewHomeLocate.setOnClickListener(null);
    viewHomeLocate = null;

    this.target = null;
  }
}
