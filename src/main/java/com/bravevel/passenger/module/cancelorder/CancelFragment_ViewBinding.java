/*
 * Connects CancelFragment to its layout. The constructor looks up the delay image and the two text
 * fields, then attaches debounced click listeners to the cancel, submit and rules views, all
 * routed to the fragment's single onClick. The three listener views are kept so unbind can detach
 * them. unbind clears every field and listener and then nulls the target, so a second call throws.
 */
package com.bravevel.passenger.module.cancelorder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravevel.passenger.R;

public class CancelFragment_ViewBinding<T extends CancelFragment> implements Unbinder {
  protected T target;

  private View viewBtnCancel;

  private View viewBtnSubmit;

  private View viewCancelRules;

  public CancelFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.imgDelay = Utils.findRequiredViewAsType(source, R.id.img_delay, "field 'imgDelay'", ImageView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    // Each listener is a DebouncingOnClickListener, which ignores a second tap that arrives in
    // quick succession; this keeps a fast double tap on submit from sending two cancel requests.
    view = Utils.findRequiredView(source, R.id.tv_btn_cancel, "method 'onClick'");
    viewBtnCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_btn_submit, "method 'onClick'");
    viewBtnSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel_rules, "method 'onClick'");
    viewCancelRules = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgDelay = null;
    target.tvMoney = null;
    target.tvDesc = null;

    // Listeners are detached before their references are dropped so that the views stop calling
    // back into the fragment.
    viewBtnCancel.setOnClickListener(null);
    viewBtnCancel = null;
    viewBtnSubmit.setOnClickListener(null);
    viewBtnSubmit = null;
    viewCancelRules.setOnClickListener(null);
    viewCancelRules = null;

    this.target = null;
  }
}
