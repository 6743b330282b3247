package com.bravevel.passenger.module.home.special;

/**
 * Routes errors to onWaitingErrorRetry on the bound presenter.
 */
final class ThrowableRetryAction implements e.d.c_2 {
    private final SpecialPresenter presenter;

    private ThrowableRetryAction(SpecialPresenter presenter) {
        this.presenter = presenter;
    }

    public static e.d.c_2 create(SpecialPresenter presenter) {
        return new ThrowableRetryAction(presenter);
    }

    @Override
    public void call(Object throwable) {
        // A non-Throwable argument throws ClassCastException.
        presenter.onWaitingErrorRetry((Throwable) throwable);
    }
}
