package com.bravevel.passenger.module.home.special;

/**
 * Routes errors to onRouteFailure on the bound presenter.
 */
final class ThrowableErrorAction implements e.d.c_2 {
    private final SpecialPresenter presenter;

    private ThrowableErrorAction(SpecialPresenter presenter) {
        this.presenter = presenter;
    }

    public static e.d.c_2 create(SpecialPresenter presenter) {
        return new ThrowableErrorAction(presenter);
    }

    @Override
    public void call(Object throwable) {
        // A non-Throwable argument throws ClassCastException.
        presenter.onRouteFailure((Throwable) throwable);
    }
}
