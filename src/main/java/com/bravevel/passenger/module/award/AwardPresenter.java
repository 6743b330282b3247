/*
 * Presenter for the lucky-draw screen. start sends three independent requests at once (the draw
 * count, the jackpot list and page 1 of the winners), and each result goes to its own view method.
 * A draw shows only its result, and every failure goes through the same onError.
 */
package com.bravevel.passenger.module.award;

import com.bravevel.passenger.R;
import com.bravevel.passenger.api.UserApi;
import com.bravevel.passenger.common.BasePresenter;
import com.bravevel.utils.RxSchedulers;

import javax.inject.Inject;

/**
 * Lucky draw: draws left today, the jackpot prizes, recent winners, and one draw per tap.
 */
public class AwardPresenter extends BasePresenter {

    private AwardContract.View view;
    private UserApi api;

    @Inject
    public AwardPresenter(AwardContract.View view, UserApi api) {
        this.view = view;
        this.api = api;
    }

    @Override
    public void start() {
        loadDrawCount();
        subscriptions.add(api.getJackpotList()
                .compose(RxSchedulers.applySchedulers())
                .subscribe(list -> view.showJackpotList(list), this::onError));
        subscriptions.add(api.getLuckList(1)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(list -> view.showLuckList(list), this::onError));
    }

    public void unSubscribe() {
        unsubscribe();
    }

    /**
     * A draw does not reload the count on its own; the count is refreshed only when
     * onLuckDrawResult is called afterwards.
     */
    public void startLuckDraw() {
        subscriptions.add(api.luckDraw()
                .compose(RxSchedulers.applySchedulers())
                .subscribe(entity -> view.showAwardLuck(entity), this::onError));
    }

    public void onLuckDrawResult() {
        loadDrawCount();
    }

    private void loadDrawCount() {
        subscriptions.add(api.getDrawCount()
                .compose(RxSchedulers.applySchedulers())
                .subscribe(count -> view.showDrawCount(count), this::onError));
    }

    /**
     * Every request in this presenter reports failures through handleError with the network_error
     * message and this view.
     */
    private void onError(Throwable throwable) {
        handleError(throwable, R.string.network_error, view);
    }
}
