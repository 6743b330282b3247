/*
 * Binds MoneyInvoiceFragment's views by id onto its fields and routes clicks on the next button to
 * onViewClicked. unbind reverses each of these steps.
 */
package com.bravevel.passenger.module.wallet.invoice.moneyinvoice;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravevel.passenger.R;
import com.bravevel.passenger.widget.HeadView;

public class MoneyInvoiceFragment_ViewBinding<T extends MoneyInvoiceFragment> implements Unbinder {
  protected T target;

  private View nextButtonView;

  public MoneyInvoiceFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of the wrong type throws an error naming the
    // field.
    target.headView = Utils.findRequiredViewAsType(source, R.id.head_view, "field 'headView'", HeadView.class);
    target.editMoney = Utils.findRequiredViewAsType(source, R.id.edit_money, "field 'editMoney'", EditText.class);
    target.tvIsNeedPostage = Utils.findRequiredViewAsType(source, R.id.tv_is_need_postage, "field 'tvIsNeedPostage'", TextView.class);
    View nextButton = Utils.findRequiredView(source, R.id.tv_btn_next, "field 'tvBtnNext' and method 'onViewClicked'");
    target.tvBtnNext = Utils.castView(nextButton, R.id.tv_btn_next, "field 'tvBtnNext'", TextView.class);
    nextButtonView = nextButton;
    // The debouncing listener ignores clicks that follow too quickly on one another, so a single
    // tap runs one validation.
    nextButton.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call throws here, because target is cleared at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.headView = null;
    target.editMoney = null;
    target.tvIsNeedPostage = null;
    target.tvBtnNext = null;

    // The listener is removed as well as the fields, so a later click cannot reach a fragment
    // whose bindings are gone.
    nextButtonView.setOnClickListener(null);
    nextButtonView = null;
    this.target = null;
  }
}
