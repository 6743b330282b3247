/*
 * Collects the invoice title, recipient, phone, area and address, then submits them as
 * SaveInvoiceParams. onCreateView reads the arguments set by newInstance, then runs
 * registerNetworkReceiver to prefill fields, choose the free-shipping text, cap field lengths and
 * attach this fragment as text watcher. Every edit reruns validate silently to toggle the submit
 * button, and a submit click validates again with messages before handing the params to the
 * presenter. onAttach must inject the presenter before onResume and onPause start and stop it.
 */
package com.bravevel.passenger.module.wallet.invoice.invoiceinfo;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.lljjcoder.citypickerview.widget.CityPicker;
import com.bravevel.passenger.R;
import com.bravevel.passenger.common.Application;
import com.bravevel.passenger.common.H5Activity;
import com.bravevel.passenger.common.NetworkAwareFragment;
import com.bravevel.passenger.constant.H5PageType;
import com.bravevel.passenger.constant.SysConfigManager;
import com.bravevel.passenger.data.entity.PassengerEntity;
import com.bravevel.passenger.data.params.SaveInvoiceParams;
import com.bravevel.passenger.util.ChineseLengthFilter;
import com.bravevel.passenger.util.config.ConfigManager;
import com.bravevel.passenger.widget.HeadView;
import com.bravevel.utils.NumberFormatUtils;
import com.bravevel.utils.StringUtils;
import com.bravevel.utils.crypto.HashUtil;

import javax.inject.Inject;

public class InvoiceInfoFragment extends NetworkAwareFragment implements TextWatcher, InvoiceInfoContract.View2 {
    /**
     * Keys shared with InvoiceInfoActivity, used both for Intent extras and for fragment
     * arguments.
     */
    public static final String KEY_INVOICE_UUIDS = "KEY_INVOICE_UUIDS";
    public static final String KEY_INVOICE_TYPE = "KEY_INVOICE_TYPE";
    public static final String KEY_INVOICE_MONEY = "KEY_INVOICE_MONEY";
    public static final String KEY_PASSENGER_ENTITY = "KEY_PASSENGER_ENTITY";

    @BindView(R.id.head_view)
    HeadView headView;

    @BindView(R.id.tv_invoice_title)
    EditText tvInvoiceTitle;

    @BindView(R.id.tv_invoice_money)
    TextView tvInvoiceMoney;

    @BindView(R.id.tv_invoice_content)
    TextView tvInvoiceContent;

    @BindView(R.id.tv_name)
    EditText tvName;

    @BindView(R.id.tv_phone)
    EditText tvPhone;

    @BindView(R.id.tv_area)
    TextView tvArea;

    @BindView(R.id.ll_select_area)
    LinearLayout llSelectArea;

    @BindView(R.id.tv_address)
    EditText tvAddress;

    @BindView(R.id.tv_is_need_postage)
    TextView tvIsNeedPostage;

    @BindView(R.id.tv_btn_submit)
    TextView tvBtnSubmit;

    @Inject
    InvoiceInfoPresenter presenter;

    private String invoiceUuids;
    private int invoiceType;
    private double invoiceMoney;
    /**
     * Default amount for free shipping, replaced by the system config value when one is set.
     */
    private double freeShippingThreshold = 300;
    private PassengerEntity passenger;
    Unbinder unbinder;

    public static InvoiceInfoFragment newInstance(String orderUuids, int type, double money,
                                                  PassengerEntity passengerEntity) {
        Bundle args = new Bundle();
        args.putString(InvoiceInfoFragment.KEY_INVOICE_UUIDS, orderUuids);
        args.putInt(InvoiceInfoFragment.KEY_INVOICE_TYPE, type);
        args.putDouble(InvoiceInfoFragment.KEY_INVOICE_MONEY, money);
        args.putSerializable(InvoiceInfoFragment.KEY_PASSENGER_ENTITY, passengerEntity);
        InvoiceInfoFragment fragment = new InvoiceInfoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public
    @Nullable
    View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_invoice_info, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        // Arguments are read before the setup below, which depends on passenger and invoiceMoney.
        invoiceType = getArguments().getInt(KEY_INVOICE_TYPE);
        invoiceUuids = getArguments().getString(KEY_INVOICE_UUIDS);
        invoiceMoney = getArguments().getDouble(KEY_INVOICE_MONEY);
        passenger = (PassengerEntity) getArguments().getSerializable(KEY_PASSENGER_ENTITY);
        registerNetworkReceiver();
        return rootView;
    }

    /**
     * Configures the form from the current arguments and config. The phone is filled before the
     * watchers are attached, so that prefill does not toggle the submit button.
     */
    private void registerNetworkReceiver() {
        headView.setOnRightClickListener(InvoiceInfoHeadClickListener.create(this));
        if (passenger != null) {
            // Pre-fills the phone with the passenger's decrypted number. With no passenger the field
            // stays empty.
            tvPhone.setText(HashUtil.decrypt(passenger.getMobile()));
        }
        tvInvoiceMoney.setText("￥" + NumberFormatUtils.formatRoundedMoneyOrZero(invoiceMoney));
        // A configured free-shipping amount must parse as a number, because Double.valueOf throws
        // NumberFormatException otherwise.
        if (SysConfigManager.getInstance().getConfig().getFreeShippingAmount() != null) {
            freeShippingThreshold = Double.valueOf(SysConfigManager.getInstance().getConfig().getFreeShippingAmount());
        }
        if (!TextUtils.isEmpty(SysConfigManager.getInstance().getConfig().getInvoiceContent())) {
            tvInvoiceContent.setText(SysConfigManager.getInstance().getConfig().getInvoiceContent());
        }
        // Example: with the default threshold of 300 and an amount of 250, the strict comparison
        // picks the postage-paid text. The threshold shows as 300.0 because a double is
        // concatenated. An amount of exactly 300 counts as free shipping.
        if (invoiceMoney < freeShippingThreshold) {
            tvIsNeedPostage.setText("开票金额不满" + freeShippingThreshold + "，本次邮费由用户支付");
        } else {
            tvIsNeedPostage.setText("开票金额满" + freeShippingThreshold + "，本次免邮费");
        }

        // ChineseLengthFilter caps the title at 50, the name at 20 and the address at 100. The
        // phone field gets no filter here.
        tvInvoiceTitle.setFilters(new InputFilter[]{new ChineseLengthFilter(50)});
        tvName.setFilters(new InputFilter[]{new ChineseLengthFilter(20)});
        tvAddress.setFilters(new InputFilter[]{new ChineseLengthFilter(100)});
        // All five fields report to afterTextChanged, including the area TextView that the city
        // picker writes to.
        tvInvoiceTitle.addTextChangedListener(this);
        tvName.addTextChangedListener(this);
        tvPhone.addTextChangedListener(this);
        tvArea.addTextChangedListener(this);
        tvAddress.addTextChangedListener(this);
    }

    /**
     * Reached from the header's right-side button. It opens the invoice-rule H5 page with the
     * invoice value from ConfigManager's config.
     */
    final void openInvoiceRule() {
        H5Activity.start(getContext(), H5PageType.INVOICE_RULE, ConfigManager.getInstance().getConfig().getInvoice());
    }

    /**
     * Builds a fresh component on each attach and injects presenter, with the module receiving
     * this fragment as its view. onResume relies on presenter being set by this point.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        DaggerInvoiceInfoComponent.builder()
                .setAppComponent(Application.getAppComponent())
                .setFragmentModule(new InvoiceInfoModule(this))
                .build()
                .injectFragment(this);
    }

    /**
     * presenter.start and presenter.stop are paired with resume and pause, so the presenter runs
     * while the screen is in the foreground.
     */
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

    /**
     * Releases the ButterKnife bindings. The bound view fields are null afterwards and must not be
     * touched.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Reports result code 100 to the activity's caller, then closes the host activity.
     */
    @Override
    public void onInvoiceSuccess() {
        showMessage("开票成功");
        getActivity().setResult(100);
        getActivity().finish();
    }

    @OnClick({R.id.tv_btn_submit, R.id.ll_select_area})
    public void onViewClicked(View view) {
        if (!isFastClick()) {
            switch (view.getId()) {
                case R.id.tv_btn_submit:
                    // validate(false) also checks the phone format, and it shows the message for
                    // the first failing field.
                    if (validate(false)) {
                        SaveInvoiceParams params = new SaveInvoiceParams();
                        // Type 1 sends the order ids. Any other type sends the amount as text, so
                        // 120.5 becomes "120.5".
                        if (invoiceType == 1) {
                            params.setOrderUuids(invoiceUuids);
                        } else {
                            params.setMoney(invoiceMoney + "");
                        }
                        params.setType(invoiceType);
                        params.setRecipient(tvName.getText().toString());
                        params.setArea(tvArea.getText().toString());
                        params.setHeader(tvInvoiceTitle.getText().toString());
                        params.setContent(tvInvoiceContent.getText().toString());
                        // The phone is encrypted with HashUtil before sending, matching the
                        // decrypt used to prefill it.
                        params.setMobile(HashUtil.encrypt(tvPhone.getText().toString()));
                        params.setDetailAddress(tvAddress.getText().toString());
                        presenter.submitInvoice(params);
                    }
                    break;
                case R.id.ll_select_area:
                    unregisterNetworkReceiver();
                    break;
            }
        }
    }

    /**
     * Shows a city picker that opens on 福建省/厦门市/思明区, with only the province wheel cyclic. A
     * selection joins the three names without separators, as in "福建省厦门市思明区", and setting tvArea
     * fires the text watcher.
     */
    private void unregisterNetworkReceiver() {
        CityPicker pickerView = new CityPicker.Builder(getActivity())
                .textSize(20)
                .titleTextColor("#434a63")
                .backgroundPop(-1610612736)
                .confirTextColor("#434a63")
                .cancelTextColor("#434a63")
                .province("福建省")
                .city("厦门市")
                .district("思明区")
                .textColor(Color.parseColor("#434a63"))
                .provinceCyclic(true)
                .cityCyclic(false)
                .districtCyclic(false)
                .visibleItemsCount(7)
                .itemPadding(10)
                .build();

        pickerView.show();
        pickerView.setOnCityItemClickListener(new CityPicker.OnCityItemClickListener() {
            @Override
            public void onCancel() {

            }

            @Override
            public void onSelected(String... province) {
                tvArea.setText(province[0] + province[1] + province[2]);
            }
        });
    }

    /**
     * Checks fields in a fixed order and stops at the first failure. checkMobile true is the
     * silent mode used while typing: it skips the phone-format check and shows no message. With
     * false, a filled title and a blank name produce the message 请输入收件人 and a false result.
     */
    private boolean validate(boolean checkMobile) {
        String msg = "";
        boolean success = false;
        if (tvInvoiceTitle.getText().toString().trim().isEmpty()) {
            msg = "请输入发票抬头";
        } else if (tvName.getText().toString().trim().isEmpty()) {
            msg = "请输入收件人";
        } else if (tvPhone.getText().toString().trim().isEmpty()) {
            msg = "请输入电话号码";
        } else if (!checkMobile && !StringUtils.isPhoneNumber(tvPhone.getText().toString())) {
            msg = "输入正确号码";
        } else if (tvArea.getText().toString().trim().isEmpty()) {
            msg = "请选择区域";
        } else if (tvAddress.getText().toString().trim().isEmpty()) {
            msg = "请输入详细地址";
        } else {
            success = true;
        }

        if (!success && !checkMobile) {
            showMessage(msg);
        }
        return success;

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * Any edit in a watched field recomputes the button state. The button is enabled once every
     * required field is non-blank, before the phone format has been checked on submit.
     */
    @Override
    public void afterTextChanged(Editable s) {
        if (validate(true)) {
            tvBtnSubmit.setEnabled(true);
        } else {
            tvBtnSubmit.setEnabled(false);
        }
    }
}
