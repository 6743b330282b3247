/*
 * Callback through which JackpotPresenter delivers the jackpot prize list.
 */
package com.bravevel.passenger.module.award.jackpot;

import com.bravevel.passenger.data.entity.JackPotEntity;

import java.util.List;

public interface JackpotContract {

    interface AwardView {
        void showJackpots(List<JackPotEntity> jackpots);
    }
}
