/*
 * Shows the payment sheet for an order: it computes the amount due from the total fare and coupon,
 * builds and preselects payment method rows, and reports the chosen method and coupon id to an
 * OnPayConfirmListener. The constructor runs setupViews before setupPayTypes because the adapter
 * and the preselection both read payableAmount and balance. refresh redoes the amount from a
 * CostVO and rebuilds the rows so the preselection sees the new values.
 */
package com.bravevel.passenger.view.dialog;

import android.content.Context;
import android.graphics.Paint;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bravevel.passenger.R;
import com.bravevel.passenger.constant.PayMethod;
import com.bravevel.passenger.data.entity.PayTypeEntity;
import com.bravevel.passenger.module.costdetail.CostDetailActivity;
import com.bravevel.passenger.module.selectcoupon.SelectCouponActivity;
import com.bravevel.passenger.module.vo.CostVO;
import com.bravevel.passenger.module.vo.OrderVO;
import com.bravevel.utils.NumberFormatUtils;
import com.bravevel.utils.ScreenUtil;
import com.bravevel.utils.TextStyler;
import com.bravevel.utils.ToastUtils;
import com.bravevel.view.dialog.BaseDialog;

import java.util.ArrayList;
import java.util.List;

public class PayDialog extends BaseDialog {

    /**
     * The method reported on confirm; it is set only through selectPayType and is not cleared when
     * the rows are rebuilt.
     */
    private PayMethod selectedPayType;
    private TextView payingMoneyView;
    private TextView confirmPayView;
    private TextView totalMoneyView;
    private double balance;
    private List<PayTypeEntity> payTypeList;
    private List<PayTypeItem> payTypes;
    private PayTypeAdapter payTypeAdapter;
    private TextView couponView;
    private OrderVO order;
    private OnPayConfirmListener listener;
    private ViewGroup payTypeContainer;
    private Context context;
    /**
     * Amount due after the coupon; with a coupon it is rounded to two decimals and floored at
     * zero, without one it is the total fare as given.
     */
    private double payableAmount;
    /**
     * Coupon id sent with the confirmation and to the detail and coupon screens; it starts as the
     * order's coupon and refresh replaces it.
     */
    private String couponUuid;


    public PayDialog(Context context, OrderVO order, List<PayTypeEntity> payTypeList, OnPayConfirmListener listener) {
        super(context, R.layout.dialog_pay);
        this.context = context;
        this.order = order;
        if (payTypeList == null || payTypeList.size() == 0) {
            payTypeList = PayTypeEntity.getDefaultList();
        }
        this.payTypeList = payTypeList;
        this.listener = listener;
        if (this.order != null)
            balance = this.order.getPassenger().getBalance();
        // setupViews must run first because it sets payableAmount, which setupPayTypes passes to
        // the adapter and uses for preselection.
        setupViews(context);
        bindActions();

        setupPayTypes(this.order.getCouponRemark());
    }


    /**
     * Rebuilds the rows, the list view and the preselection from scratch, since refresh calls it
     * again.
     */
    private void setupPayTypes(String couponRemark) {
        int firstType = 0;

        if (payTypes == null)
            payTypes = new ArrayList<>();
        payTypes.clear();

        // Each label is matched by substring against four fixed words in order to pick an icon and
        // a PayMethod; the first match wins, and a label that is empty or matches none gets no
        // row.
        for (int i = 0; i < payTypeList.size(); i++) {
            String label = payTypeList.get(i).getPayType();
            if (!TextUtils.isEmpty(label)) {
                if (label.contains("余额"))
                    payTypes.add(new PayTypeItem(R.drawable.zhifu_icon_yuer, label, PayMethod.BALANCE_PAY));
                else if (label.contains("微信"))
                    payTypes.add(new PayTypeItem(R.drawable.zhifu_icon_weixin, label, PayMethod.WECHAT_PAY));
                else if (label.contains("支付宝"))
                    payTypes.add(new PayTypeItem(R.drawable.zhifu_icon_zhifubao, label, PayMethod.ALI_PAY));
                else if (label.contains("现金"))
                    payTypes.add(new PayTypeItem(R.drawable.zhifu_icon_xinyongka, label, PayMethod.CASH_PAY));
            }
        }


        payTypeContainer = (ViewGroup) findViewById(R.id.ll_pay_type_container);
        // Old views are removed so a rebuild from refresh does not stack a second list.
        payTypeContainer.removeAllViews();
        RecyclerView recyclerView = new RecyclerView(context);
        payTypeContainer.addView(recyclerView);
        payTypeAdapter = new PayTypeAdapter(context, payTypes, balance, payableAmount,couponRemark);
        payTypeAdapter.setOnItemClickListener(R.id.lay_item, (position, view, item) -> onPayTypeClicked(position, view, item));
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(payTypeAdapter);


        // Preselect the first pay type; balance is skipped while it cannot cover the amount
        for (int i = 0; i < payTypes.size(); i++) {
            firstType = i;
            // Worked case: balance 10, amount 25, rows [balance, WeChat]. Row 0 is balance, and 10
            // < 25 with 25 > 0, so the loop continues. Row 1 is selected as WECHAT_PAY at position
            // 1 and the break ends the loop, so only the first row not skipped is selected.
            switch (payTypes.get(i).payType) {
                case BALANCE_PAY:
                    if (balance >= payableAmount || payableAmount <= 0)
                        selectPayType(PayMethod.BALANCE_PAY, firstType);
                    else
                        continue;
                    break;
                default:
                    // With nothing to pay, balance is chosen even when the first row is another
                    // method, and a null position leaves the row highlight unchanged.
                    if (payableAmount <= 0)
                        selectPayType(PayMethod.BALANCE_PAY, null);
                    else
                        selectPayType(payTypes.get(firstType).payType, firstType);
                    break;
            }
            break;
        }
    }


    /**
     * A balance row needs the balance to cover the amount, otherwise a toast is shown. Other rows
     * are accepted only while something is owed, so at zero their clicks are ignored.
     */
    final void onPayTypeClicked(int position, View view, PayTypeItem item) {
        if (item.payType == PayMethod.BALANCE_PAY) {
            if (balance < payableAmount) {
                ToastUtils.getInstance().show("余额不足");
                return;
            } else
                selectPayType(item.payType, position);
        } else if (item.payType != PayMethod.BALANCE_PAY && payableAmount > 0) {
            selectPayType(item.payType, position);
        } else return;
    }


    private void selectPayType(PayMethod payType, Integer position) {
        selectedPayType = payType;
        if (position != null)
            payTypeAdapter.setSelectedPosition(position);
    }


    private void setupViews(Context context) {
        setWidth(ScreenUtil.getScreenWidth(context));
        setHeight(ScreenUtil.getScreenHeight(context) - ScreenUtil.getStatusBarHeight(context));
        setEnterAnim(R.anim.dialog_selecter_in);
        setExitAnim(R.anim.dialog_selecter_out);
        payingMoneyView = (TextView) findViewById(R.id.tv_paying_money);
        confirmPayView = (TextView) findViewById(R.id.tv_confirm_pay);
        totalMoneyView = (TextView) findViewById(R.id.tv_total_money);
        totalMoneyView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        couponView = (TextView) findViewById(R.id.tv_paying_coupon);
        if (!TextUtils.isEmpty(order.getCouponUuid())) {
            TextStyler.create("-").color(ContextCompat.getColor(getContext(), R.color.app_red))
                    .append(NumberFormatUtils.formatRoundedMoneyOrZero(order.getCouponFare().doubleValue()) + "元").color(ContextCompat.getColor(getContext(), R.color.app_red))
                    .into(couponView);

            // Example: total 30 with coupon 35 gives -5, so the amount is 0; total 30 with coupon
            // 5 gives 25.
            if (order.getTotalFare() - order.getCouponFare() < 0)
                payableAmount = NumberFormatUtils.roundToTwoDecimals(0);
            else
                payableAmount = NumberFormatUtils.roundToTwoDecimals(order.getTotalFare() - order.getCouponFare());

            couponUuid = order.getCouponUuid();
        } else {
            TextStyler.create("暂无可用优惠券").color(ContextCompat.getColor(getContext(), R.color.text_aid_minor)).into(couponView);
            payableAmount = order.getTotalFare();
        }
        // The struck-through original fare is shown only when it exceeds the amount due, e.g.
        // original 40 against 25 due.
        if (order.getOriginalFare() - payableAmount > 0) {
            totalMoneyView.setVisibility(View.VISIBLE);
            totalMoneyView.setText(order.getOriginalFare() + "");
        } else {
            totalMoneyView.setVisibility(View.GONE);
        }

        TextStyler.create(NumberFormatUtils.formatRoundedMoneyOrZero(payableAmount))
                .size(25, context)
                .append(context.getString(R.string.pay_money_suffix))
                .size(13, context)
                .into(payingMoneyView);

    }

    /**
     * Applies a fare recalculated elsewhere. couponUuid is stored even when costVO is null, after
     * which nothing else changes; otherwise the balance, coupon text, amount and original fare are
     * redone and the method rows are rebuilt with the new coupon remark.
     */
    public void refresh(CostVO costVO, String couponUuid) {
        this.couponUuid = couponUuid;
        if (costVO == null) return;
        balance = costVO.getBalance();
        // A null coupon money means no coupon is used: the text says so and the fare is reduced by
        // 0.
        double couponFare = costVO.getCouponMoney() == null ? 0 : costVO.getCouponMoney();
        if (costVO.getCouponMoney() == null) {
            TextStyler.create("不使用优惠券").color(ContextCompat.getColor(getContext(), R.color.text_aid_minor)).into(couponView);
        } else {
            TextStyler.create("-").color(ContextCompat.getColor(getContext(), R.color.app_red))
                    .append(NumberFormatUtils.formatRoundedMoneyOrZero(couponFare) + "元").color(ContextCompat.getColor(getContext(), R.color.app_red))
                    .into(couponView);
        }

        if (order.getTotalFare() - couponFare < 0)
            payableAmount = NumberFormatUtils.roundToTwoDecimals(0);
        else
            payableAmount = NumberFormatUtils.roundToTwoDecimals(order.getTotalFare() - couponFare);

        TextStyler.create(NumberFormatUtils.formatRoundedMoneyOrZero(payableAmount))
                .size(25, context)
                .append(context.getString(R.string.pay_money_suffix))
                .size(13, context)
                .into(payingMoneyView);

        if (order.getOriginalFare() - payableAmount > 0) {
            totalMoneyView.setVisibility(View.VISIBLE);
            totalMoneyView.setText(order.getOriginalFare() + "");
        } else {
            totalMoneyView.setVisibility(View.GONE);
        }
        // Rebuilding reruns the preselection, so a new balance or amount can change which method
        // is chosen.
        setupPayTypes(costVO.getCouponRemark());
    }

    private void bindActions() {
        // Only cancel closes the sheet; confirm, details and coupon leave it open.
        setButtonListener(R.id.tv_dialog_pay_cancel, dialog -> dialog.dismissDialog());
        setButtonListener(R.id.tv_confirm_pay, dialog -> onConfirmClicked(dialog));
        setButtonListener(R.id.tv_paying_view_details, dialog -> onDetailsClicked(dialog));
        setButtonListener(R.id.tv_paying_coupon, dialog -> onCouponClicked(dialog));
    }

    /**
     * Without a selected method a hint toast is shown and nothing is sent; the dialog is not
     * dismissed here in either case.
     */
    final void onConfirmClicked(BaseDialog dialog) {
        if (selectedPayType == null) {
            ToastUtils.getInstance().show(getContext().getString(R.string.select_pay_type_hint));
        } else {
            if (listener != null) {
                listener.onPayConfirm(selectedPayType, couponUuid);
            }
        }
    }

    final void onDetailsClicked(BaseDialog dialog) {
        CostDetailActivity.startForOrder(context, order.getBusiUuid(), order.getUuid(), couponUuid);
    }

    /**
     * Coupon selection opens only when the order came with a coupon id; otherwise a toast is
     * shown.
     */
    final void onCouponClicked(BaseDialog dialog) {
        if (!TextUtils.isEmpty(order.getCouponUuid()))
            SelectCouponActivity.start(context, order.getBusiUuid(), order.getUuid(), couponUuid);
        else
            ToastUtils.getInstance().showRes(R.string.is_to_use_coupons);

    }

    public interface OnPayConfirmListener {
        void onPayConfirm(PayMethod payType, final String couponUuid);
    }

    /**
     * One method row for PayTypeAdapter: an icon resource, a display label and the PayMethod it
     * reports.
     */
    public static class PayTypeItem {
        int iconRes;
        String label;
        PayMethod payType;

        PayTypeItem(int iconRes, String label, PayMethod payType) {
            this.iconRes = iconRes;
            this.label = label;
            this.payType = payType;

        }
    }

}
