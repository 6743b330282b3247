package com.bravevel.passenger.module.home.special;

/**
 * Routes errors to onNetworkError on the bound presenter.
 */
final class ThrowableToastAction implements e.d.c_2 {
    private final SpecialPresenter presenter;

    private ThrowableToastAction(SpecialPresenter presenter) {
        this.presenter = presenter;
    }

    public static e.d.c_2 create(SpecialPresenter presenter) {
        return new ThrowableToastAction(presenter);
    }

    @Override
    public void call(Object throwable) {
        // A non-Throwable argument throws ClassCastException.
        presenter.onNetworkError((Throwable) throwable);
    }
}
