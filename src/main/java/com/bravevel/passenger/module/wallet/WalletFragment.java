/*
 * Wallet screen that shows balance, coupon count and recharge entry, and routes taps to balance
 * detail, recharge, coupon and invoice screens. onAttach injects the presenter and
 * PreferenceHelper, onCreateView binds views and sets the recharge and coupon icons, onResume
 * starts the presenter's load, and onPause stops it. Results come back through showWalletInfo. The
 * MSG_NEW_COUPON preference is shared between updateViews and the coupon click.
 */
package com.bravevel.passenger.module.wallet;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bravevel.passenger.R;
import com.bravevel.passenger.common.Application;
import com.bravevel.passenger.common.NetworkAwareFragment;
import com.bravevel.passenger.constant.SysConfigManager;
import com.bravevel.passenger.data.entity.PassengerEntity;
import com.bravevel.passenger.module.coupon.CouponActivity;
import com.bravevel.passenger.module.wallet.balance.BalanceDetailActivity;
import com.bravevel.passenger.module.wallet.invoice.InvoiceActivity;
import com.bravevel.passenger.module.wallet.recharge.RechargeActivity;
import com.bravevel.passenger.util.config.ConfigManager;
import com.bravevel.utils.NumberFormatUtils;
import com.bravevel.utils.PreferenceHelper;
import com.bravevel.utils.TextStyler;

import javax.inject.Inject;

/**
 * 钱包页面
 *
 */

public class WalletFragment extends NetworkAwareFragment implements WalletContract.View2 {

    @BindView(R.id.tv_balance)
    TextView tvBalance;
    @BindView(R.id.tv_see_detail)
    TextView tvSeeDetail;
    @BindView(R.id.tv_coupon_count)
    TextView tvCouponCount;
    @BindView(R.id.tv_recharge)
    TextView tvRecharge;
    @BindView(R.id.tv_coupon)
    TextView tvCoupon;
    @BindView(R.id.ll_coupon)
    LinearLayout llCoupon;
    @BindView(R.id.recharge_layout)
    LinearLayout rechargeLayout;
    @BindView(R.id.ll_invoice)
    View llInvoice;
    /**
     * Holds the bindings made in onCreateView; onDestroyView releases them, and they must not be
     * released twice.
     */
    Unbinder unbinder;
    @Inject
    WalletPresenter presenter;

    @Inject
    PreferenceHelper spHelper;

    public static WalletFragment newInstance() {
        Bundle args = new Bundle();
        WalletFragment fragment = new WalletFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_wallet, container, false);
        // Binding must happen before updateViews, which reads rechargeLayout and tvCoupon.
        unbinder = ButterKnife.bind(this, rootView);
        updateViews();
        return rootView;
    }

    /**
     * Sets the recharge section's visibility from the system config, then the coupon icon from the
     * new-coupon flag. spHelper is already set because onAttach runs before onCreateView.
     */
    private void updateViews() {
        int inlet = SysConfigManager.getInstance().getConfig().getRchgInlet();
        //控制充值入口
        if (inlet == 1) {
            rechargeLayout.setVisibility(View.VISIBLE);
        } else {
            rechargeLayout.setVisibility(View.GONE);
        }

        // With no config, the method returns before the coupon icon is set, leaving the layout's
        // own icon.
        if(ConfigManager.getInstance().getConfig() == null){
            return;
        }
        //有新优惠券时显示带提示的图标
        boolean isNew = spHelper.getBoolean("MSG_NEW_COUPON");
        if(isNew){
            Drawable drawable = ContextCompat.getDrawable(getContext(),R.drawable.celan_duihuanquan);
            // setCompoundDrawables draws with the drawable's own bounds, so they are set to its
            // minimum size first; without them the icon has zero size.
            drawable.setBounds(0,0,drawable.getMinimumWidth(),drawable.getMinimumHeight());
            tvCoupon.setCompoundDrawables(drawable,null,null,null);
        }else{
            Drawable drawable = ContextCompat.getDrawable(getContext(),R.drawable.qianbao_youhuiquan);
            drawable.setBounds(0,0,drawable.getMinimumWidth(),drawable.getMinimumHeight());
            tvCoupon.setCompoundDrawables(drawable,null,null,null);
        }


    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Injection happens on attach, so presenter and spHelper exist before onCreateView and
        // onResume use them.
        WalletComponentImpl.builder()
                .setAppComponent(Application.getAppComponent())
                .setWalletModule(new WalletModule(this))
                .build().inject(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume starts a fresh passenger load, so returning from recharge or coupon screens
        // refreshes the figures.
        presenter.start();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stopping on pause pairs with start in onResume.
        presenter.stop();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields; a later click or showWalletInfo call would then find them
        // null.
        unbinder.unbind();
    }

    @OnClick({R.id.tv_see_detail, R.id.tv_recharge, R.id.ll_coupon, R.id.ll_invoice})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id
                    .tv_see_detail:
                BalanceDetailActivity.start(getContext());
                break;
            case R.id.tv_recharge:
                RechargeActivity.start(getContext());
                break;
            case R.id.ll_coupon:
                CouponActivity.start(getContext());
                // Opening the coupon list clears the new-coupon flag and switches to the plain
                // icon. When the flag is already false, nothing changes.
                boolean isNew = spHelper.getBoolean("MSG_NEW_COUPON");
                if(isNew){
                    spHelper.put("MSG_NEW_COUPON",false);
                    Drawable drawable = ContextCompat.getDrawable(getContext(),R.drawable.qianbao_youhuiquan);
                    drawable.setBounds(0,0,drawable.getMinimumWidth(),drawable.getMinimumHeight());
                    tvCoupon.setCompoundDrawables(drawable,null,null,null);
                }

                break;
            case R.id.ll_invoice:
                InvoiceActivity.start(getContext());
                break;
        }
    }

    @Override
    public void showWalletInfo(PassengerEntity passengerEntity) {

        // Example: a balance of 12.5 becomes the formatted number followed by 元, with the
        // TextStyler size of 13 applied before it is written into tvBalance.
        TextStyler.with(NumberFormatUtils.formatRoundedMoneyOrZero(passengerEntity.getBalance()))
                .append("元")
                .setSize(13, getContext())
                .into(tvBalance);
        // The coupon count is shown with the 张 suffix, so 3 coupons display as 3张.
        tvCouponCount.setText(passengerEntity.getCouponNum() + "张");
        StringBuilder sb = new StringBuilder();
        sb.append("充值");
        // A null or empty recharge text leaves just 充值; a value X gives 充值  (X).
        if (!TextUtils.isEmpty(passengerEntity.getRecharge())) {
            sb.append("  (" + passengerEntity.getRecharge() + ")");
        }

        tvRecharge.setText(sb.toString());

    }
}
