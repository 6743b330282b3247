package com.bravevel.passenger.module.award.rank;

import com.bravevel.passenger.common.BasePresenter;
import com.bravevel.passenger.data.entity.PrizeGrandEntity;
import com.bravevel.passenger.data.entity.PrizeLuckEntity;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * The API has no ranking, so both lists are empty.
 */
public class RankPresenter extends BasePresenter {

    private RankContract.RankView view;

    @Inject
    public RankPresenter(RankContract.RankView view) {
        this.view = view;
    }

    @Override
    public void start() {
        view.showGrandList(new ArrayList<PrizeGrandEntity>());
        refresh();
    }

    public void refresh() {
        view.showLuckList(new ArrayList<PrizeLuckEntity>());
    }

    public void loadMore() {
        view.appendLuckList(new ArrayList<PrizeLuckEntity>());
    }
}
