/*
 * Binds coupon items into rows of R.layout.item_coupon for a refreshable list. The adapter starts
 * with an empty list, and each bound row gets an amount and kind chosen by coupon type, plus
 * title, validity and usage text.
 */
package com.bravevel.passenger.module.wallet.coupon;

import android.content.Context;

import com.bravevel.adapter.ViewHolder;
import com.bravevel.passenger.R;
import com.bravevel.passenger.module.vo.CouponVO;
import com.bravevel.view.refreshview.BaseRefreshAdapter;

import java.util.ArrayList;

public class CouponAdapter extends BaseRefreshAdapter<CouponVO> {
    public CouponAdapter(Context mContext) {
        super(mContext, new ArrayList<CouponVO>(), R.layout.item_coupon);
    }

    @Override
    public void bindItem(ViewHolder holder, int viewIndex, int layoutId, CouponVO item) {
        // Type 2 labels the amount as a discount and type 1 as money. Any other type sets neither
        // the amount nor the type view.
        if (item.getType() == 2) {
            // Concatenating with an empty string converts the amount through String.valueOf,
            // whatever its numeric type.
            holder.setText(R.id.tv_money, item.getMoney() + "");
            holder.setText(R.id.tv_type,context.getString(R.string.discount));
        } else if (item.getType() == 1) {
            holder.setText(R.id.tv_money, item.getMoney() + "");
            holder.setText(R.id.tv_type,context.getString(R.string.money));
        }
        holder.setText(R.id.tv_title,item.getName());
        // The validity line is the valid_until string followed directly by the raw end-time value,
        // with no separator added here.
        holder.setText(R.id.tv_time,context.getString(R.string.valid_until)+ item.getUseEndTime());
        holder.setText(R.id.tv_rule,item.getInstruction());
    }
}
