/*
 * Wires the fields and clicks of SpecialPoolHomeHolder to the views under a source view. Each of
 * the seven clickable views is looked up once, cast into its field, kept in a private view field
 * and given a debouncing listener that calls onClickHome, so that method must tell the clicks
 * apart by view id. The four layout and tab fields are only looked up and cast. unbind reverses
 * both steps, and the binding cannot be reused after it.
 */
package com.bravevel.passenger.module.home.carpool;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SegmentTabLayout;
import com.bravevel.passenger.R;

public class SpecialPoolHomeHolder_ViewBinding<T extends SpecialPoolHomeHolder> implements Unbinder {
  protected T target;

  /**
   * These are the binding's own references to the clickable views, kept because unbind nulls the
   * holder's fields before it removes the listeners.
   */
  private View viewLocate;

  private View viewOriginAddress;

  private View viewDestAddress;

  private View viewTime;

  private View viewPersion;

  private View viewOriginClear;

  private View viewDestVoice;

  public SpecialPoolHomeHolder_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The lookup fails with an exception when the id is missing from source; the description
    // string names the field and method in that message.
    view = Utils.findRequiredView(source, R.id.iv_home_locate, "field 'mIvTaxiHomeLocate' and method 'onClickHome'");
    // castView fails the same way when the view is not an ImageView.
    target.mIvTaxiHomeLocate = Utils.castView(view, R.id.iv_home_locate, "field 'mIvTaxiHomeLocate'", ImageView.class);
    viewLocate = view;
    // ButterKnife's DebouncingOnClickListener shares one enabled flag across all its listeners and
    // re-enables it on the next main-thread message. A second tap on any bound view within that
    // window is dropped before it reaches onClickHome.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickHome(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_home_origin_address, "field 'mTvTaxiHomeOriginAddress' and method 'onClickHome'");
    target.mTvTaxiHomeOriginAddress = Utils.castView(view, R.id.tv_home_origin_address, "field 'mTvTaxiHomeOriginAddress'", TextView.class);
    viewOriginAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickHome(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_home_dest_address, "field 'mTvTaxiHomeDestAddress' and method 'onClickHome'");
    target.mTvTaxiHomeDestAddress = Utils.castView(view, R.id.tv_home_dest_address, "field 'mTvTaxiHomeDestAddress'", TextView.class);
    viewDestAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickHome(v);
      }
    });
    // This view is not clickable, so the one-step typed lookup is enough and no view reference is
    // kept.
    target.llPoolHomeTime = Utils.findRequiredViewAsType(source, R.id.ll_pool_home_time, "field 'llPoolHomeTime'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_pool_home_time, "field 'mTvTaxiHomeTime' and method 'onClickHome'");
    target.mTvTaxiHomeTime = Utils.castView(view, R.id.tv_pool_home_time, "field 'mTvTaxiHomeTime'", TextView.class);
    viewTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickHome(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pool_home_persion, "field 'mTvPoolHomePersion' and method 'onClickHome'");
    target.mTvPoolHomePersion = Utils.castView(view, R.id.tv_pool_home_persion, "field 'mTvPoolHomePersion'", TextView.class);
    viewPersion = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickHome(v);
      }
    });
    target.mLlTaxiHomeAddressLay = Utils.findRequiredViewAsType(source, R.id.ll_taxi_home_address_lay, "field 'mLlTaxiHomeAddressLay'", LinearLayout.class);
    // Uses the same id as the tab field in SpecialPoolConfirmHolder; each holder binds against its
    // own root layout.
    target.mTlTaxiHomeBookingTab = Utils.findRequiredViewAsType(source, R.id.tl_pool_home_tab, "field 'mTlTaxiHomeBookingTab'", SegmentTabLayout.class);
    target.mLLTaxiHomeTimeLay = Utils.findRequiredViewAsType(source, R.id.ll_taxi_home_time_lay, "field 'mLLTaxiHomeTimeLay'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_home_origin_clear, "field 'ivOriginClear' and method 'onClickHome'");
    target.ivOriginClear = Utils.castView(view, R.id.iv_home_origin_clear, "field 'ivOriginClear'", ImageView.class);
    viewOriginClear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickHome(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_home_dest_voice, "field 'ivDestVoice' and method 'onClickHome'");
    target.ivDestVoice = Utils.castView(view, R.id.iv_home_dest_voice, "field 'ivDestVoice'", ImageView.class);
    viewDestVoice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickHome(v);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // The holder's fields can be cleared first because the listeners are reached through the
    // binding's own view fields below.
    target.mIvTaxiHomeLocate = null;
    target.mTvTaxiHomeOriginAddress = null;
    target.mTvTaxiHomeDestAddress = null;
    target.llPoolHomeTime = null;
    target.mTvTaxiHomeTime = null;
    target.mTvPoolHomePersion = null;
    target.mLlTaxiHomeAddressLay = null;
    target.mTlTaxiHomeBookingTab = null;
    target.mLLTaxiHomeTimeLay = null;
    target.ivOriginClear = null;
    target.ivDestVoice = null;

    // Removing each listener drops the anonymous listener's reference to target, so the views no
    // longer keep the holder alive.
    viewLocate.setOnClickListener(null);
    viewLocate = null;
    viewOriginAddress.setOnClickListener(null);
    viewOriginAddress = null;
    viewDestAddress.setOnClickListener(null);
    viewDestAddress = null;
    viewTime.setOnClickListener(null);
    viewTime = null;
    viewPersion.setOnClickListener(null);
    viewPersion = null;
    viewOriginClear.setOnClickListener(null);
    viewOriginClear = null;
    viewDestVoice.setOnClickListener(null);
    viewDestVoice = null;

    // Clearing target last marks this binding as spent for the check above.
    this.target = null;
  }
}
