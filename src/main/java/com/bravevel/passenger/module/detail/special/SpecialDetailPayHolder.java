/*
 * Runs the payment panel of a special-car order. It shows the fare and coupon, and onClick
 * dispatches taps by view id. setOrderInfo stores the order, writes the coupon fare text and the
 * formatted total fare, and setDriverInfo fills the shared driver card. The payment dialog lives
 * in the public dialog field, so showPayDialog can decide whether to reuse or replace it and
 * dismissDialog can close it. The chosen pay type goes to fragment.onPaySelected. Calls and screen
 * launches read the stored order and driver, so both setters must run first.
 */
package com.bravevel.passenger.module.detail.special;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bravevel.passenger.R;
import com.bravevel.passenger.constant.SysConfigManager;
import com.bravevel.passenger.data.entity.PayTypeEntity;
import com.bravevel.passenger.module.costdetail.CostDetailActivity;
import com.bravevel.passenger.module.detail.DriverInfoHolder;
import com.bravevel.passenger.module.selectcoupon.SelectCouponActivity;
import com.bravevel.passenger.module.vo.CostVO;
import com.bravevel.passenger.module.vo.DriverVO;
import com.bravevel.passenger.module.vo.OrderVO;
import com.bravevel.passenger.util.PhoneUtil;
import com.bravevel.passenger.view.dialog.PayDialog;
import com.bravevel.passenger.view.dialog.TwoButtonDialog;
import com.bravevel.utils.NumberFormatUtils;
import com.bravevel.utils.TextStyler;
import com.bravevel.view.dialog.BaseDialog;

import java.util.List;

public class SpecialDetailPayHolder {


    private final View rootView;
    private final SpecialDetailPresenter callback;
    private final SpecialDetailFragment fragment;


    @BindView(R.id.tv_paying_money)
    TextView mTvPayingMoney;
    @BindView(R.id.tv_paying_coupon)
    TextView mTvPayingCoupon;


    private DriverVO driverInfo;
    private OrderVO orderInfo;
    private DriverInfoHolder driverInfoHolder;

    /**
     * Binds the views before building the driver card on its sub-view.
     */
    public SpecialDetailPayHolder(View rootView, SpecialDetailPresenter callback, SpecialDetailFragment fragment) {
        this.rootView = rootView;
        this.callback = callback;
        this.fragment = fragment;
        ButterKnife.bind(this, rootView);
        driverInfoHolder = new DriverInfoHolder(rootView.findViewById(R.id.ll_detail_driver_info));

        init();
    }



    private void init() {
    }


    public void setVisible(boolean visible) {
        rootView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Unlike the waiting panel, a null driver is stored and forwarded as is.
     */
    public void setDriverInfo(DriverVO driverInfo) {
        this.driverInfo = driverInfo;
        driverInfoHolder.bindDriver(driverInfo);
    }

    public void showPayMoney(String money) {
        Context c = fragment.getContext();
        // Builds one styled string from prefix, amount and suffix, with size 13 given after the
        // prefix and suffix and 25 after the amount.
        TextStyler.create(c.getString(R.string.pay_money_prefix))
                .textSize(13, c)
                .append(money)
                .textSize(25, c)
                .append(c.getString(R.string.pay_money_suffix))
                .textSize(13, c)
                .into(mTvPayingMoney);
    }

    public void showCoupon(CostVO costVO) {
        // A null costVO leaves the text unchanged. A null coupon amount shows "0元"; otherwise the
        // amount is followed by "元", so "5" shows as "5元".
        if (costVO != null){
            mTvPayingCoupon.setText(costVO.getCouponMoney()==null?"0元":costVO.getCouponMoney() + "元");
        }
    }

    @OnClick({R.id.tv_paying_need_help, R.id.tv_paying_police, R.id.tv_pay, R.id.tv_paying_view_details, R.id.iv_driver_info_call, R.id.tv_paying_money, R.id.tv_paying_coupon})
    public void onClick(View v) {
        switch (v.getId()){

            // With no break, a tap on the fare falls through to the same cost-detail screen as the
            // details link.
            case R.id.tv_paying_money:

                //查看费用明细
            case R.id.tv_paying_view_details:
                CostDetailActivity.startForOrder(fragment.getContext(),orderInfo.getBusiUuid(),orderInfo.getUuid(),null);
                break;
            case R.id.tv_paying_coupon:
                // With a coupon uuid, the selection screen opens for that coupon; without one,
                // only a toast is shown.
                if (!TextUtils.isEmpty(orderInfo.getCouponUuid())) {
                    SelectCouponActivity.start(fragment.getContext(),orderInfo.getBusiUuid(),orderInfo.getUuid(),orderInfo.getCouponUuid());
                } else {
                    fragment.showToast(R.string.is_to_use_coupons);
                }
                break;
            case R.id.iv_driver_info_call:// 联系司机
                // When the order is past its contact window, the user is offered support instead.
                // The hours shown are vrPhoneExprTime, or 24 when it is 0, so 0 reads "24小时" and
                // 48 reads "48小时". The return skips the other call branches.
                if(orderInfo.getOverTime()==1) {
                    new TwoButtonDialog(fragment.getContext(), null, "行程结束已超过" + (orderInfo.getVrPhoneExprTime()==0?24:orderInfo.getVrPhoneExprTime()) + "小时，请联系客服为您处理",
                            "取消", "联系客服").setCancelListener(BaseDialog::close).setConfirmListener(this::callContactUs).show();
                    return;
                }
                // A virtual number asks for confirmation first, and the confirm button runs
                // callDriver; otherwise the stored driver phone is dialed directly.
                if(orderInfo.getIsVrPhoneNum()==1) {// 1 虚拟小号
                    new TwoButtonDialog(fragment.getContext(), null, "行程结束未超过" + orderInfo.getVrPhoneExprTime() + "小时，" +
                            "您仍可通过匿名小号直接与司机联系。", "取消", "联系司机").setCancelListener(BaseDialog::close).setConfirmListener(this::callDriver).show();
                }else{// 直接拨打
                    PhoneUtil.dialPhone(fragment.getContext(), driverInfo.getPhone());
                }
                break;
            case R.id.tv_pay://立即支付
                // The pay button hands off to the presenter's showCancel.
                callback.showCancel();
                break;
            case R.id.tv_paying_need_help://帮助
                callback.needHelp();
                break;
            case R.id.tv_paying_police://报警
                // 电警处理
                if (SysConfigManager.getInstance().getConfig().getEmergency_methods()!=null
                        && "2".equals(SysConfigManager.getInstance().getConfig().getEmergency_methods())) {// 电话报警
                    PhoneUtil.dialPhone(fragment.getContext(),"110");
                } else {
                    fragment.showCallPoliceDialog();
                }
               break;





        }


    }

    /**
     * Closes the dialog, then dials the support number held in a string resource.
     */
    final void callContactUs(BaseDialog dialog) {
        dialog.close();
        PhoneUtil.dialPhone(fragment.getContext(), fragment.getContext().getString(R.string.app_config_contact_us_phone));
    }

    /**
     * Confirm handler of the virtual-number dialog; closes it, then dials the stored driver phone.
     */
    void callDriver(BaseDialog dialog) {
        dialog.close();
        PhoneUtil.dialPhone(fragment.getContext(), driverInfo.getPhone());
    }

    public void setOrderInfo(OrderVO orderInfo) {
        this.orderInfo = orderInfo;
        // The coupon text is overwritten only when the order has a coupon uuid; otherwise the
        // previous text stays.
        if (!TextUtils.isEmpty(orderInfo.getCouponUuid())) {
            mTvPayingCoupon.setText(orderInfo.getCouponFareStr());
        }
        // The total fare is formatted before display, replacing any earlier amount.
        showPayMoney(NumberFormatUtils.formatRoundedMoneyOrZero(orderInfo.getTotalFare()));// 设置预付费用
    }

    /**
     * Null until the first showPayDialog; afterwards it holds the most recent dialog, even once
     * that dialog is closed.
     */
    public PayDialog dialog;

    public void dismissDialog() {
        // Closes the current dialog but keeps the reference; showPayDialog then relies on
        // isShowing to decide reuse.
        if(dialog!=null) {
            dialog.close();
        }

    }

    /**
     *
     * @param payTypeEntitys
     * @param forceReplace true:强制更新Dialog
     */
    public void showPayDialog(List<PayTypeEntity> payTypeEntitys, boolean forceReplace ) {
        // With forceReplace, a showing dialog is dismissed and a new one is built. Without it, a
        // showing dialog is left alone and the call returns. In every other case, such as a
        // missing or closed dialog, a new one is created.
        if(forceReplace){
            if(dialog!=null&&dialog.isShowing()) {
                dialog.dismiss();
            }
        }else{
            if(dialog!=null&&dialog.isShowing()) {
                return;
            }
        }
         // The new dialog takes the order as stored at this moment, so setOrderInfo should run
         // before showing it.
         dialog = new PayDialog(fragment.getContext(), orderInfo,payTypeEntitys,  fragment::onPaySelected);
        dialog.setCancelable(true);
        dialog.show();

    }


}
