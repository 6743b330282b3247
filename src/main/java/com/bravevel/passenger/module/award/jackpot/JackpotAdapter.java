/*
 * Refresh-list adapter that shows each jackpot prize's level name, with its suffix, in
 * item_jackpot.
 */
package com.bravevel.passenger.module.award.jackpot;

import android.content.Context;

import com.bravevel.adapter.ViewHolder;
import com.bravevel.passenger.R;
import com.bravevel.passenger.data.entity.JackPotEntity;
import com.bravevel.passenger.module.award.AwardUtils;
import com.bravevel.view.refreshview.BaseRefreshAdapter;

import java.util.ArrayList;

public class JackpotAdapter extends BaseRefreshAdapter<JackPotEntity> {

    public JackpotAdapter(Context context) {
        super(context, new ArrayList<JackPotEntity>(), R.layout.item_jackpot);
    }

    /**
     * Only the level is bound; a level outside the AwardUtils table shows the suffix alone.
     */
    @Override
    public void convert(ViewHolder holder, int viewType, int position, JackPotEntity item) {
        holder.setText(R.id.tv_jackpot_level, AwardUtils.getLevelName(item.getLevel()));
    }
}
