/*
 * Drives the invoice request form. It switches between business and personal headers, keeps submit
 * enabled only while the required fields are filled, strips emoji typed into the title, mailbox
 * and address, and builds the save request. setInvoiceParams supplies the order ids, invoice type
 * and amount that submitInvoice later sends. Submit checks the mailbox, fills a SaveInvoiceParams
 * and hands it to a confirmation dialog whose callback forwards it to the presenter. Every text
 * change and every header switch reruns updateSubmitState, so the button state is recomputed from
 * the current field contents.
 */
package com.bravevel.passenger.module.wallet.invoicing.detail;

import android.text.Editable;
import android.text.InputFilter;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bravevel.passenger.R;
import com.bravevel.passenger.constant.SysConfigManager;
import com.bravevel.passenger.data.entity.PassengerEntity;
import com.bravevel.passenger.data.params.SaveInvoiceParams;
import com.bravevel.passenger.util.EmojiUtils;
import com.bravevel.passenger.util.ChineseLengthFilter;
import com.bravevel.passenger.util.ValidateUtils;
import com.bravevel.passenger.view.dialog.InvoiceCheckDialog;
import com.bravevel.utils.NumberFormatUtils;
import com.bravevel.utils.crypto.HashUtil;

public class HolderInvoiceEdit implements TextWatcher {

  /**
   * Codes passed unchanged to params.setHeaderType.
   */
  private static final int HEADER_TYPE_PERSONAL = 1;
  private static final int HEADER_TYPE_BUSINESS = 2;
  @BindView(R.id.check_invoice_busine) CheckedTextView checkBusine;
  @BindView(R.id.check_invoice_persion) CheckedTextView checkPersion;
  @BindView(R.id.et_invoice_title) EditText etInvoiceTitle;
  @BindView(R.id.et_invoice_tax_num) EditText etTaxNum;
  @BindView(R.id.et_invoice_mailbox) EditText etMailBox;
  @BindView(R.id.ll_invoice_tax) LinearLayout llTaxView;
  @BindView(R.id.tv_btn_submit) TextView tvBtnSubmit;
  @BindView(R.id.ll_receive_type_mail) LinearLayout llTypeMail;
  @BindView(R.id.ll_receive_type_address) LinearLayout llTypeAddress;
  @BindView(R.id.ll_select_area) LinearLayout llSelectArea;
  @BindView(R.id.tv_area) TextView tvArea;
  @BindView(R.id.tv_name) EditText tvName;
  @BindView(R.id.tv_address) EditText tvAddress;
  @BindView(R.id.tv_phone) EditText tvPhone;
  @BindView(R.id.tv_invoice_money) TextView tvInvoiceMoney;
  @BindView(R.id.tv_is_need_postage) TextView tvIsNeedPostage;
  @BindView(R.id.tv_invoice_content) TextView tvInvoiceContent;
  /**
   * Stays 0 until setVisible or a header click sets it; at 0, updateSubmitState does not require a
   * tax number.
   */
  private int headerType;
  /**
   * A value of 1 ties the request to orderUuids; any other value sends money instead.
   */
  private int invoiceType;
  private String orderUuids;
  private double money;
  /**
   * Default of 300, replaced in initFields by the system config value when that value is not null.
   */
  private double freeShippingAmount = 300;
  private final View rootView;
  private InvoiceDetailFragment fragment;
  private InvoiceDetailPresenter presenter;
  Unbinder unbinder;
  private PassengerEntity passenger;

  public HolderInvoiceEdit(View rootView, InvoiceDetailPresenter presenter, InvoiceDetailFragment fragment, PassengerEntity passengerEntity) {

    this.rootView = rootView;
    this.presenter = presenter;
    this.fragment = fragment;
    this.passenger = passengerEntity;
    // Must run before initFields, which reads and configures the bound views.
    ButterKnife.bind(this, rootView);
    initFields();
    addTextWatchers();
  }

  private void initFields() {
    if (passenger != null) {

      // The stored mobile goes through HashUtil.decode for display; submitInvoice applies
      // HashUtil.encode before sending it.
      tvPhone.setText(HashUtil.decode(passenger.getMobile()));
    }
    // money is still 0 at this point, so a formatted zero shows until setInvoiceParams runs.
    tvInvoiceMoney.setText("" + NumberFormatUtils.formatMoney(money));
    if (SysConfigManager.getInstance().getConfig().getFreeShippingAmount() != null) {
      freeShippingAmount = Double.valueOf(SysConfigManager.getInstance().getConfig().getFreeShippingAmount());
    }
    if (!TextUtils.isEmpty(SysConfigManager.getInstance().getConfig().getInvoiceContent())) {
      tvInvoiceContent.setText(SysConfigManager.getInstance().getConfig().getInvoiceContent());
    }
    // setFilters replaces the whole filter array, so these ChineseLengthFilter limits (50 for the
    // title, 20 for the name) are the only filters on those fields.
    etInvoiceTitle.setFilters(new InputFilter[]{new ChineseLengthFilter(50)});
    tvName.setFilters(new InputFilter[]{new ChineseLengthFilter(20)});
    // Registering the holder itself means afterTextChanged reruns updateSubmitState for name,
    // phone, area and tax number.
    tvName.addTextChangedListener(this);
    tvPhone.addTextChangedListener(this);
    tvArea.addTextChangedListener(this);
    etTaxNum.addTextChangedListener(this);
  }

  private void addTextWatchers() {
    etInvoiceTitle.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The inserted text is the range [start, start+count). For example, typing a two-char
        // emoji after "ab" gives start 2 and count 2, so end is 4, and the rebuilt string is
        // substring(0,2) plus substring(4), which is "ab".
        int end = start + count;
        String subStr = s.toString().substring(start, end);

        Log.v("", "onTextChanged person_Name subStr=" + subStr + "" + EmojiUtils.containsEmoji(subStr));
        if (EmojiUtils.containsEmoji(subStr)) {
          String strOna = etInvoiceTitle.getText().toString();
          String subStrOna = strOna.substring(0, start)
                  + strOna.substring(end, strOna.length());
          // setText fires this watcher again, and the check then runs over the whole new text; the
          // cursor is put back where the removed text began.
          etInvoiceTitle.setText(subStrOna);
          Selection.setSelection(etInvoiceTitle.getEditableText(), start);
        }
      }

      @Override
      public void afterTextChanged(Editable s) {
        updateSubmitState();
      }
    });

    // Same emoji stripping as the title, applied to the mailbox.
    etMailBox.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        int end = start + count;
        String subStr = s.toString().substring(start, end);

        Log.v("", "onTextChanged person_Name subStr=" + subStr + "" + EmojiUtils.containsEmoji(subStr));
        if (EmojiUtils.containsEmoji(subStr)) {
          String strOna = etMailBox.getText().toString();
          String subStrOna = strOna.substring(0, start)
                  + strOna.substring(end, strOna.length());
          etMailBox.setText(subStrOna);
          Selection.setSelection(etMailBox.getEditableText(), start);
        }
      }

      @Override
      public void afterTextChanged(Editable s) {
        updateSubmitState();
      }
    });

    // Same emoji stripping, applied to the detail address.
    tvAddress.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        int end = start + count;
        String subStr = s.toString().substring(start, end);

        Log.v("", "onTextChanged person_Name subStr=" + subStr + "" + EmojiUtils.containsEmoji(subStr));
        if (EmojiUtils.containsEmoji(subStr)) {
          String strOna = tvAddress.getText().toString();
          String subStrOna = strOna.substring(0, start)
                  + strOna.substring(end, strOna.length());
          tvAddress.setText(subStrOna);
          Selection.setSelection(tvAddress.getEditableText(), start);
        }
      }

      @Override
      public void afterTextChanged(Editable s) {
        updateSubmitState();
      }
    });
  }


  /**
   * Each call, including hiding, resets the header to business, so the form always reopens with
   * the tax row shown.
   */
  void setVisible(boolean visible) {
    rootView.setVisibility(visible ? View.VISIBLE : View.GONE);
    setHeaderType(HEADER_TYPE_BUSINESS);
  }

  public void setInvoiceParams(String orderUuids, int invoiceType, double money) {
    this.orderUuids = orderUuids;
    this.invoiceType = invoiceType;
    this.money = money;
    tvInvoiceMoney.setText("" + NumberFormatUtils.formatMoney(this.money));
  }

  /**
   * Both boxes are cleared before one is checked. Any value other than PERSONAL takes the business
   * branch and shows the tax row.
   */
  private void setHeaderType(int headerType) {
    this.headerType = headerType;
    Log.v("HolderInvoiceEdit", "setHeadType headerType=" + this.headerType);
    resetHeaderChecks();
    if (headerType == HEADER_TYPE_PERSONAL) {
      checkPersion.setChecked(true);
      llTaxView.setVisibility(View.GONE);
    } else {
      checkBusine.setChecked(true);
      llTaxView.setVisibility(View.VISIBLE);
    }
    updateSubmitState();
  }

  private void resetHeaderChecks() {
    checkBusine.setChecked(false);
    checkPersion.setChecked(false);
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {

  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {

  }

  @Override
  public void afterTextChanged(Editable s) {
    updateSubmitState();
  }

  /**
   * Submit is disabled first and re-enabled only after all checks pass. Example: a personal header
   * with title "A" and mailbox "x" enables it with an empty tax number, while a business header
   * with the same input stays disabled. Whitespace-only text counts as empty.
   */
  private void updateSubmitState() {
    tvBtnSubmit.setEnabled(false);
    //只有所有的输入必填项都输入有效值，才显示可用按钮
    if (etInvoiceTitle.getText().toString().trim().isEmpty()) {
      return;
    }
    if (headerType == HEADER_TYPE_BUSINESS && etTaxNum.getText().toString().trim().isEmpty()) {
      return;
    }
    if (etMailBox.getText().toString().trim().isEmpty()) {
      return;
    }
    tvBtnSubmit.setEnabled(true);
  }

  public void showCompletePage() {
    presenter.setStage(InvoiceStage.INVOICE_DETAIL_COMPLE);
  }

  @OnClick({R.id.check_invoice_busine, R.id.check_invoice_persion, R.id.tv_btn_submit, R.id.ll_select_area})
  public void onViewClicked(View view) {
    if (!fragment.isFastClick()) {
      switch (view.getId()) {
        case R.id.tv_btn_submit:
          submitInvoice();
          break;
        case R.id.check_invoice_busine:
          setHeaderType(HEADER_TYPE_BUSINESS);
          break;
        case R.id.check_invoice_persion:
          setHeaderType(HEADER_TYPE_PERSONAL);
          break;
      }
    }
  }


  private void submitInvoice() {

    final SaveInvoiceParams params = new SaveInvoiceParams();

    // For invoice type 1 the order ids are sent; otherwise the amount is sent as text, so 12.5
    // becomes "12.5".
    if (invoiceType == 1) {
      params.setOrderUuids(orderUuids);
    } else {
      params.setMoney("" + money);
    }
    // If the email fails, only a toast appears: nothing is sent and submit stays enabled.
    if (!ValidateUtils.isEmail(etMailBox.getText().toString())) {
      fragment.toast("邮箱输入有误");
    } else {
      params.setType(invoiceType);
      params.setHeaderType(headerType);
      params.setHeader(etInvoiceTitle.getText().toString());//发票抬头
      params.setDutyParagraph(etTaxNum.getText().toString());//纳税人识别号
      params.setContent(tvInvoiceContent.getText().toString());//发票内容 （后台配置信息）
      params.setPassInvoiceType(1);
      params.setEmailAddress(etMailBox.getText().toString());//邮箱地址
      params.setRecipient(tvName.getText().toString());//收件姓名
      params.setMobile(HashUtil.encode(tvPhone.getText().toString()));//手机号
      params.setArea(tvArea.getText().toString());//省市区
      params.setDetailAddress(tvAddress.getText().toString());//详细地址
      // The dialog's callback forwards whatever params it hands back to submitParams, which passes
      // them to presenter.saveInvoice.
      InvoiceCheckDialog shareDialog = new InvoiceCheckDialog(fragment.getContext(), params, invoiceParams -> submitParams(invoiceParams));
      shareDialog.show();

    }

  }

  private void submitParams(SaveInvoiceParams params) {
    presenter.saveInvoice(params);
  }

  /**
   * Returns false at the first blank field, in the order title, tax number, mailbox, and checks
   * the tax number whatever the header type. It shows a toast unless silent is true.
   */
  private boolean checkValid(boolean silent) {
    String message = null;
    boolean valid = true;
    if (etInvoiceTitle.getText().toString().trim().isEmpty()) {
      message = "";
      valid = false;
    } else if (etTaxNum.getText().toString().trim().isEmpty()) {
      message = "";
      valid = false;
    } else if (etMailBox.getText().toString().trim().isEmpty()) {
      message = "";
      valid = false;
    }
    if (!valid && !silent) {
      fragment.toast(message);
    }
    return valid;
  }
}
