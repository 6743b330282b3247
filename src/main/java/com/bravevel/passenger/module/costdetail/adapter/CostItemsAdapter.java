/*
 * Binds each cost line item to an item_cost row, showing its name and its amount formatted as
 * money with a 元 suffix.
 */
package com.bravevel.passenger.module.costdetail.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;

import com.bravevel.adapter.BaseAdapter2;
import com.bravevel.adapter.ViewHolder;
import com.bravevel.passenger.R;
import com.bravevel.passenger.module.vo.CostItemsVO;
import com.bravevel.utils.NumberFormatUtils;

import java.util.ArrayList;

public class CostItemsAdapter extends BaseAdapter2<CostItemsVO> {

    /**
     * Starts with an empty list, so no rows appear until items are supplied.
     */
    public CostItemsAdapter(Context context) {
        super(context, new ArrayList<CostItemsVO>(), R.layout.item_cost);
    }

    @Override
    public void convert(ViewHolder holder, int position, int viewType, CostItemsVO data) {

        holder.setText(R.id.tv_name, data.getItem());
        // Double.valueOf boxes the cost for the formatter, and 元 is appended to the formatted
        // text.
        holder.setText(R.id.tv_money, NumberFormatUtils.formatRoundedMoneyOrZero(Double.valueOf(data.getCost())) + "元");
        // Items whose getIsCounpon is 0 get the minor text color on both fields. Any other value
        // paints both the name and the amount in app_red.
        if (data.getIsCounpon() == 0) {
            holder.setTextColor(R.id.tv_name, ContextCompat.getColor(context, R.color.text_aid_minor));
            holder.setTextColor(R.id.tv_money, ContextCompat.getColor(context, R.color.text_aid_minor));
        } else {
            holder.setTextColor(R.id.tv_name, ContextCompat.getColor(context, R.color.app_red));
            holder.setTextColor(R.id.tv_money, ContextCompat.getColor(context, R.color.app_red));
        }
    }
}
