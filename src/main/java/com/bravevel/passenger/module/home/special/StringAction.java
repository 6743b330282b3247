/*
 * RxJava Action1 that passes each emitted String to the bound presenter's parseFare.
 */
package com.bravevel.passenger.module.home.special;

import rx.functions.Action1;

final class StringAction implements Action1 {
    private final SpecialPresenter presenter;

    private StringAction(SpecialPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(SpecialPresenter presenter) {
        return new StringAction(presenter);
    }

    @Override
    public void call(Object s) {
        // A value that is not a String fails the cast before parseFare runs.
        presenter.parseFare((String) s);
    }
}
