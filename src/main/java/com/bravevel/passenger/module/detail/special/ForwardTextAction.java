/*
 * Success callback that passes each emitted String to the bound presenter's showMessage2.
 */
package com.bravevel.passenger.module.detail.special;

import rx.functions.Action1;

final class ForwardTextAction implements Action1 {
    private final SpecialDetailPresenter presenter;

    private ForwardTextAction(SpecialDetailPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(SpecialDetailPresenter presenter) {
        return new ForwardTextAction(presenter);
    }

    private static Action1 createInternal(SpecialDetailPresenter presenter) {
        return new ForwardTextAction(presenter);
    }

    /**
     * A non-String emission fails the cast with ClassCastException before the presenter is called.
     */
    @Override
    public void call(Object payUuid) {
        this.presenter.showMessage2((String) payUuid);
    }
}
