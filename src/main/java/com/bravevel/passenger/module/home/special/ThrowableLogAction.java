package com.bravevel.passenger.module.home.special;

/**
 * Routes errors to logWaitingError on the bound presenter.
 */
final class ThrowableLogAction implements e.d.c_2 {
    private final SpecialPresenter presenter;

    private ThrowableLogAction(SpecialPresenter presenter) {
        this.presenter = presenter;
    }

    public static e.d.c_2 create(SpecialPresenter presenter) {
        return new ThrowableLogAction(presenter);
    }

    @Override
    public void call(Object throwable) {
        // The argument must be a Throwable.
        presenter.logWaitingError((Throwable) throwable);
    }
}
