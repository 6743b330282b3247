/*
 * Screen callbacks the rank presenter drives: one grand-prize list, a luck list that replaces the
 * rows on refresh, and later luck pages that are appended.
 */
package com.bravevel.passenger.module.award.rank;

import com.bravevel.passenger.data.entity.PrizeGrandEntity;
import com.bravevel.passenger.data.entity.PrizeLuckEntity;

import java.util.List;

public interface RankContract {

    interface RankView {
        void showGrandList(List<PrizeGrandEntity> list);

        void showLuckList(List<PrizeLuckEntity> list);

        void appendLuckList(List<PrizeLuckEntity> list);
    }
}
