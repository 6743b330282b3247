package com.bravevel.passenger.module.home.special;

/**
 * Takes no argument; each run only calls hideProgressForCancel on the bound presenter.
 */
final class CancelAction implements e.d.b_2 {
    private final SpecialPresenter presenter;

    private CancelAction(SpecialPresenter presenter) {
        this.presenter = presenter;
    }

    public static e.d.b_2 create(SpecialPresenter presenter) {
        return new CancelAction(presenter);
    }

    @Override
    public void call() {
        presenter.hideProgressForCancel();
    }
}
