package com.bravevel.passenger.module.setting.numbersafe.setpwd;

import rx.functions.Action0;

/**
 * Action0 that calls the presenter's hideLoading, which turns off the view's refreshing state.
 */
final class HideLoadingAction implements Action0 {
    private final FirstSetPasswordPresenter presenter;

    private HideLoadingAction(FirstSetPasswordPresenter p0) {
        this.presenter = p0;
    }

    public static Action0 create(FirstSetPasswordPresenter p0) {
        return new HideLoadingAction(p0);
    }

    private static Action0 createInstance(FirstSetPasswordPresenter p0) {
        return new HideLoadingAction(p0);
    }

    @Override
    public void call() {
        this.presenter.hideLoading();
    }
}
