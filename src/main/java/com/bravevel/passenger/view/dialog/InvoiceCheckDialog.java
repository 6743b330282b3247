/*
 * Read-only confirmation dialog that shows a SaveInvoiceParams before it is submitted. The
 * constructor binds click handling. bindInvoiceInfo then writes each field into its TextView, maps
 * the numeric invoice and header types to labels, and shows the tax-number row only for company
 * headers. Submit closes the dialog and hands the same params object to the listener, while cancel
 * only dismisses.
 */
package com.bravevel.passenger.view.dialog;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bravevel.passenger.R;
import com.bravevel.passenger.data.params.SaveInvoiceParams;
import com.bravevel.view.dialog.BaseDialog;

public class InvoiceCheckDialog extends BaseDialog {

    /**
     * Header type codes from getHeaderType(). Any value other than 1 is labelled as a company, but
     * only 2 makes the tax-number row visible.
     */
    private static final int HEADER_TYPE_PERSONAL = 1;
    private static final int HEADER_TYPE_COMPANY = 2;

    public interface OnInvoiceSubmitListener {
        void onInvoiceSubmit(SaveInvoiceParams invoiceParams);
    }

    private SaveInvoiceParams invoiceParams;
    private OnInvoiceSubmitListener listener;

    public InvoiceCheckDialog(Context context, SaveInvoiceParams invoiceParams, OnInvoiceSubmitListener listener) {
        super(context, R.layout.dialog_invoice_check);
        ButterKnife.bind(this, rootView);
        this.invoiceParams = invoiceParams;
        this.listener = listener;

        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setEnterAnimation(R.anim.dialog_selecter_in);
        setExitAnimation(R.anim.dialog_selecter_out);

        bindInvoiceInfo();
        setupListeners();
    }

    private void bindInvoiceInfo() {
        setText(R.id.tv_passInvoiceType,
                invoiceParams.getPassInvoiceType() == 2 ? "纸质发票" : "电子发票");
        setText(R.id.tv_header, invoiceParams.getHeader());
        setText(R.id.tv_headerType,
                invoiceParams.getHeaderType() == HEADER_TYPE_PERSONAL ? "个人单位" : "企业单位");
        setText(R.id.tv_dutyParagraph, invoiceParams.getDutyParagraph());
        setText(R.id.tv_emailAddress, invoiceParams.getEmailAddress());

        //税号栏与企业单位联动
        getView(R.id.ll_dutyParagraph).setVisibility(
                invoiceParams.getHeaderType() == HEADER_TYPE_COMPANY ? View.VISIBLE : View.GONE);
    }

    private void setupListeners() {

    }

    @OnClick({R.id.btn_invoice_cancle, R.id.tv_btn_submit})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_invoice_cancle:
                dismiss();
                break;
            case R.id.tv_btn_submit:
                // The dialog closes before the listener runs, so the listener's work happens after
                // the dialog is gone.
                close();
                if (listener != null) {
                    listener.onInvoiceSubmit(invoiceParams);
                }
                break;
            default:
                break;
        }
    }
}
