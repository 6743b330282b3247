package com.bravevel.passenger.module.award;

import com.bravevel.passenger.common.BasePresenter;
import com.bravevel.passenger.data.entity.JackPotEntity;
import com.bravevel.passenger.data.entity.PrizeLuckEntity;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * The API has no lucky-draw calls: no draws are left, the lists are empty and a draw wins
 * nothing.
 */
public class AwardPresenter extends BasePresenter {

    private AwardContract.View view;

    @Inject
    public AwardPresenter(AwardContract.View view) {
        this.view = view;
    }

    @Override
    public void start() {
        view.showDrawCount(0);
        view.showJackpotList(new ArrayList<JackPotEntity>());
        view.showLuckList(new ArrayList<PrizeLuckEntity>());
    }

    public void unSubscribe() {
        unsubscribe();
    }

    public void startLuckDraw() {
        view.showAwardLuck(null);
    }

    public void onLuckDrawResult() {
        view.showDrawCount(0);
    }
}
