package com.bravevel.passenger.module.home.menu;

/**
 * Forwards each received object to the presenter's onUserError as a Throwable. Any other type
 * fails with ClassCastException.
 */
final class ThrowableForwarder implements e.d.c_2 {
    private final MenuPresenter presenter;

    private ThrowableForwarder(MenuPresenter presenter2) {
        this.presenter = presenter2;
    }

    public static e.d.c_2 forwarderFor(MenuPresenter presenter2) {
        return new ThrowableForwarder(presenter2);
    }

    @Override
    public void call(Object obj) {
        this.presenter.onUserError((Throwable) obj);
    }
}
