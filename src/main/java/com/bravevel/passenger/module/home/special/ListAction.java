/*
 * RxJava Action1 that passes each emitted list to the bound presenter's showPlaces.
 */
package com.bravevel.passenger.module.home.special;

import rx.functions.Action1;

import java.util.List;

final class ListAction implements Action1 {
    private final SpecialPresenter presenter;

    private ListAction(SpecialPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(SpecialPresenter presenter) {
        return new ListAction(presenter);
    }

    @Override
    public void call(Object voList) {
        // The raw List cast checks only the container type, not its elements.
        presenter.showPlaces((List) voList);
    }
}
