package com.bravevel.passenger.module.home.special;

/**
 * Passes each received String to parseFare; any other type throws ClassCastException.
 */
final class StringAction implements e.d.c_2 {
    private final SpecialPresenter presenter;

    private StringAction(SpecialPresenter presenter) {
        this.presenter = presenter;
    }

    public static e.d.c_2 create(SpecialPresenter presenter) {
        return new StringAction(presenter);
    }

    @Override
    public void call(Object s) {
        presenter.parseFare((String) s);
    }
}
