/*
 * Binds the invoice edit form's views into a HolderInvoiceEdit target by looking up each view by
 * resource id, casting it to the expected widget type and storing it in the target's fields. Four
 * of those views, the submit button, the two checked options and the area selector, also get a
 * debouncing click listener that forwards to target.onViewClicked. The binding keeps its own
 * references to these four views so unbind can detach their listeners. unbind clears every target
 * field and listener and then drops the target, so it works once only and a second call throws
 * IllegalStateException.
 */
package com.bravevel.passenger.module.wallet.invoicing.detail;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravevel.passenger.R;

public class HolderInvoiceEdit_ViewBinding<T extends HolderInvoiceEdit> implements Unbinder {
  /**
   * Object whose fields are filled in; it is set to null by unbind, and that null is how a
   * repeated unbind is detected.
   */
  protected T target;

  /**
   * Kept only so unbind can remove the click listener; the same holds for the other three view
   * fields.
   */
  private View viewTvBtnSubmit;

  private View viewCheckBusine;

  private View viewCheckPersion;

  private View viewLlSelectArea;

  public HolderInvoiceEdit_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused for each view that needs both a field and a click listener.
    View view;
    target.etInvoiceTitle = Utils.findRequiredViewAsType(source, R.id.et_invoice_title, "field 'etInvoiceTitle'", EditText.class);
    target.tvInvoiceMoney = Utils.findRequiredViewAsType(source, R.id.tv_invoice_money, "field 'tvInvoiceMoney'", TextView.class);
    target.tvInvoiceContent = Utils.findRequiredViewAsType(source, R.id.tv_invoice_content, "field 'tvInvoiceContent'", TextView.class);
    target.tvIsNeedPostage = Utils.findRequiredViewAsType(source, R.id.tv_is_need_postage, "field 'tvIsNeedPostage'", TextView.class);
    // The description names both the field and the handler, so a missing-id failure says which
    // binding needed the view.
    view = Utils.findRequiredView(source, R.id.tv_btn_submit, "field 'tvBtnSubmit' and method 'onViewClicked'");
    target.tvBtnSubmit = Utils.castView(view, R.id.tv_btn_submit, "field 'tvBtnSubmit'", TextView.class);
    viewTvBtnSubmit = view;
    // The anonymous listener captures target, which is why unbind must clear it; debouncing keeps
    // a rapid second tap from calling onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // All four clickable views share onViewClicked, so the target has to tell them apart by the id
    // of the view it receives.
    view = Utils.findRequiredView(source, R.id.check_invoice_busine, "field 'checkBusine' and method 'onViewClicked'");
    target.checkBusine = Utils.castView(view, R.id.check_invoice_busine, "field 'checkBusine'", CheckedTextView.class);
    viewCheckBusine = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.check_invoice_persion, "field 'checkPersion' and method 'onViewClicked'");
    target.checkPersion = Utils.castView(view, R.id.check_invoice_persion, "field 'checkPersion'", CheckedTextView.class);
    viewCheckPersion = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llTaxView = Utils.findRequiredViewAsType(source, R.id.ll_invoice_tax, "field 'llTaxView'", LinearLayout.class);
    target.etTaxNum = Utils.findRequiredViewAsType(source, R.id.et_invoice_tax_num, "field 'etTaxNum'", EditText.class);
    target.llTypeMail = Utils.findRequiredViewAsType(source, R.id.ll_receive_type_mail, "field 'llTypeMail'", LinearLayout.class);
    target.etMailBox = Utils.findRequiredViewAsType(source, R.id.et_invoice_mailbox, "field 'etMailBox'", EditText.class);
    target.llTypeAddress = Utils.findRequiredViewAsType(source, R.id.ll_receive_type_address, "field 'llTypeAddress'", LinearLayout.class);
    // Bound as EditText, so the target's tvName field, and likewise tvPhone and tvAddress, must be
    // declared as EditText or a supertype of it.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", EditText.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", EditText.class);
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_select_area, "field 'llSelectArea' and method 'onViewClicked'");
    target.llSelectArea = Utils.castView(view, R.id.ll_select_area, "field 'llSelectArea'", LinearLayout.class);
    viewLlSelectArea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", EditText.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, which would otherwise fail on the already-null listener
    // views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the target's fields lets the views be released while the target object itself lives
    // on.
    target.etInvoiceTitle = null;
    target.tvInvoiceMoney = null;
    target.tvInvoiceContent = null;
    target.tvIsNeedPostage = null;
    target.tvBtnSubmit = null;
    target.checkBusine = null;
    target.checkPersion = null;
    target.llTaxView = null;
    target.etTaxNum = null;
    target.llTypeMail = null;
    target.etMailBox = null;
    target.llTypeAddress = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvArea = null;
    target.llSelectArea = null;
    target.tvAddress = null;

    // Removing the listeners breaks the view-to-target reference that each anonymous listener
    // holds.
    viewTvBtnSubmit.setOnClickListener(null);
    viewTvBtnSubmit = null;
    viewCheckBusine.setOnClickListener(null);
    viewCheckBusine = null;
    viewCheckPersion.setOnClickListener(null);
    viewCheckPersion = null;
    viewLlSelectArea.setOnClickListener(null);
    viewLlSelectArea = null;

    // Done last; from here on any further unbind call throws.
    this.target = null;
  }
}
