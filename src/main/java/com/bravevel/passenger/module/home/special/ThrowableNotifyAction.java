package com.bravevel.passenger.module.home.special;

/**
 * Routes fare errors to onFareFailure on the bound presenter.
 */
final class ThrowableNotifyAction implements e.d.c_2 {
    private final SpecialPresenter presenter;

    private ThrowableNotifyAction(SpecialPresenter presenter) {
        this.presenter = presenter;
    }

    public static e.d.c_2 create(SpecialPresenter presenter) {
        return new ThrowableNotifyAction(presenter);
    }

    @Override
    public void call(Object throwable) {
        // A non-Throwable argument throws ClassCastException.
        presenter.onFareFailure((Throwable) throwable);
    }
}
