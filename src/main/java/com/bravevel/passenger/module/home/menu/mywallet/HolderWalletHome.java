/*
 * Runs the wallet's main page: it shows the balance total, filters the typed withdrawal amount,
 * enables the next button only while an amount is entered, and routes the page's clickable views.
 * Becoming visible asks the presenter for the balance, and the result reaches showTotal through
 * MyWalletFragment. The top-right view switches the presenter to the bill page, and the top-left
 * view finishes the hosting activity.
 */
package com.bravevel.passenger.module.home.menu.mywallet;

import android.app.Activity;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bravevel.passenger.R;

public class HolderWalletHome {

    @BindView(R.id.tv_total)
    TextView tvTotal;
    @BindView(R.id.et_cash_fare)
    EditText etCashFare;
    @BindView(R.id.tv_btn_next)
    TextView tvBtnNext;
    private final View rootView;
    private final MyWalletPresenter presenter;
    private final MyWalletFragment fragment;

    public HolderWalletHome(View rootView, MyWalletPresenter presenter, MyWalletFragment fragment) {
        this.rootView = rootView;
        this.presenter = presenter;
        this.fragment = fragment;
        ButterKnife.bind(this, this.rootView);
        initViews();
        setupListeners();
    }

    private void initViews() {


    }

    private void setupListeners() {
        etCashFare.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //限制后面小数
                if (s.toString().contains(".")) {
                    // Counts the digits after the point: "12.345" has length 6 and its point at
                    // index 2, so 6 - 1 - 2 = 3 > 2, and the text is cut before index 5, giving
                    // "12.34".
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        s = s.toString().subSequence(0, s.toString().indexOf(".") + 2 + 1);
                        // setText fires this watcher again with the new text, and s has been
                        // reassigned, so the checks below see the truncated value.
                        etCashFare.setText(s);
                        etCashFare.setSelection(s.length());
                    }
                }

                //第一个小数点
                if (s.toString().trim().substring(0).equals(".")) {
                    // A lone "." becomes "0.", and the cursor is placed after both characters.
                    s = "0" + s;
                    etCashFare.setText(s);
                    etCashFare.setSelection(2);
                }

                //小数点前只能 0-9
                if (s.toString().startsWith("0") && s.toString().trim().length() > 1) {
                    // A leading 0 may only be followed by a point: "05" is reduced to "0", while
                    // "0.5" passes.
                    if (!s.toString().substring(1, 2).equals(".")) {
                        etCashFare.setText(s.subSequence(0, 1));
                        etCashFare.setSelection(1);
                    }
                }



            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every change, including those made by setText above, so the button
                // state follows the final text.
                updateSubmitState();
            }
        });
    }

    void setVisible(boolean visible) {
        rootView.setVisibility(visible ? View.VISIBLE : View.GONE);
        if (visible) {

            presenter.loadBalance();
        }
    }

    @OnClick({R.id.iv_top_left, R.id.tv_top_right, R.id.tv_btn_next, R.id.tv_wx_icon})
    public void onClick(View view) {
        // Clicks that fragment.isFastClick() reports as too quick are dropped before any action.
        if (fragment.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_top_left:
                closePage();
                break;
            case R.id.tv_top_right:
                presenter.switchPage(WalletPage.MY_WALLET_BILL);
                break;
            case R.id.tv_btn_next:
                fragment.toast("确认提现");
                Log.v("HolderWalletHome", "tv_btn_next cashText=" + etCashFare.getText().toString());
                break;
            case R.id.tv_wx_icon:
                fragment.toast("微信支付");
                break;
            default:
                break;
        }
    }

    private void updateSubmitState() {
        // The button is disabled first and then enabled only for non-empty text, so clearing the
        // field turns it off.
        tvBtnNext.setEnabled(false);
        if (!TextUtils.isEmpty(etCashFare.getText().toString()) && etCashFare.getText().toString().length() > 0) {
            tvBtnNext.setEnabled(true);
        }
    }

    private void closePage() {
        Activity activity = fragment.getActivity();
        // A null activity, or one already finishing, is left alone, so finish is not requested
        // twice.
        if (activity != null && !activity.isFinishing()) {
            activity.finish();
        }
    }

    public void showTotal(double total) {
        // Concatenation uses Double.toString, so 10 shows as "10.0" and 12.5 as "12.5".
        tvTotal.setText(total + "");
    }
}
