/*
 * Shows a passenger's trips as one list. setOrders puts uncompleted orders before completed ones
 * and hands the merged list to the base adapter. The item-type provider marks the first
 * uncompleted order and the first completed order as header rows, which use a layout with a
 * section title. convert fills every row, headers included, with route, time, label and a status
 * text chosen from the order's status codes. Row clicks go through OrderClickListener back to
 * navigateToDetail, which opens the order detail screen.
 */
package com.bravevel.passenger.module.route.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.bravevel.adapter.ItemTypeProvider;
import com.bravevel.adapter.ViewHolder;
import com.bravevel.passenger.R;
import com.bravevel.passenger.module.detail.OrderDetailActivity;
import com.bravevel.passenger.module.vo.OrderVO;
import com.bravevel.utils.DateUtils;
import com.bravevel.view.refreshview.BaseRefreshAdapter;

import java.sql.Date;
import java.util.ArrayList;
import java.util.List;

/**
 * 行程适配器
 */
public class RouteOrderAdapter extends BaseRefreshAdapter<OrderVO> {

    /**
     * View types returned by the provider: both header types use item_route_header, and the normal
     * type uses item_route.
     */
    private static final int TYPE_NORMAL = 101;
    private static final int TYPE_HEADER_UNCOMPLETED = 102;
    private static final int TYPE_HEADER_COMPLETED = 103;

    /**
     * mMergedOrders is the list handed to setData. The other two lists hold the section contents,
     * and the size of the uncompleted list decides where the completed header falls.
     */
    private List<OrderVO> mMergedOrders;
    private List<OrderVO> mUncompletedOrders;
    private List<OrderVO> mCompletedOrders;

    public RouteOrderAdapter(Context context) {
        // The base adapter starts with an empty list; real data arrives through setOrders.
        super(context, new ArrayList<OrderVO>(), null);
        mMergedOrders = new ArrayList<>();
        mUncompletedOrders = new ArrayList<>();
        mCompletedOrders = new ArrayList<>();
    }

    @Override
    public void convert(ViewHolder holder, int viewType, int position, OrderVO data) {
        holder.setText(R.id.tv_start, data.getOriginTitle());
        holder.setText(R.id.tv_end, data.getDestTitle());
        // The departure time is read as epoch milliseconds and formatted as month, day and 24-hour
        // time.
        holder.setText(R.id.tv_time, DateUtils.format(new Date(data.getDeparTime()), "M月d日 HH:mm"));
        holder.setText(R.id.tv_type, data.getLabel());
        // The main status picks the text, and the sub status or pay status refines it. Completed
        // orders and the cancelled or closed branch of 90 use the muted color; every other listed
        // state uses the primary color. Combinations not listed here set nothing on tv_status.
        switch (data.getMainStatus()) {
            case 10:
                holder.setTextColor(R.id.tv_status, ContextCompat.getColor(mContext, R.color.text_primary));
                holder.setText(R.id.tv_status, mContext.getString(R.string.order_wait_reply));
                break;
            case 20:
                switch (data.getSubStatus()) {
                    case 20100:
                    case 20200:
                        holder.setTextColor(R.id.tv_status, ContextCompat.getColor(mContext, R.color.text_primary));
                        holder.setText(R.id.tv_status, mContext.getString(R.string.order_wait_car));
                        break;
                    case 20300:
                        holder.setTextColor(R.id.tv_status, ContextCompat.getColor(mContext, R.color.text_primary));
                        holder.setText(R.id.tv_status, mContext.getString(R.string.arrived_title));
                        break;
                    case 20400:
                    case 20500:
                        holder.setTextColor(R.id.tv_status, ContextCompat.getColor(mContext, R.color.text_primary));
                        holder.setText(R.id.tv_status, mContext.getString(R.string.order_ongoing));
                        break;
                }
                break;
            case 30:
                holder.setTextColor(R.id.tv_status, ContextCompat.getColor(mContext, R.color.text_primary));
                holder.setText(R.id.tv_status, mContext.getString(R.string.order_to_pay));
                break;
            case 40:
                holder.setTextColor(R.id.tv_status, ContextCompat.getColor(mContext, R.color.text_aid_minor));
                holder.setText(R.id.tv_status, mContext.getString(R.string.order_completed));
                break;
            case 90:
                // Under main status 90, pay status 200 shows the to-pay text. Otherwise sub status
                // 90301 shows closed, and any other sub status shows cancelled.
                if (data.getPayStatus() == 200) {
                    holder.setTextColor(R.id.tv_status, ContextCompat.getColor(mContext, R.color.text_primary));
                    holder.setText(R.id.tv_status, mContext.getString(R.string.order_to_pay));
                } else {
                    holder.setTextColor(R.id.tv_status, ContextCompat.getColor(mContext, R.color.text_aid_minor));
                    holder.setText(R.id.tv_status, mContext.getString(data.getSubStatus() == 90301
                            ? R.string.closed : R.string.order_canceled));
                }
                break;
        }

        // Only the two header view types set a section title; normal rows skip tv_header.
        switch (viewType) {
            case TYPE_HEADER_UNCOMPLETED:
                holder.setText(R.id.tv_header, mContext.getString(R.string.order_uncompleted));
                break;
            case TYPE_HEADER_COMPLETED:
                holder.setText(R.id.tv_header, mContext.getString(R.string.order_completed));
                break;
        }

        // A new listener is attached on every bind, so a recycled row always opens the order it
        // currently shows.
        holder.setOnClickListener(R.id.ll_route, OrderClickListener.create(this, data));
    }

    /**
     * 跳转至订单详情页面
     */
    void navigateToDetail(OrderVO data, View view) {
        // The detail screen is keyed by the order's getEntBusiUuid and getUuid values.
        OrderDetailActivity.start(getContext(), data.getEntBusiUuid(), data.getUuid());
    }

    /**
     * The two section lists are stored by reference, not copied, so a later appendOrders adds into
     * the caller's own lists. Example: 2 uncompleted and 3 completed orders give a merged list of
     * 5, with the completed section starting at index 2.
     */
    public void setOrders(List<OrderVO> uncompletedOrders, List<OrderVO> completedOrders) {
        mMergedOrders.clear();
        mUncompletedOrders = uncompletedOrders;
        mCompletedOrders = completedOrders;
        mMergedOrders.addAll(uncompletedOrders);
        mMergedOrders.addAll(completedOrders);
        setData(mMergedOrders);
    }

    /**
     * Adds the new page to each section and then rebuilds the merged list, so uncompleted orders
     * stay ahead of completed ones instead of the page landing at the end. The stored lists must
     * accept addAll; they are the lists last passed to setOrders, or the constructor's empty
     * lists.
     */
    public void appendOrders(List<OrderVO> uncompletedOrders, List<OrderVO> completedOrders) {
        mUncompletedOrders.addAll(uncompletedOrders);
        mCompletedOrders.addAll(completedOrders);
        setOrders(mUncompletedOrders, mCompletedOrders);
    }

    @Override
    protected ItemTypeProvider<OrderVO> createMultiTypeSupport() {
        return new ItemTypeProvider<OrderVO>() {
            @Override
            public int getItemType(int position, OrderVO data) {
                // Example with 2 uncompleted and 3 completed orders: position 0 gets the
                // uncompleted header, position 2 the completed header, and positions 1, 3 and 4
                // are normal. With no uncompleted orders, position 0 equals size 0 and becomes the
                // completed header. With no completed orders, no position reaches the size, so no
                // completed header appears.
                if (!mUncompletedOrders.isEmpty() && position == 0) {
                    return TYPE_HEADER_UNCOMPLETED;
                } else if (position == mUncompletedOrders.size()) {
                    return TYPE_HEADER_COMPLETED;
                } else {
                    return TYPE_NORMAL;
                }
            }

            @Override
            public int getLayoutId(int viewType) {
                if (viewType == TYPE_HEADER_UNCOMPLETED || viewType == TYPE_HEADER_COMPLETED) {
                    return R.layout.item_route_header;
                } else {
                    return R.layout.item_route;
                }
            }
        };
    }
}
