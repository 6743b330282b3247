/*
 * List adapter for grand-prize rows, backed by a list that starts empty and is replaced as a
 * whole.
 */
package com.bravevel.passenger.module.award.rank;

import android.content.Context;

import com.bravevel.passenger.R;
import com.bravevel.passenger.data.entity.PrizeGrandEntity;
import com.bravevel.view.refreshview.BaseRefreshAdapter;

import java.util.ArrayList;
import java.util.List;

public class RankGrandAdapter extends BaseRefreshAdapter<PrizeGrandEntity> {

    public RankGrandAdapter(Context context, RankPresenter presenter) {
        super(context, new ArrayList<PrizeGrandEntity>(), R.layout.item_rank_grand);
    }

    /**
     * Hands the list to the base adapter's setData, so all current rows are swapped for the given
     * ones and nothing is appended.
     */
    public void replaceAll(List<PrizeGrandEntity> list) {
        setData(list);
    }
}
