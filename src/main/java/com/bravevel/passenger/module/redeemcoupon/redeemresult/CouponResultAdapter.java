/*
 * Binds each CouponVO to one item_coupon row, filling the amount, type label, name, expiry and
 * rule text. The list starts empty, and rows are added later through the base adapter.
 */
package com.bravevel.passenger.module.redeemcoupon.redeemresult;

import android.content.Context;

import com.bravevel.adapter.BaseAdapter2;
import com.bravevel.adapter.ViewHolder;
import com.bravevel.passenger.R;
import com.bravevel.passenger.module.vo.CouponVO;
import com.bravevel.utils.NumberFormatUtils;

import java.util.ArrayList;

public class CouponResultAdapter extends BaseAdapter2<CouponVO> {

    public CouponResultAdapter(Context context) {
        super(context, new ArrayList<>(), R.layout.item_coupon);
    }

    @Override
    public void onBind(ViewHolder holder, int position, int viewType, CouponVO item) {
        // Type 2 shows the raw money value with the discount label, and type 1 formats it as money
        // with the money label. Any other type sets neither field.
        if (item.getType() == 2) {
            holder.setText(R.id.tv_money, "" + item.getMoney());
            holder.setText(R.id.tv_type, context.getString(R.string.discount));
        } else if (item.getType() == 1) {
            holder.setText(R.id.tv_money, NumberFormatUtils.formatRoundedMoneyOrZero(Double.valueOf(item.getMoney())));
            holder.setText(R.id.tv_type, context.getString(R.string.money));
        }
        holder.setText(R.id.tv_title, item.getName());
        holder.setText(R.id.tv_time, context.getString(R.string.valid_until) + item.getUseEndTime());
        holder.setText(R.id.tv_rule, item.getInstruction());
    }
}
