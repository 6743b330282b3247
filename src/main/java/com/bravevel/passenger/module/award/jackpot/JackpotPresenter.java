/*
 * Presenter that loads the jackpot list once per start and hands it to the view in one piece, with
 * no paging; errors are only printed.
 */
package com.bravevel.passenger.module.award.jackpot;

import com.bravevel.passenger.api.UserApi;
import com.bravevel.passenger.common.BasePresenter;
import com.bravevel.utils.RxSchedulers;

import javax.inject.Inject;

/**
 * The prizes of the lucky-draw jackpot.
 */
public class JackpotPresenter extends BasePresenter {

    private JackpotContract.AwardView view;
    private UserApi api;

    @Inject
    public JackpotPresenter(JackpotContract.AwardView view, UserApi api) {
        this.view = view;
        this.api = api;
    }

    @Override
    public void start() {
        subscriptions.add(api.getJackpotList()
                .compose(RxSchedulers.applySchedulers())
                .subscribe(list -> view.showJackpots(list), Throwable::printStackTrace));
    }
}
