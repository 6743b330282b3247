/*
 * List adapter that draws each lucky-draw winner in item_rank_luck as a mobile number and a prize
 * line.
 */
package com.bravevel.passenger.module.award.rank;

import android.content.Context;

import com.bravevel.adapter.ViewHolder;
import com.bravevel.passenger.R;
import com.bravevel.passenger.data.entity.PrizeLuckEntity;
import com.bravevel.passenger.module.award.AwardUtils;
import com.bravevel.view.refreshview.BaseRefreshAdapter;

import java.util.ArrayList;

public class RankLuckAdapter extends BaseRefreshAdapter<PrizeLuckEntity> {

    public RankLuckAdapter(Context context, RankPresenter presenter) {
        super(context, new ArrayList<PrizeLuckEntity>(), R.layout.item_rank_luck);
    }

    @Override
    public void convert(ViewHolder holder, int viewType, int position, PrizeLuckEntity item) {
        holder.setText(R.id.tv_rank_mobile, item.getMobile());
        // The prize line is the text AwardUtils.getLevelName returns for the level, one space,
        // then the prize name; if that text were "A" and the prize "Cup", the row would show "A
        // Cup".
        holder.setText(R.id.tv_rank_prize, AwardUtils.getLevelName(item.getPrizeLevel()) + " " + item.getPrizeName());
    }
}
