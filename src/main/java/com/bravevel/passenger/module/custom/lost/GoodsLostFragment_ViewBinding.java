/*
 * Fills GoodsLostFragment's view fields from the views with matching ids under a given root and
 * sends clicks on the advice button and the call icon to the fragment's onClick. The constructor
 * does every lookup at once and fails on any required view that is missing. unbind reverses all of
 * this: it nulls each field, removes both click listeners and clears the target, so calling it a
 * second time throws.
 */
package com.bravevel.passenger.module.custom.lost;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravevel.passenger.R;

public class GoodsLostFragment_ViewBinding<T extends GoodsLostFragment> implements Unbinder {
  protected T target;

  /**
   * These two views are kept only so that unbind can remove their click listeners.
   */
  private View viewBtnAdvice;

  private View viewIvCustomLostCall;

  public GoodsLostFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.svLost = Utils.findRequiredViewAsType(source, R.id.sv_lost, "field 'svLost'", ScrollView.class);
    target.llLostEmpty = Utils.findRequiredViewAsType(source, R.id.ll_lost_empty, "field 'llLostEmpty'", LinearLayout.class);
    target.tvStart = Utils.findRequiredViewAsType(source, R.id.tv_start, "field 'tvStart'", TextView.class);
    target.tvEnd = Utils.findRequiredViewAsType(source, R.id.tv_end, "field 'tvEnd'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.etAdvice = Utils.findRequiredViewAsType(source, R.id.et_advice, "field 'etAdvice'", EditText.class);
    // btn_advice is looked up once and serves as both the field and the click source; castView
    // checks that it is a TextView.
    view = Utils.findRequiredView(source, R.id.btn_advice, "field 'btnAdvice' and method 'onClick'");
    target.btnAdvice = Utils.castView(view, R.id.btn_advice, "field 'btnAdvice'", TextView.class);
    viewBtnAdvice = view;
    // Clicks pass through ButterKnife's debouncing listener, so rapid repeated taps do not each
    // reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.llCustomCall = Utils.findRequiredView(source, R.id.ll_custom_lost_call, "field 'llCustomCall'");
    // The call icon gets a listener but no field; its container ll_custom_lost_call is the field
    // that is bound.
    view = Utils.findRequiredView(source, R.id.iv_custom_lost_call, "method 'onClick'");
    viewIvCustomLostCall = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means the bindings were already cleared, so a repeated unbind fails here
    // before touching any view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.svLost = null;
    target.llLostEmpty = null;
    target.tvStart = null;
    target.tvEnd = null;
    target.tvTime = null;
    target.tvType = null;
    target.tvStatus = null;
    target.etAdvice = null;
    target.btnAdvice = null;
    target.tvCount = null;
    target.llCustomCall = null;

    viewBtnAdvice.setOnClickListener(null);
    viewBtnAdvice = null;
    viewIvCustomLostCall.setOnClickListener(null);
    viewIvCustomLostCall = null;

    this.target = null;
  }
}
