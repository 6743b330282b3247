/*
 * Callback bound to a SpecialPresenter that forwards each received list to showPlaces2.
 */
package com.bravevel.passenger.module.home.special;

import java.util.List;

final class ListSetAction implements e.d.c_2 {
    private final SpecialPresenter presenter;

    private ListSetAction(SpecialPresenter presenter) {
        this.presenter = presenter;
    }

    public static e.d.c_2 create(SpecialPresenter presenter) {
        return new ListSetAction(presenter);
    }

    @Override
    public void call(Object items) {
        // The raw List cast checks the container only, never its elements.
        presenter.showPlaces2((List) items);
    }
}
