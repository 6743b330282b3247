/*
 * Callback bound to a SpecialPresenter that forwards each received list to showGeoResultsC.
 */
package com.bravevel.passenger.module.home.special;

import java.util.List;

final class ListRenderAction implements e.d.c_2 {
    private final SpecialPresenter presenter;

    private ListRenderAction(SpecialPresenter presenter) {
        this.presenter = presenter;
    }

    public static e.d.c_2 create(SpecialPresenter presenter) {
        return new ListRenderAction(presenter);
    }

    @Override
    public void call(Object items) {
        // The raw cast checks only the List container; element types are not checked.
        presenter.showGeoResultsC((List) items);
    }
}
