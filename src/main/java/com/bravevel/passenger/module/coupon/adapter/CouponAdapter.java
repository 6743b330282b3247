/*
 * Fills item_coupon rows of a refreshable list from CouponVO objects, setting the money, type
 * label, title, expiry and rule text of each row.
 */
package com.bravevel.passenger.module.coupon.adapter;

import android.content.Context;

import com.bravevel.adapter.ViewHolder;
import com.bravevel.passenger.R;
import com.bravevel.passenger.module.vo.CouponVO;
import com.bravevel.utils.NumberFormatUtils;
import com.bravevel.view.refreshview.BaseRefreshAdapter;

import java.util.ArrayList;

public class CouponAdapter extends BaseRefreshAdapter<CouponVO> {

    /**
     * The adapter starts with an empty list, so no rows show until the base adapter receives data.
     */
    public CouponAdapter(Context context) {
        super(context, new ArrayList<CouponVO>(), R.layout.item_coupon);
    }

    @Override
    public void bindItem(ViewHolder holder, int position, int viewType, CouponVO item) {
        // The type value picks the money display: type 2 prints the raw value by string
        // concatenation beside the discount label, type 1 sends it through Double.valueOf to the
        // number formatter beside the money label; any other type sets neither view.
        if (item.getType() == 2) {
            holder.setText(R.id.tv_money, "" + item.getMoney());
            holder.setText(R.id.tv_type, context.getString(R.string.discount));
        } else if (item.getType() == 1) {
            holder.setText(R.id.tv_money, NumberFormatUtils.formatRoundedMoneyOrZero(Double.valueOf(item.getMoney()).doubleValue()));
            holder.setText(R.id.tv_type, context.getString(R.string.money));
        }
        holder.setText(R.id.tv_title, item.getName());
        // The end time is appended straight after the valid_until text with no separator added.
        holder.setText(R.id.tv_time, context.getString(R.string.valid_until) + item.getUseEndTime());
        holder.setText(R.id.tv_rule, item.getInstruction());
    }

}
