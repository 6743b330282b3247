package com.bravevel.passenger.module.home.special;

/**
 * Takes no argument; each run only calls hideProgressForPay on the bound presenter.
 */
final class RefreshAction implements e.d.b_2 {
    private final SpecialPresenter presenter;

    private RefreshAction(SpecialPresenter presenter) {
        this.presenter = presenter;
    }

    public static e.d.b_2 create(SpecialPresenter presenter) {
        return new RefreshAction(presenter);
    }

    @Override
    public void call() {
        presenter.hideProgressForPay();
    }
}
