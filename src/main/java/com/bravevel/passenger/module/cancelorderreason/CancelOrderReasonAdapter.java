/*
 * A list adapter for cancel reasons that starts with an empty list. For each row it shows the
 * TagVO's name and a chosen or not-chosen icon based on the tag's selected flag.
 */
package com.bravevel.passenger.module.cancelorderreason;

import android.content.Context;

import com.bravevel.adapter.BaseAdapter2;
import com.bravevel.adapter.ViewHolder;
import com.bravevel.passenger.R;
import com.bravevel.passenger.module.vo.TagVO;

import java.util.ArrayList;

public class CancelOrderReasonAdapter extends BaseAdapter2<TagVO> {
    public CancelOrderReasonAdapter(Context context) {
        super(context, new ArrayList(), R.layout.item_cancel_order_reason);
    }

    @Override
    public void convert(ViewHolder viewHolder, int i, int i2, TagVO tagVO) {
        viewHolder.setText(R.id.tv_cancel_order_info, tagVO.getTagName());
        // Selection state lives in each TagVO and the row only reflects it, so a changed flag
        // appears only after a refresh.
        viewHolder.setImageResource(R.id.iv_cancel_order_icon, tagVO.isSelected() ? R.drawable.chosse_yes : R.drawable.chosse_no);
    }
}
