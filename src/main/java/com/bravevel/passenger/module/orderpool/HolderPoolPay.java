/*
 * Drives the payment panel of a pool order. It shows the amount due, the coupon value, an optional
 * gold reward line and the driver through a DriverHolder, and it opens a PayTypeDialog for
 * choosing how to pay. Payment starts through listener.startPay(), either from hidePanel(true) or
 * from the pay button in onClick. The dialog is kept in the public dialog field, so showPayDialog
 * can decide whether to reuse or replace it and dismissDialog can release it. order, set by
 * setOrder, is what the dialog receives, while payOrder only feeds the driver display.
 */
package com.bravevel.passenger.module.orderpool;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bravevel.passenger.R;
import com.bravevel.passenger.constant.SysConfigManager;
import com.bravevel.passenger.data.entity.PayTypeEntity;
import com.bravevel.passenger.module.vo.CostVO;
import com.bravevel.passenger.module.vo.pool.PoolOrderVO;
import com.bravevel.passenger.util.PhoneUtil;
import com.bravevel.passenger.view.dialog.PayTypeDialog;
import com.bravevel.utils.NumberFormatUtils;
import com.bravevel.utils.TextStyler;

import java.util.List;

public class HolderPoolPay {

    @BindView(R.id.tv_paying_money)
    TextView mTvPayingMoney;

    private final View rootView;
    final PoolOrderCallback listener;
    final PoolOrderFragment fragment;
    private PoolOrderVO payOrder;
    private PoolOrderVO order;
    private DriverHolder driverHolder;

    public HolderPoolPay(View root, PoolOrderCallback callback, PoolOrderFragment fragment) {
        rootView = root;
        listener = callback;
        this.fragment = fragment;
        ButterKnife.bind(this, root);
        driverHolder = new DriverHolder(rootView.findViewById(R.id.ll_detail_driver_info));
        // Must run after ButterKnife.bind because it touches tvPayingGold. The gold line is hidden
        // when the activity switch from the system config is null or empty, and shown for any
        // other value.
        updateGoldVisibility();
    }

    @BindView(R.id.tv_paying_coupon)
    TextView mTvPayingCoupon;
    @BindView(R.id.tv_paying_gold)
    TextView tvPayingGold;

    private void updateGoldVisibility(){
        String s = SysConfigManager.getInstance().getConfig().getActivitySwitch();
        if (TextUtils.isEmpty(s)) {
            tvPayingGold.setVisibility(View.GONE);
        } else {
            tvPayingGold.setVisibility(View.VISIBLE);
        }
    }

    /**
     * With swipe true the panel shows and payment starts; with false it only hides.
     */
    public void hidePanel(boolean swipe) {
        // Showing the panel and calling startPay happen together, so every hidePanel(true) call
        // begins a payment, repeated calls included.
        rootView.setVisibility(swipe ? View.VISIBLE : View.GONE);
        if (swipe){
            listener.startPay();
        }
    }

    public void setPayOrder(PoolOrderVO order) {
        payOrder = order;
        driverHolder.showOrder(order);
    }

    public void showGold(double rewardAmount){
        // The amount is formatted by NumberFormatUtils.formatMoney before buildGoldSpan styles it.
        // The text is set even if updateGoldVisibility hid the view, so it appears only when the
        // config switch is set.
        String format = NumberFormatUtils.formatMoney(rewardAmount);
        tvPayingGold.setText(buildGoldSpan(format));
    }

    public void setPayMoney(String money) {
        Log.v("", "setOrderInfo pay_fare money=" + money);
        Context c = fragment.getContext();
        // Prefix, amount and suffix are appended in that order with text sizes 13, 25 and 13,
        // which makes the amount the largest part of the line.
        TextStyler.create(c.getString(R.string.pay_money_prefix))
                .textSize(13, c)
                .append(money)
                .textSize(25, c)
                .append(c.getString(R.string.pay_money_suffix))
                .textSize(13, c)
                .into(mTvPayingMoney);
    }

    public void setCoupon(CostVO costEntity) {
        if (costEntity == null) {
            return;
        }

        // A null cost leaves the previous coupon text in place. A null coupon amount shows 0 with
        // the 元 suffix; otherwise the amount's string form gets the same suffix.
        mTvPayingCoupon.setText(costEntity.getCouponMoney() == null? "0元" : costEntity.getCouponMoney()+"元");
    }

    @OnClick({
            R.id.tv_pay,
            R.id.tv_paying_need_help,
            R.id.tv_paying_money,
            R.id.tv_paying_view_details,
            R.id.tv_paying_police,
            R.id.tv_paying_coupon,
            R.id.iv_driver_info_call
    })
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_pay:
                listener.startPay();
                break;
            case R.id.tv_paying_police:
                // Police handling matches HolderPoolGoing, except that nothing is reported to the
                // listener first. A value of "2" calls PhoneUtil.dialPhone with the fixed number,
                // and null or any other value shows the fragment's dialog.
                if (SysConfigManager.getInstance().getConfig().getEmergency_methods() == null){
                    fragment.showCallPoliceDialog();
                }else {
                    if ("2".equals(SysConfigManager.getInstance().getConfig().getEmergency_methods())){
                        PhoneUtil.dialPhone(fragment.getContext(),"110");
                    }else {
                        fragment.showCallPoliceDialog();
                    }
                }

                break;
            case R.id.tv_paying_need_help:
                listener.showHelp();
                break;
        }
    }

    public void setOrder(PoolOrderVO order) {
        this.order = order;
    }

    public PayTypeDialog dialog;

    public void dismissDialog() {
        // release is called without clearing the field, so a later showPayDialog still sees the
        // old dialog object and checks isShowing on it.
        if (dialog != null) {
            dialog.release();
        }
    }

    public void showPayDialog(List<PayTypeEntity> payTypes, boolean force) {
        // With force, a showing dialog is dismissed and replaced, so the new pay types always
        // appear. Without force, a showing dialog is kept and the call returns. In both cases a
        // dialog that is not showing is replaced by a new one.
        if (force) {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        } else {
            if (dialog != null && dialog.isShowing()) {
                return;
            }
        }

        // The dialog is built from order, not payOrder, with an amount of 0.00 and a
        // PayDialogCallback holding this holder.
        dialog = new PayTypeDialog(fragment.getContext(), order, 0.00D, payTypes, new PayDialogCallback(this));
        // Touching outside cannot close the dialog. The only exits are a pay choice, a cancel
        // request, or back, which PayDialogBackHandler handles.
        dialog.setOutsideCancelable(false);
        dialog.setSkipBackCallback(new PayDialogBackHandler(this));
        dialog.show();

    }

    /**
     * Span ranges are fixed character offsets into the assembled text. [0,2) is the two-character
     * prefix at 11dp, [2,length-4) is the space-padded amount at 15dp in the accent color, and the
     * last four characters are at 11dp. For str "1.50" the text is 12 characters long, so the
     * amount span covers indices 2 to 7 and the tail covers 8 to 11. The ranges depend on the
     * literal prefix and suffix lengths and must change if either text changes.
     */
    private Spannable buildGoldSpan(String str) {
        ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#F75E52"));
        Spannable sp = new SpannableString("获得 " + str + " 颗小金豆");
        sp.setSpan(new AbsoluteSizeSpan(11, true), 0, 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        sp.setSpan(new AbsoluteSizeSpan(15, true), 2, sp.length() - 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        sp.setSpan(new AbsoluteSizeSpan(11, true), sp.length() - 4, sp.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        sp.setSpan(new ForegroundColorSpan(Color.parseColor("#F75E52")), 2, sp.length() - 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return sp;
    }

}
