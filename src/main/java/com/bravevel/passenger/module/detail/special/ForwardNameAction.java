/*
 * Success callback that passes each emitted String to the bound presenter's onCancelComplete.
 */
package com.bravevel.passenger.module.detail.special;

import rx.functions.Action1;

final class ForwardNameAction implements Action1 {
    private final SpecialDetailPresenter presenter;

    private ForwardNameAction(SpecialDetailPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(SpecialDetailPresenter presenter) {
        return new ForwardNameAction(presenter);
    }

    private static Action1 createInternal(SpecialDetailPresenter presenter) {
        return new ForwardNameAction(presenter);
    }

    /**
     * A non-String emission fails the cast with ClassCastException. A null passes through as null.
     */
    @Override
    public void call(Object uuid) {
        this.presenter.onCancelComplete((String) uuid);
    }
}
