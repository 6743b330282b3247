/*
 * Adapter for tags on the item_tag layout; it starts with an empty list and renders each TagVO as
 * a single line of text.
 */
package com.bravevel.passenger.module.driverdetail.adapter;

import android.content.Context;

import com.bravevel.adapter.BaseAdapter2;
import com.bravevel.adapter.ViewHolder;
import com.bravevel.passenger.R;
import com.bravevel.passenger.module.vo.TagVO;

import java.util.ArrayList;

public class TagAdapter extends BaseAdapter2<TagVO> {

    public TagAdapter(Context mContext) {
        super(mContext, new ArrayList<TagVO>(), R.layout.item_tag);
    }

    @Override
    public void convert(ViewHolder holder, int position, int itemCount, TagVO order) {
        // Name and count are joined by one space, so a tag named Polite with count 3 shows as
        // "Polite 3".
        holder.setText(R.id.tv_tag, order.getTagName()+" "+order.getTagCount());

    }
}
