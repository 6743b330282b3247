/*
 * Callback bound to a SpecialPresenter that routes each received Throwable to onGeoError.
 */
package com.bravevel.passenger.module.home.special;

final class ThrowableAction implements e.d.c_2 {
    private final SpecialPresenter presenter;

    private ThrowableAction(SpecialPresenter presenter) {
        this.presenter = presenter;
    }

    public static e.d.c_2 create(SpecialPresenter presenter) {
        return new ThrowableAction(presenter);
    }

    @Override
    public void call(Object throwable) {
        // Any value that is not a Throwable throws ClassCastException at this cast.
        presenter.onGeoError((Throwable) throwable);
    }
}
