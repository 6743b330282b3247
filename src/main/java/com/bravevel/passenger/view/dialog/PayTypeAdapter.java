/*
 * Binds each PayDialog.PayTypeItem row from shared state: the balance, the amount due, the coupon
 * remark and the selected position. setBalance and setSelectedPosition change that state and
 * redraw every row. A tap does not select a row by itself; the listener gets the row and the
 * caller calls setSelectedPosition.
 */
package com.bravevel.passenger.view.dialog;

import android.content.Context;
import android.text.TextUtils;

import com.bravevel.adapter.OnItemClickListener;
import com.bravevel.adapter.ViewHolder;
import com.bravevel.passenger.R;
import com.bravevel.passenger.constant.PayMethod;
import com.bravevel.utils.NumberFormatUtils;
import com.bravevel.view.refreshview.BaseRefreshAdapter;

import java.util.List;

/**
 * Pay type rows of the pay dialogs. The balance row shows the balance, and says so when it does
 * not cover the amount due; the other rows show the coupon remark, if any. One row is marked.
 */
public class PayTypeAdapter extends BaseRefreshAdapter<PayDialog.PayTypeItem> {

    private double balance;
    private double payable;
    private String couponRemark;
    /**
     * No position equals -1, so no row is marked until one is chosen.
     */
    private int selectedPosition = -1;
    /**
     * Id of the view inside each row that takes the tap; unused while clickListener is null.
     */
    private int clickViewId;
    private OnItemClickListener<PayDialog.PayTypeItem> clickListener;

    public PayTypeAdapter(Context context, List<PayDialog.PayTypeItem> items, double balance, double payable, String couponRemark) {
        super(context, items, R.layout.item_pay_type);
        this.balance = balance;
        this.payable = payable;
        this.couponRemark = couponRemark;
    }

    /**
     * A tap on the view with this id in a row reports that row.
     */
    public void setOnItemClickListener(int viewId, OnItemClickListener<PayDialog.PayTypeItem> listener) {
        clickViewId = viewId;
        clickListener = listener;
    }

    public void setBalance(double balance) {
        this.balance = balance;
        notifyDataSetChanged();
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
        notifyDataSetChanged();
    }

    @Override
    public void convert(ViewHolder holder, int viewType, int position, PayDialog.PayTypeItem item) {
        holder.setImageResource(R.id.iv_pay_type_icon, item.iconRes);
        holder.setText(R.id.tv_pay_type_name, item.label);
        // With balance 8 and payable 12.5 the balance row shows the formatted 8 plus the shortfall
        // note; from 12.5 upward the note is dropped. Every other row shows the same remark, or
        // nothing when it is null or empty.
        String hint = item.payType == PayMethod.BALANCE_PAY
                ? "余额" + NumberFormatUtils.formatRoundedMoneyOrZero(balance) + "元" + (balance < payable ? "（余额不足）" : "")
                : (TextUtils.isEmpty(couponRemark) ? "" : couponRemark);
        holder.setText(R.id.tv_pay_type_hint, hint);
        holder.getView(R.id.iv_pay_type_check).setSelected(position == selectedPosition);
        // Attached at bind time and with no redraw in the setter, so rows bound before the
        // listener was set keep none until they are rebound; position is the one captured for this
        // bind.
        if (clickListener != null)
            holder.getView(clickViewId).setOnClickListener(v -> clickListener.onItemClick(position, v, item));
    }
}
