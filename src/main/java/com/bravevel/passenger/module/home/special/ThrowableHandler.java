package com.bravevel.passenger.module.home.special;

/**
 * Routes errors to onLocateError on the bound presenter.
 */
final class ThrowableHandler implements e.d.c_2 {
    private final SpecialPresenter presenter;

    private ThrowableHandler(SpecialPresenter presenter) {
        this.presenter = presenter;
    }

    public static e.d.c_2 create(SpecialPresenter presenter) {
        return new ThrowableHandler(presenter);
    }

    @Override
    public void call(Object throwable) {
        // A non-Throwable argument throws ClassCastException.
        presenter.onLocateError((Throwable) throwable);
    }
}
