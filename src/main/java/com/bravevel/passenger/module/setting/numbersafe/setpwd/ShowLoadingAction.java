package com.bravevel.passenger.module.setting.numbersafe.setpwd;

import rx.functions.Action0;

/**
 * Action0 that calls dismissProgress, which calls the view's hideLoading.
 */
final class ShowLoadingAction implements Action0 {

    private final FirstSetPasswordPresenter presenter;

    private ShowLoadingAction(FirstSetPasswordPresenter p0) {
        this.presenter = p0;
    }

    public static Action0 create(FirstSetPasswordPresenter p0) {
        return new ShowLoadingAction(p0);
    }

    private static Action0 createInstance(FirstSetPasswordPresenter p0) {
        return new ShowLoadingAction(p0);
    }

    @Override
    public void call() {
        this.presenter.dismissProgress();
    }
}
