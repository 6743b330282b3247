/*
 * Callback that captures an OrderEvent at creation. For each received Boolean, it calls the
 * presenter's loadCarsOrFallback with that event and the Boolean.
 */
package com.bravevel.passenger.module.home.special;

import com.bravevel.passenger.event.OrderEvent;

final class PassengerStateBooleanAction implements e.d.c_2 {
    private final SpecialPresenter presenter;
    private final OrderEvent state;

    private PassengerStateBooleanAction(SpecialPresenter presenter, OrderEvent state) {
        this.presenter = presenter;
        this.state = state;
    }

    public static e.d.c_2 create(SpecialPresenter presenter, OrderEvent state) {
        return new PassengerStateBooleanAction(presenter, state);
    }

    @Override
    public void call(Object notNull) {
        // The captured event is reused on every call, so all results seen by one instance are
        // paired with the same OrderEvent.
        presenter.loadCarsOrFallback(state, (Boolean) notNull);
    }
}
