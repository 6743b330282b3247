package com.bravevel.passenger.module.home.special;

/**
 * Holds no state and is shared; it calls static postLoadingOn, so no presenter is needed.
 */
final class ShowDialogAction implements e.d.b_2 {
    private static final ShowDialogAction INSTANCE = new ShowDialogAction();

    private ShowDialogAction() {
    }

    public static e.d.b_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public void call() {
        SpecialPresenter.postLoadingOn();
    }
}
