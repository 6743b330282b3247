/*
 * Binds TagVO items into item_tag rows and marks each row's container and label as selected from a
 * SparseBooleanArray. That array sits in a static field, so every TagAdapter instance and every
 * caller of getSelectedPositions share one selection map.
 */
package com.bravevel.passenger.module.sendword.tag;

import android.content.Context;
import android.util.SparseBooleanArray;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bravevel.adapter.BaseAdapter2;
import com.bravevel.adapter.ViewHolder;
import com.bravevel.passenger.R;
import com.bravevel.passenger.module.vo.TagVO;

import java.util.ArrayList;
import java.util.List;

/**
 * 标签适配器
 */
public class TagAdapter extends BaseAdapter2<TagVO> {

    private static SparseBooleanArray selectedPositions = new SparseBooleanArray();

    public TagAdapter(Context context) {
        super(context, new ArrayList<TagVO>(), R.layout.item_tag);
        // Each construction replaces the shared map, so selections made through an earlier adapter
        // are dropped.
        selectedPositions = new SparseBooleanArray();
        for (int i = 0; i < data.size(); i++) {
            selectedPositions.put(i, false);
        }
    }

    @Override
    public void convert(ViewHolder holder, int viewtype, int position, TagVO object) {
        LinearLayout mLlTag = (LinearLayout) holder.getView(R.id.ll_tag);
        TextView mTvTag = (TextView) holder.getView(R.id.tv_tag);
        // SparseBooleanArray.get returns false for a position that was never put, so a row is
        // unselected by default.
        mLlTag.setSelected(selectedPositions.get(position));
        mTvTag.setSelected(selectedPositions.get(position));
        holder.setText(R.id.tv_tag, object.getTagName());
    }

    public static SparseBooleanArray getSelectedPositions() {
        return selectedPositions;
    }

    @Override
    public List<TagVO> getDataList() {
        return data;
    }
}
