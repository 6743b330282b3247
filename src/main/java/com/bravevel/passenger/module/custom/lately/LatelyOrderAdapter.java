/*
 * Joins the doing and done order lists into one list, doing first, and draws each order as
 * departure time, origin and destination.
 */
package com.bravevel.passenger.module.custom.lately;

import android.content.Context;

import com.bravevel.adapter.ViewHolder;
import com.bravevel.passenger.R;
import com.bravevel.passenger.module.vo.OrderVO;
import com.bravevel.utils.DateUtils;
import com.bravevel.view.refreshview.BaseRefreshAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Recent trips: the doing orders first, then the done ones.
 */
public class LatelyOrderAdapter extends BaseRefreshAdapter<OrderVO> {

    public LatelyOrderAdapter(Context context) {
        super(context, new ArrayList<OrderVO>(), R.layout.item_lately_order);
    }

    /**
     * Copies into a new list, so the caller's lists are not changed; with 2 doing and 3 done
     * orders the adapter shows 5 rows, the doing ones at positions 0 and 1.
     */
    public void setData(List<OrderVO> doing, List<OrderVO> done) {
        List<OrderVO> list = new ArrayList<>(doing);
        list.addAll(done);
        setData(list);
    }

    /**
     * Same merge as setData, but the merged rows go after the rows already shown, so a later page
     * keeps its own doing-before-done order.
     */
    public void addData(List<OrderVO> doing, List<OrderVO> done) {
        List<OrderVO> list = new ArrayList<>(doing);
        list.addAll(done);
        addData(list);
    }

    @Override
    public void convert(ViewHolder holder, int viewType, int position, OrderVO item) {
        // Position and view type are not used; every row shows these three fields only.
        holder.setText(R.id.tv_time, DateUtils.formatDateTime(item.getDeparTime()));
        holder.setText(R.id.tv_start, item.getOriginTitle());
        holder.setText(R.id.tv_end, item.getDestTitle());
    }
}
