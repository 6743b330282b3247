/*
 * Binds the fragment's layout views into its fields and routes clicks on the area row and the
 * submit button to onViewClicked. The constructor looks up every view by id, so a layout lacking
 * one of them fails at bind time. unbind reverses this by nulling the fields and removing both
 * click listeners, and may run only once per binding.
 */
package com.bravevel.passenger.module.wallet.invoice.invoiceinfo;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravevel.passenger.R;
import com.bravevel.passenger.widget.HeadView;

public class InvoiceInfoFragment_ViewBinding<T extends InvoiceInfoFragment> implements Unbinder {
  protected T target;

  private View selectAreaView;

  private View submitView;

  public InvoiceInfoFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.headView = Utils.findRequiredViewAsType(source, R.id.head_view, "field 'headView'", HeadView.class);
    target.tvInvoiceTitle = Utils.findRequiredViewAsType(source, R.id.tv_invoice_title, "field 'tvInvoiceTitle'", EditText.class);
    target.tvInvoiceMoney = Utils.findRequiredViewAsType(source, R.id.tv_invoice_money, "field 'tvInvoiceMoney'", TextView.class);
    target.tvInvoiceContent = Utils.findRequiredViewAsType(source, R.id.tv_invoice_content, "field 'tvInvoiceContent'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", EditText.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", EditText.class);
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
    // The area row is both a field and a click source, so its view is kept in selectAreaView for
    // unbind to detach.
    view = Utils.findRequiredView(source, R.id.ll_select_area, "field 'llSelectArea' and method 'onViewClicked'");
    target.llSelectArea = Utils.castView(view, R.id.ll_select_area, "field 'llSelectArea'", LinearLayout.class);
    selectAreaView = view;
    // DebouncingOnClickListener filters quick repeat clicks before onViewClicked sees them, on top
    // of the fragment's own isFastClick check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", EditText.class);
    target.tvIsNeedPostage = Utils.findRequiredViewAsType(source, R.id.tv_is_need_postage, "field 'tvIsNeedPostage'", TextView.class);
    // The submit button is handled the same way as the area row.
    view = Utils.findRequiredView(source, R.id.tv_btn_submit, "field 'tvBtnSubmit' and method 'onViewClicked'");
    target.tvBtnSubmit = Utils.castView(view, R.id.tv_btn_submit, "field 'tvBtnSubmit'", TextView.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  public void unbind() {
    T target = this.target;
    // A second unbind finds the target null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.headView = null;
    target.tvInvoiceTitle = null;
    target.tvInvoiceMoney = null;
    target.tvInvoiceContent = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvArea = null;
    target.llSelectArea = null;
    target.tvAddress = null;
    target.tvIsNeedPostage = null;
    target.tvBtnSubmit = null;

    // Removing the listeners drops the anonymous classes that reference target, so the views no
    // longer keep the fragment reachable.
    selectAreaView.setOnClickListener(null);
    selectAreaView = null;
    submitView.setOnClickListener(null);
    submitView = null;

    this.target = null;
  }
}
