/*
 * Screen where the user types a redemption code. onAttach builds the component that injects the
 * presenter, and onResume and onPause start and stop it. A text watcher keeps the next button
 * enabled only while the field is non-empty, and a click passes the code to presenter.redeem. The
 * presenter answers through showCoupons, which opens the result screen and finishes the host
 * activity, or through showError, which opens the result screen with the message and leaves this
 * screen open.
 */
package com.bravevel.passenger.module.redeemcoupon;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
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
import com.bravevel.passenger.common.NetworkAwareFragment;
import com.bravevel.passenger.module.redeemcoupon.redeemresult.RedeemResultActivity;
import com.bravevel.passenger.module.vo.CouponVO;

import java.util.List;

import javax.inject.Inject;

public class RedeemCouponFragment extends NetworkAwareFragment implements
        RedeemCouponContract.View {

    @Inject
    RedeemCouponPresenter presenter;

    @BindView(R.id.edt_redeem_code)
    EditText edtRedeemCode;

    @BindView(R.id.tv_btn_next)
    TextView tvBtnNext;

    Unbinder unbinder;

    public static RedeemCouponFragment newInstance() {
        Bundle args = new Bundle();
        RedeemCouponFragment fragment = new RedeemCouponFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_redeem_coupon, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        setupTextWatcher();
        return rootView;
    }

    private void setupTextWatcher() {
        edtRedeemCode.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Runs after every edit, so clearing the field disables the button and deselects the
            // field at once; both calls recheck the same current text.
            @Override
            public void afterTextChanged(Editable s) {
                tvBtnNext.setEnabled(isInputValid());
                edtRedeemCode.setSelected(isInputValid());
            }
        });
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Injection happens in onAttach, before onCreateView and onResume, so presenter is set by
        // the time presenter.start runs. The module passes this fragment in as the view that the
        // presenter reports to.
        DaggerRedeemCouponComponent.builder()
                .appComponent(Application.getAppComponent())
                .redeemCouponModule(new RedeemCouponModule(this))
                .build()
                .inject(this);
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
        unbinder.unbind();
    }

    @OnClick(R.id.tv_btn_next)
    public void onViewClicked() {
        // The input is checked again here even though the button is disabled when it is empty, and
        // a click flagged by isFastClick is ignored before any code is sent.
        if (!isFastClick() && isInputValid()) {
            presenter.redeem(edtRedeemCode.getText().toString());
        }
    }

    /**
     * Only empty text fails: a code of "  " counts as valid and is sent as it is, without
     * trimming.
     */
    private boolean isInputValid() {
        return !TextUtils.isEmpty(edtRedeemCode.getText().toString());
    }

    /**
     * 展示兑换的优惠券
     *
     * @param coupons
     */
    @Override
    public void showCoupons(List<CouponVO> coupons) {
        RedeemResultActivity.start(getContext(), true, null, coupons);
        getActivity().finish();
    }

    /**
     * 展示错误提示
     *
     * @param msg
     */
    @Override
    public void showError(String msg) {
        RedeemResultActivity.start(getContext(), false, msg, null);
    }
}
