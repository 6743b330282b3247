/*
 * Lets the passenger enter an invoice amount, checks it against configured limits and the
 * passenger's invoice balance, then opens InvoiceInfoActivity with that amount. onAttach injects
 * the presenter through DaggerMoneyInvoiceComponent, passing the fragment itself as the view.
 * onCreateView binds the views and calls registerNetworkReceiver, which sets the header action,
 * the limits text, the input listeners and the input filters. The next button is enabled only for
 * a non-empty, non-zero amount, and onViewClicked uses unregisterNetworkReceiver as the check
 * before moving on.
 */
package com.bravevel.passenger.module.wallet.invoice.moneyinvoice;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bravevel.passenger.R;
import com.bravevel.passenger.common.Application;
import com.bravevel.passenger.common.H5Activity;
import com.bravevel.passenger.common.NetworkAwareFragment;
import com.bravevel.passenger.constant.H5PageType;
import com.bravevel.passenger.constant.SysConfigManager;
import com.bravevel.passenger.data.entity.PassengerEntity;
import com.bravevel.passenger.module.wallet.invoice.invoiceinfo.InvoiceInfoActivity;
import com.bravevel.passenger.util.config.ConfigManager;
import com.bravevel.passenger.widget.HeadView;
import com.bravevel.utils.NumberFormatUtils;

import javax.inject.Inject;

public class MoneyInvoiceFragment extends NetworkAwareFragment implements MoneyInvoiceContract.View2 {
  public static final int TYPE_MONEY = 1;
  @Inject
  MoneyInvoicePresenter presenter;

  private PassengerEntity passengerEntity;


  Unbinder unbinder;

  @BindView(R.id.head_view)
  HeadView headView;
  @BindView(R.id.edit_money)
  EditText editMoney;
  @BindView(R.id.tv_is_need_postage)
  TextView tvIsNeedPostage;
  @BindView(R.id.tv_btn_next)
  TextView tvBtnNext;
  /**
   * Defaults used when the system config gives no value. registerNetworkReceiver replaces them
   * with configured values, and the minimum is enforced again on submit.
   */
  private double lowestAmount = 50;
  private double FreeShippingAmount = 300;


  public static MoneyInvoiceFragment newInstance(PassengerEntity passengerEntity) {
    Bundle bundle = new Bundle();
    bundle.putSerializable("KEY_PASSENGER_ENTITY", passengerEntity);
    MoneyInvoiceFragment fragment = new MoneyInvoiceFragment();
    fragment.setArguments(bundle);
    return fragment;
  }


  // 输入过滤器: 限制小数点后面的位数
  InputFilter amountFilter = new InputFilter() {
    // Only edits that land after an existing dot are cut. A dest with no digits after its dot,
    // such as "12.", splits into one part, so the first decimal digit gets through. Example: with
    // dest "12.5", typing "3" at the end gives diff 1, and subSequence(start, max(start, end - 1))
    // is empty, so the "3" is dropped and at most one decimal digit remains.
    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
      if ("".equals(source.toString())) { // 删除等特殊字符，直接返回
        return null;
      }
      String dValue = dest.toString();
      String[] splitArray = dValue.split("\\.");
      int diff;
      if (splitArray.length > 1 && dstart > dValue.indexOf('.')) {
        String dotValue = splitArray[1];
        diff = dotValue.length() + 1 - 1;// 这里的1是你要控制小数点后面的位数，diff为超出长度的数量
        if (diff > 0) {// 如果超出范围则取要显示的字符的起始位置+需要显示的长度
          return source.subSequence(start, Math.max(start, end - diff));
        }
      }
      return null;
    }
  };

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    rootView = inflater.inflate(R.layout.fragment_invoice_money, container, false);
    passengerEntity = (PassengerEntity) getArguments().getSerializable("KEY_PASSENGER_ENTITY");
    unbinder = ButterKnife.bind(this, rootView);
    registerNetworkReceiver();
    return rootView;
  }

  private void registerNetworkReceiver() {

    headView.setOnRightClickListener(()->{
      openInvoiceRule();
    });
    // Without a passenger entity the limits text is left as laid out and the default limits stay
    // in effect.
    if (passengerEntity != null) {
      double invoice_balance = passengerEntity.getInvoiceBalance();
      // Config values are strings parsed with Double.valueOf, and they replace the defaults only
      // when present.
      if (SysConfigManager.getInstance().getConfig().getFreeShippingAmount() != null){
        FreeShippingAmount = Double.valueOf(SysConfigManager.getInstance().getConfig().getFreeShippingAmount());
      }
      if (SysConfigManager.getInstance().getConfig().getLowestAmount() != null){
        lowestAmount = Double.valueOf(SysConfigManager.getInstance().getConfig().getLowestAmount());
      }
      // The limits are concatenated as doubles, so the defaults appear as 50.0 and 300.0. Only the
      // balance goes through formatRoundedMoneyOrZero.
      tvIsNeedPostage.setText("￥" + lowestAmount + "起开票，￥" + FreeShippingAmount + "起包邮，可开票额度￥" + NumberFormatUtils.formatRoundedMoneyOrZero(invoice_balance));
    }



    editMoney.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        // A lone "." is cleared, so an amount cannot start with the decimal point.
        if (s.toString().length() == 1 && ".".equals(s.toString())) {
          editMoney.setText("");
        }
        // At six characters the LengthFilter limit is reached, and a trailing dot there could not
        // take a decimal digit. The text is therefore cut back to its first five characters, with
        // the cursor moved to the end.
        if (s.toString().length() == 6 && s.toString().endsWith(".")) {
          editMoney.setText(s.toString().substring(0, 5));
          editMoney.setText(s.subSequence(0, 5));
          editMoney.setSelection(s.subSequence(0, 5).length());
        }
        // A leading zero followed by a digit collapses to "0": typing "5" after "0" gives "05",
        // which becomes "0". "0." is kept, so decimals such as 0.5 stay possible.
        if (s.toString().length() == 2 && s.toString().startsWith("0") && !s.toString().endsWith(".")) {
          editMoney.setText(s.subSequence(0, 1));
          editMoney.setSelection(s.subSequence(0, 1).length());
        }
      }

      @Override
      public void afterTextChanged(Editable s) {
        try {
          // Text such as "1." parses as 1.0. Text that Double.valueOf cannot parse leaves the
          // button in its previous state, because the exception is caught before either setEnabled
          // call.
          if (!editMoney.getText().toString().isEmpty() && Double.valueOf(editMoney.getText().toString()) != 0) {
            tvBtnNext.setEnabled(true);
          } else {
            tvBtnNext.setEnabled(false);
          }
        } catch (java.lang.NumberFormatException e) {
          e.printStackTrace();
        }
      }
    });
    // amountFilter runs before the six-character LengthFilter, so extra decimals are trimmed first
    // and the length cap applies to what remains.
    editMoney.setFilters(new InputFilter[]{
            amountFilter,
            new InputFilter.LengthFilter(6)
    });
  }

  final void openInvoiceRule(){

    H5Activity.start(getContext(), H5PageType.INVOICE_RULE, ConfigManager.getInstance().getConfig().getInvoice());
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Injection happens here, before onCreateView, so presenter is set by the time onResume calls
    // start. A new component is built on each attach.
    DaggerMoneyInvoiceComponent.builder()
            .appComponent(Application.getAppComponent())
            .moneyInvoiceModule(new MoneyInvoiceModule(this))
            .build()
            .injectFragment(this);
  }

  @Override
  public void onResume() {
    super.onResume();
    presenter.start();
  }

  @Override
  public void onPause() {
    super.onPause();
    presenter.stop();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Releases the ButterKnife bindings made in onCreateView, after which the view fields are
    // null.
    unbinder.unbind();
  }

  @Override
  public void onInvoiceSuccess() {
    showMessage("开票成功");
    getActivity().finish();
  }


  /**
   * Returns true only when the amount is within both limits. The balance check runs first, so with
   * balance 40 and minimum 50 an amount of 45 reports the balance message. With balance 200 and
   * minimum 50, an amount of 30 reports the minimum and 120 passes.
   */
  private boolean unregisterNetworkReceiver() {
    boolean result = false;
    // The field is parsed again here, and passengerEntity must be set for the balance comparison.
    Double InvoiceAmount = Double.valueOf(editMoney.getText().toString());
    if (InvoiceAmount > passengerEntity.getInvoiceBalance()) {
      showMessage("开票金额不能大于可开票额度");
    } else if (lowestAmount > InvoiceAmount) {
      showMessage("开票金额不能少于" + lowestAmount + "元");

    } else {
      result = true;
    }

    return result;
  }

  @OnClick(R.id.tv_btn_next)
  public void onViewClicked() {
    if (unregisterNetworkReceiver()) {
      // On success the amount and the passenger entity go to InvoiceInfoActivity together with the
      // fixed arguments null and 2.
      InvoiceInfoActivity.start(getActivity(), null, 2, Double.valueOf(editMoney.getText().toString()), passengerEntity);
    }
  }


}
