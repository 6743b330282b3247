package com.bravevel.passenger.module.home.special;

/**
 * Takes no argument; each run only calls hideProgressForPrice on the bound presenter.
 */
final class ReloadAction implements e.d.b_2 {
    private final SpecialPresenter presenter;

    private ReloadAction(SpecialPresenter presenter) {
        this.presenter = presenter;
    }

    public static e.d.b_2 create(SpecialPresenter presenter) {
        return new ReloadAction(presenter);
    }

    @Override
    public void call() {
        presenter.hideProgressForPrice();
    }
}
