/*
 * Holds one SpecialDetailPresenter and forwards each wait-timer tick, cast to Long, to its
 * onWaitTick; startWaitTimer creates one instance for each timer it subscribes.
 */
package com.bravevel.passenger.module.detail.special;

import rx.functions.Action1;

final class TimerTickAction implements Action1 {

    private final SpecialDetailPresenter presenter;

    private TimerTickAction(SpecialDetailPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(SpecialDetailPresenter presenter) {
        return new TimerTickAction(presenter);
    }

    @Override
    public void call(Object result) {
        presenter.onWaitTick((Long) result);
    }
}
