/*
 * Success callback that passes each emitted String to the bound presenter's onPoliceCalled.
 */
package com.bravevel.passenger.module.detail.special;

import rx.functions.Action1;

final class ForwardStringAction implements Action1 {
    private final SpecialDetailPresenter presenter;

    private ForwardStringAction(SpecialDetailPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(SpecialDetailPresenter presenter) {
        return new ForwardStringAction(presenter);
    }

    private static Action1 createInternal(SpecialDetailPresenter presenter) {
        return new ForwardStringAction(presenter);
    }

    /**
     * A non-String emission fails the cast with ClassCastException. A null passes through as null.
     */
    @Override
    public void call(Object result) {
        this.presenter.onPoliceCalled((String) result);
    }
}
