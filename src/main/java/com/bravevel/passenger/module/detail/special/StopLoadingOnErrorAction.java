/*
 * No-argument Action0 hook bound to one presenter. Each invocation calls that presenter's
 * stopLoadingOnCashPay.
 */
package com.bravevel.passenger.module.detail.special;

import rx.functions.Action0;

final class StopLoadingOnErrorAction implements Action0 {
    private final SpecialDetailPresenter presenter;

    private StopLoadingOnErrorAction(SpecialDetailPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action0 create(SpecialDetailPresenter presenter) {
        return new StopLoadingOnErrorAction(presenter);
    }

    private static Action0 createInternal(SpecialDetailPresenter presenter) {
        return new StopLoadingOnErrorAction(presenter);
    }

    /**
     * It takes no value or error, so the same presenter call runs however the hook is triggered.
     */
    @Override
    public void call() {
        this.presenter.stopLoadingOnCashPay();
    }
}
