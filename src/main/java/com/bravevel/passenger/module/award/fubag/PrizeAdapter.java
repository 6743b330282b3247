/*
 * Refresh-list adapter that renders each won prize in item_prize as its level name plus prize
 * name, with its creation time.
 */
package com.bravevel.passenger.module.award.fubag;

import com.bravevel.adapter.ViewHolder;
import com.bravevel.passenger.R;
import com.bravevel.passenger.data.entity.PrizeEntity;
import com.bravevel.passenger.module.award.AwardUtils;
import com.bravevel.utils.DateUtils;
import com.bravevel.view.refreshview.BaseRefreshAdapter;

import java.util.ArrayList;
import java.util.Date;

public class PrizeAdapter extends BaseRefreshAdapter<PrizeEntity> {

    /**
     * Only fragment.getContext() is used to build the base adapter, and the list starts empty.
     */
    public PrizeAdapter(FuBagFragment fragment, FuBagPresenter presenter) {
        super(fragment.getContext(), new ArrayList<PrizeEntity>(), R.layout.item_prize);
    }

    @Override
    public void convert(ViewHolder holder, int viewType, int position, PrizeEntity item) {
        // Example: level 2 gives the third entry of the AwardUtils table with its suffix, then a
        // space and the prize name; an unknown level leaves only the suffix before the name.
        // createTime is treated as epoch milliseconds and shown as yyyy-MM-dd HH:mm.
        holder.setText(R.id.tv_prize_name, AwardUtils.getLevelName(item.getPrizeLevel()) + " " + item.getPrizeName());
        holder.setText(R.id.tv_prize_time, DateUtils.format(new Date(item.getCreateTime()), "yyyy-MM-dd HH:mm"));
    }
}
