/*
 * Connects DescribeFragment's eight view fields to the views in its inflated layout, and sends
 * clicks on the advice button to the fragment's onClick; unbind undoes both.
 */
package com.bravevel.passenger.module.custom.describe;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravevel.passenger.R;

public class DescribeFragment_ViewBinding<T extends DescribeFragment> implements Unbinder {
  protected T target;

  /**
   * The button's view is kept here, apart from target, so unbind can still remove its click
   * listener after the fragment's field has been set to null.
   */
  private View btnAdviceView;

  public DescribeFragment_ViewBinding(final T target, View source) {
    this.target = target;

    target.tvStart = Utils.findRequiredViewAsType(source, R.id.tv_start, "field 'tvStart'", TextView.class);
    target.tvEnd = Utils.findRequiredViewAsType(source, R.id.tv_end, "field 'tvEnd'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.etAdvice = Utils.findRequiredViewAsType(source, R.id.et_advice, "field 'etAdvice'", EditText.class);
    View view;
    // The button is looked up once as a plain View and then cast, because the same view is both
    // stored in the field and given the click listener.
    view = Utils.findRequiredView(source, R.id.btn_advice, "field 'btnAdvice' and method 'onClick'");
    target.btnAdvice = Utils.castView(view, R.id.btn_advice, "field 'btnAdvice'", TextView.class);
    btnAdviceView = view;
    // DebouncingOnClickListener drops a further click that arrives before the previous one has
    // been handled, so a quick double tap does not call onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, since target is null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvStart = null;
    target.tvEnd = null;
    target.tvTime = null;
    target.tvType = null;
    target.tvStatus = null;
    target.etAdvice = null;
    target.btnAdvice = null;
    target.tvCount = null;

    // Removing the listener drops its captured reference to the fragment, so the button no longer
    // calls into it.
    btnAdviceView.setOnClickListener(null);
    btnAdviceView = null;

    this.target = null;
  }
}
