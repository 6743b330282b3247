/*
 * Shows cancel reasons as a single-choice list, keeping only the selected index and reading the
 * reason text from the data at that index when asked.
 */
package com.bravevel.passenger.module.orderpool.cancel;

import android.content.Context;

import com.bravevel.adapter.BaseAdapter2;
import com.bravevel.adapter.OnItemClickListener;
import com.bravevel.adapter.ViewHolder;
import com.bravevel.passenger.R;
import com.bravevel.passenger.data.entity.carpool.CancelReasonEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 取消原因列表，单选；位置为数据下标
 */
public class CancelReasonAdapter extends BaseAdapter2<CancelReasonEntity> {

    /**
     * -1 means nothing is selected.
     */
    private int selectedPosition = -1;

    public CancelReasonAdapter(Context context, int layoutId) {
        super(context, new ArrayList<CancelReasonEntity>(), layoutId);
    }

    @Override
    public void onBind(ViewHolder holder, int viewType, int position, CancelReasonEntity item) {
        holder.setText(R.id.layout, item.tagName);
        // The check is recomputed on every bind, so a new selection must redraw the whole list to
        // clear the old check.
        holder.setChecked(R.id.layout, position == selectedPosition);
    }

    public void setOnItemClickListener(int viewId, OnItemClickListener<CancelReasonEntity> listener) {
        setChildClickListener(viewId, listener);
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
        refresh();
    }

    public List<CancelReasonEntity> getAll() {
        return getData();
    }

    /**
     * 未选择时为 null
     */
    public String getSelectedReason() {
        // An index past the end, such as 3 after the list shrinks to two items, also gives null
        // instead of throwing.
        return selectedPosition < 0 || selectedPosition >= data.size() ? null : data.get(selectedPosition).tagName;
    }
}
