package com.bravevel.passenger.module.detail.special;

import e.d.c_2;

final class TimerTickAction implements c_2 {

    private final SpecialDetailPresenter presenter;

    private TimerTickAction(SpecialDetailPresenter presenter) {
        this.presenter = presenter;
    }

    public static c_2 create(SpecialDetailPresenter presenter) {
        return new TimerTickAction(presenter);
    }

    @Override
    public void call(Object result) {
        // Forwards each timer tick count to the presenter. The cast assumes the timer emits Long
        // values.
        presenter.onWaitTick((Long) result);
    }
}
