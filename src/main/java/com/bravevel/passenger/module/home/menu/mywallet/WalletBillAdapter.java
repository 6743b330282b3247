/*
 * Hands BaseAdapter2 an empty list to start with, so rows appear only once bills are added through
 * the base class. Each bound row sets four text views by id.
 */
package com.bravevel.passenger.module.home.menu.mywallet;

import android.content.Context;

import com.bravevel.adapter.BaseAdapter2;
import com.bravevel.adapter.ViewHolder;
import com.bravevel.passenger.R;
import com.bravevel.passenger.data.entity.carpool.WalletBillEntity;
import com.bravevel.utils.DateUtils;

import java.util.ArrayList;

/**
 * One item_wallet_bill row per bill: route, departure time and label.
 */
public class WalletBillAdapter extends BaseAdapter2<WalletBillEntity> {

    public WalletBillAdapter(Context context) {
        super(context, new ArrayList<WalletBillEntity>(), R.layout.item_wallet_bill);
    }

    @Override
    public void onBind(ViewHolder holder, int viewType, int position, WalletBillEntity item) {
        holder.setText(R.id.tv_start, item.getOriginAddress());
        holder.setText(R.id.tv_end, item.getDestAddress());
        // DateUtils.format receives the raw departure time value, and the displayed format is
        // decided there.
        holder.setText(R.id.tv_time, DateUtils.format(item.getDeparTime()));
        holder.setText(R.id.tv_label, item.getLabel());
    }
}
