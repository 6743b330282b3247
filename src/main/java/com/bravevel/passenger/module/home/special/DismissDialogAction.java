package com.bravevel.passenger.module.home.special;

/**
 * Holds no state and is shared; it calls static postLoadingOff, so no presenter is bound.
 */
final class DismissDialogAction implements e.d.b_2 {
    private static final DismissDialogAction INSTANCE = new DismissDialogAction();

    private DismissDialogAction() {
    }

    public static e.d.b_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public void call() {
        SpecialPresenter.postLoadingOff();
    }
}
