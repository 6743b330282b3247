/*
 * List adapter that fills item_pool_ad_help rows from PoolAdHelpEntity items, one row per helper
 * showing the helper's name and formatted help time.
 */
package com.bravevel.passenger.module.ad.poolad;

import android.content.Context;

import com.bravevel.adapter.BaseAdapter2;
import com.bravevel.adapter.ViewHolder;
import com.bravevel.passenger.R;
import com.bravevel.passenger.data.entity.carpool.PoolAdHelpEntity;
import com.bravevel.utils.DateUtils;

import java.util.ArrayList;

/**
 * 助力好友列表
 */
public class PoolAdHelpAdapter extends BaseAdapter2<PoolAdHelpEntity> {

    public PoolAdHelpAdapter(Context context) {
        super(context, new ArrayList<PoolAdHelpEntity>(), R.layout.item_pool_ad_help);
    }

    /**
     * Called for each row by BaseAdapter2; the list handed to the constructor starts empty, so
     * rows appear only once items reach the base adapter.
     */
    @Override
    public void onBind(ViewHolder holder, int viewType, int position, PoolAdHelpEntity item) {
        holder.setText(R.id.tv_help_name, item.getHelpName());
        holder.setText(R.id.tv_help_time, DateUtils.format(item.getHelpTime()));
    }
}
