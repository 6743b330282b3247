/*
 * Attaches HolderInvoiceBillDetail's fields to its layout and wires its click handler. The
 * constructor looks up every annotated view by id with a type check and assigns it to the holder,
 * and the trip-count label also gets a debounced listener that calls onClick. unbind clears every
 * field it set, removes that one listener and drops the target. A second unbind throws because the
 * target is already null.
 */
package com.bravevel.passenger.module.wallet.invoicing.bill;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravevel.passenger.R;

public class HolderInvoiceBillDetail_ViewBinding<T extends HolderInvoiceBillDetail> implements Unbinder {
  protected T target;

  /**
   * Kept only so that unbind can remove the listener installed on it.
   */
  private View viewTvOrdernum;

  public HolderInvoiceBillDetail_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Lookups cast to the declared field type, so a layout view of another class fails here with
    // an exception naming the field instead of failing later in fillDetail.
    target.tvPassInvoiceType = Utils.findRequiredViewAsType(source, R.id.tv_passInvoiceType, "field 'tvPassInvoiceType'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvcreateTime = Utils.findRequiredViewAsType(source, R.id.tv_createTime, "field 'tvcreateTime'", TextView.class);
    target.tvheader = Utils.findRequiredViewAsType(source, R.id.tv_header, "field 'tvheader'", TextView.class);
    target.tvheadertype = Utils.findRequiredViewAsType(source, R.id.tv_header_type, "field 'tvheadertype'", TextView.class);
    target.llDutyparagraph = Utils.findRequiredViewAsType(source, R.id.ll_duty_paragraph, "field 'llDutyparagraph'", LinearLayout.class);
    target.tvdutyparagraph = Utils.findRequiredViewAsType(source, R.id.tv_duty_paragraph, "field 'tvdutyparagraph'", TextView.class);
    target.tvcontent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvcontent'", TextView.class);
    target.tvmoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvmoney'", TextView.class);
    // The trip-count label is first looked up without a type because the same view serves both as
    // the field and as the click source.
    view = Utils.findRequiredView(source, R.id.tv_ordernum, "field 'tvordernum' and method 'onClick'");
    target.tvordernum = Utils.castView(view, R.id.tv_ordernum, "field 'tvordernum'", TextView.class);
    viewTvOrdernum = view;
    // This debouncing sits beneath onClick's own fast-click check, so repeated taps are filtered
    // at both levels.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.tvemailaddress = Utils.findRequiredViewAsType(source, R.id.tv_emailaddress, "field 'tvemailaddress'", TextView.class);
    target.llTypeMail = Utils.findRequiredViewAsType(source, R.id.ll_receive_type_mail, "field 'llTypeMail'", LinearLayout.class);
    target.llTypeAddress = Utils.findRequiredViewAsType(source, R.id.ll_receive_type_address, "field 'llTypeAddress'", LinearLayout.class);
    // These fields are declared EditText in the holder, so the layout must use EditText or a
    // subclass of it for these ids.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", EditText.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", EditText.class);
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
    target.llSelectArea = Utils.findRequiredViewAsType(source, R.id.ll_select_area, "field 'llSelectArea'", LinearLayout.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", EditText.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvPassInvoiceType = null;
    target.tvStatus = null;
    target.tvcreateTime = null;
    target.tvheader = null;
    target.tvheadertype = null;
    target.llDutyparagraph = null;
    target.tvdutyparagraph = null;
    target.tvcontent = null;
    target.tvmoney = null;
    target.tvordernum = null;
    target.tvemailaddress = null;
    target.llTypeMail = null;
    target.llTypeAddress = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvArea = null;
    target.llSelectArea = null;
    target.tvAddress = null;

    // Removing the listener stops taps from reaching a holder whose fields are now null.
    viewTvOrdernum.setOnClickListener(null);
    viewTvOrdernum = null;

    this.target = null;
  }
}
