/*
 * Callback bound to a SpecialPresenter that routes each received Throwable to onAddressError.
 */
package com.bravevel.passenger.module.home.special;

final class ThrowableDismissAction implements e.d.c_2 {
    private final SpecialPresenter presenter;

    private ThrowableDismissAction(SpecialPresenter presenter) {
        this.presenter = presenter;
    }

    public static e.d.c_2 create(SpecialPresenter presenter) {
        return new ThrowableDismissAction(presenter);
    }

    @Override
    public void call(Object throwable) {
        // The cast runs before the call, so a value that is not a Throwable never reaches the
        // presenter.
        presenter.onAddressError((Throwable) throwable);
    }
}
