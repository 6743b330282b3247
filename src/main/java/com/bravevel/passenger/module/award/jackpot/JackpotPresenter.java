package com.bravevel.passenger.module.award.jackpot;

import com.bravevel.passenger.common.BasePresenter;
import com.bravevel.passenger.data.entity.JackPotEntity;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * The API has no jackpot list, so it is empty.
 */
public class JackpotPresenter extends BasePresenter {

    private JackpotContract.AwardView view;

    @Inject
    public JackpotPresenter(JackpotContract.AwardView view) {
        this.view = view;
    }

    @Override
    public void start() {
        view.showJackpots(new ArrayList<JackPotEntity>());
    }
}
