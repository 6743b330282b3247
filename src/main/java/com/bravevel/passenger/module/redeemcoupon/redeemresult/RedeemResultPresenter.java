/*
 * Presenter for the redeem result screen. It keeps the view and repository it is built with, does
 * nothing on start and defers to BasePresenter on stop.
 */
package com.bravevel.passenger.module.redeemcoupon.redeemresult;

import javax.inject.Inject;

import com.bravevel.passenger.common.BasePresenter;
import com.bravevel.passenger.data.user.PassengerRepository;

public class RedeemResultPresenter extends BasePresenter implements RedeemResultContract.Presenter {

    private RedeemResultContract.View2 view;
    private final PassengerRepository repository;

    @Inject
    public RedeemResultPresenter(RedeemResultContract.View2 view, PassengerRepository repository) {
        this.view = view;
        this.repository = repository;
    }

    @Override
    public void start() {

    }

    /**
     * Called from the fragment's onPause.
     */
    @Override
    public void stop() {
        super.stop();
    }
}
