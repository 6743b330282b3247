/*
 * Refresh-list adapter that shows each gold bill's remark, time and signed amount in
 * item_gold_bill.
 */
package com.bravevel.passenger.module.award.goldbill;

import android.content.Context;

import com.bravevel.adapter.ViewHolder;
import com.bravevel.passenger.R;
import com.bravevel.passenger.data.entity.GoldBillEntity;
import com.bravevel.utils.DateUtils;
import com.bravevel.utils.NumberFormatUtils;
import com.bravevel.view.refreshview.BaseRefreshAdapter;

import java.util.ArrayList;
import java.util.Date;

public class GoldBillAdapter extends BaseRefreshAdapter<GoldBillEntity> {

    /**
     * One flag for the whole list: the sign is taken from it when each row binds, not from the
     * entity.
     */
    private boolean isAdd;

    public GoldBillAdapter(Context context) {
        super(context, new ArrayList<GoldBillEntity>(), R.layout.item_gold_bill);
    }

    public void setAddType(boolean isAdd) {
        this.isAdd = isAdd;
    }

    @Override
    public void convert(ViewHolder holder, int viewType, int position, GoldBillEntity item) {
        holder.setText(R.id.tv_gold_bill_remark, item.getRemark());
        holder.setText(R.id.tv_gold_bill_time, DateUtils.format(new Date(item.getCreateTime()), "yyyy-MM-dd HH:mm"));
        // Example: with isAdd true, a row reads "+" followed by the formatted amount, and with
        // isAdd false it reads "-" followed by the amount; createTime is read as epoch
        // milliseconds.
        holder.setText(R.id.tv_gold_bill_amount, (isAdd ? "+" : "-") + NumberFormatUtils.formatMoney(item.getAmount()));
    }
}
