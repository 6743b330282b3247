/*
 * Drives the waiting-state panel of a pool order: bindOrder fills in the time, passenger count,
 * addresses and fare, and three click targets open the cost detail screen, the thank-fare dialog
 * or the fragment's cancel dialog. Adding a thank fare runs in a fixed order. The schedule dialog
 * stores the fare and its adjusted flag, closes, and asks the presenter to load pay types.
 * showPayDialog then builds a pay dialog carrying that fare, and onPaySelected passes the same
 * fare to the Alipay or WeChat call. thankFare and redPacketAdjusted are the state these steps
 * share.
 */
package com.bravevel.passenger.module.orderpool;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bravevel.passenger.R;
import com.bravevel.passenger.constant.PayType;
import com.bravevel.passenger.data.entity.PayTypeEntity;
import com.bravevel.passenger.module.costdetail.CostDetailActivity;
import com.bravevel.passenger.module.vo.pool.PoolOrderVO;
import com.bravevel.passenger.view.dialog.PayTypeDialog;
import com.bravevel.passenger.view.dialog.ScheduleInWaitDialog;
import com.bravevel.utils.DateUtils;
import com.bravevel.utils.NumberFormatUtils;

import java.sql.Date;
import java.util.List;

public class HolderPoolWait {
    @BindView(R.id.tv_pass_num)
    TextView tvPassNum;
    @BindView(R.id.tv_cancel_origin_address)
    TextView mTvCancelOriginAddress;
    @BindView(R.id.tv_cancel_dest_address)
    TextView mTvCancelDestAddress;
    @BindView(R.id.tv_cancel_time)
    TextView mTvCancelTime;
    @BindView(R.id.tv_total_fare)
    TextView tvTotalFare;

    private final View rootView;
    private final PoolOrderFragment fragment;
    private final PoolOrderCallback presenter;
    private PoolOrderVO order;

    private ScheduleInWaitDialog scheduleDialog;
    /**
     * Last fare confirmed in the schedule dialog. It stays 0 until the first confirmation and is
     * read by the tip toast, the pay dialog and both payment calls.
     */
    private double thankFare;
    /**
     * Set together with thankFare on each confirmation; it only chooses which tip text
     * updateRedPacketTip shows.
     */
    private boolean redPacketAdjusted;
    /**
     * Replaced each time showPayDialog builds a dialog, so dismissPayDialog acts only on the
     * latest one.
     */
    public PayTypeDialog payTypeDialog;

    public HolderPoolWait(View root, PoolOrderCallback presenter,
            PoolOrderFragment fragment) {
        this.rootView = root;
        this.presenter = presenter;
        this.fragment = fragment;
        // Binding must run before initViews or any setter, because the annotated TextViews stay
        // null until this call.
        ButterKnife.bind(this, root);
        initViews();
    }

    private void initViews() {}

    public void setVisible(boolean visble) {
        rootView.setVisibility(visble ? View.VISIBLE : View.GONE);
    }

    @OnClick( {R.id.tv_total_fare,
            R.id.tv_add_thankfare, R.id.tv_cancel_order}) public void onClick(View view) {
        switch (view.getId()) {
        case R.id.tv_total_fare:
            // With no coupon, an empty id is passed to the cost detail screen instead of null.
            String couponId =
                    (presenter.getCoupon() == null ? "" : presenter.getCoupon().getCouponUuid());
            CostDetailActivity.startForOrder(fragment.getContext(), "", presenter.getOrderUuid(),
                    couponId);
            break;
        case R.id.tv_add_thankfare:
            showScheduleDialog();
            break;
        case R.id.tv_cancel_order:
            Log.v("", "onclick tv_cancel_order ");
            fragment.showCancelOrderDialog();
            break;
        default:
            break;
        }
    }

    private void showScheduleDialog() {
        Log.v("", "showScheduleDialog");
        // A new dialog is built on every tap. Confirming stores the fare and flag before
        // loadPayTypes, so a pay dialog built afterwards carries the new amount.
        scheduleDialog = new ScheduleInWaitDialog(fragment.getContext(), 0, new ScheduleInWaitDialog.OnScheduleActionListener() {
            @Override public void onScheduleConfirmed(double fare, boolean adjusted) {
                thankFare = fare;
                redPacketAdjusted = adjusted;
                dismissScheduleDialog();
                presenter.loadPayTypes();
            }

            @Override public void onAmountExceeded() {
            }
        });
        if (!scheduleDialog.isShowing()) {
            scheduleDialog.setOutsideCancelable(true);
            scheduleDialog.show();
        }
    }

    /**
     * Clearing the field after dismissing makes a second call a no-op, and the next tap starts
     * from a new dialog.
     */
    void dismissScheduleDialog() {
        if (scheduleDialog != null) {
            if (scheduleDialog.isShowing()) {
                scheduleDialog.dismissDialog();
            }
            scheduleDialog = null;
        }
    }

    public void bindOrder(PoolOrderVO order) {
        this.order = order;
        // The time shown is the order's update time, not its creation time.
        mTvCancelTime.setText(formatOrderTime(order.getUpdateTime()));
        tvPassNum.setText(order.getActualPassNum() + "人");
        mTvCancelOriginAddress.setText(order.getOriginAddress());
        mTvCancelDestAddress.setText(order.getDestAddress());
        // The plan fare is formatted by NumberFormatUtils first; formatFare then adds the unit and
        // sizes.
        tvTotalFare.setText(formatFare(NumberFormatUtils.formatMoney(order.getPlanFare())));
    }

    /**
     * When DateUtils.getDateType returns one of the two relative-day labels checked here, that
     * label is followed by HH:mm. Any other day is shown in MM-dd HH:mm form.
     */
    private String formatOrderTime(long time) {
        String datetype = DateUtils.getDateType(time);
        String formatTimeStr;
        if ("今天".equals(datetype) || "昨天".equals(datetype)) {
            formatTimeStr =
                    datetype + DateUtils.format(new Date(time), "HH:mm");
        } else {
            formatTimeStr =
                    DateUtils.format(new Date(time), "MM-dd HH:mm");
        }
        return formatTimeStr;
    }

    /**
     * Appends the unit character and sizes the parts in dp. For "12.50" the text becomes "12.50元"
     * (length 6): characters 0 to 5 get 25dp and the last character gets 12dp.
     */
    private Spannable formatFare(String fareStr) {
        Spannable fareSpan;
        // Empty or null input gives an empty span, so a missing fare shows no unit.
        if (TextUtils.isEmpty(fareStr)) {
            fareSpan = new SpannableString("");
        } else {
            fareSpan = new SpannableString(fareStr + "元");
            AbsoluteSizeSpan moneySizeSpan =
                    new AbsoluteSizeSpan(25, true);
            AbsoluteSizeSpan yuanSizeSpan = new AbsoluteSizeSpan(12, true);
            fareSpan.setSpan(moneySizeSpan, 0, fareSpan.length() - 1,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            fareSpan.setSpan(yuanSizeSpan, fareSpan.length() - 1,
                    fareSpan.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return fareSpan;
    }

    public void updateRedPacketTip() {
        // Nothing is shown before a fare is confirmed. The amount is cast to int, so 5.8 is shown
        // as 5.
        if (thankFare > 0) {
            fragment.toast(redPacketAdjusted ? "红包已调整" : "已设红包：" + (int) thankFare + "元");
        }
    }

    public void dismissPayDialog() {
        if (payTypeDialog != null) {
            payTypeDialog.dismissDialog();
        }
    }

    public void showPayDialog(List<PayTypeEntity> payList,
            boolean reCreate) {
        // With reCreate, a showing dialog is closed and replaced. Without it, a showing dialog is
        // kept and this call returns. In both cases a new dialog is built when none is showing.
        if (reCreate) {
            if (payTypeDialog != null && payTypeDialog.isShowing()) {
                payTypeDialog.dismiss();
            }
        } else {
            if (payTypeDialog != null && payTypeDialog.isShowing()) {
                return;
            }
        }

        // The chosen pay type and way are handed to fragment.onPayTypeSelected. Cancel only closes
        // this dialog.
        payTypeDialog = new PayTypeDialog(fragment.getContext(), null,
                thankFare, payList, new PayTypeDialog.PayTypeCallback() {
            @Override public void onSelected(PayType payType, String payWay) {
                fragment.onPayTypeSelected(payType, payWay);
            }

            @Override public void onCancel() {
                payTypeDialog.dismiss();
            }
        });
        payTypeDialog.setOutsideCancelable(true);
        payTypeDialog.show();
    }

    /**
     * Both handled channels charge thankFare against the presenter's current order uuid; balance
     * pay makes no call here.
     */
    public void onPaySelected(PayType payType) {
        if (payType == PayType.BALANCE_PAY) {
        } else if (payType == PayType.ALI_PAY) {
            presenter.aliPay(presenter.getOrderUuid(), thankFare);
        } else if (payType == PayType.WECHAT_PAY) {
            presenter.wechatPay(presenter.getOrderUuid(), thankFare);
        }
    }

    public void onPayDialogClosed() {
        dismissPayDialog();
    }

    /**
     * Every status just closes the pay dialog.
     */
    public void onPayResult(int payStatus) {
        dismissPayDialog();
    }
}
