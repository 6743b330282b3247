/*
 * Rx Action0 passed to doAfterTerminate, so it runs after both success and error. It calls the
 * presenter's dismissProgress, which in turn calls the view's hideLoading.
 */
package com.bravevel.passenger.module.setting.numbersafe.setpwd;

import rx.functions.Action0;

final class ShowLoadingAction implements Action0 {

    private final FirstSetPasswordPresenter presenter;

    private ShowLoadingAction(FirstSetPasswordPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action0 create(FirstSetPasswordPresenter presenter) {
        return new ShowLoadingAction(presenter);
    }

    private static Action0 createInstance(FirstSetPasswordPresenter presenter) {
        return new ShowLoadingAction(presenter);
    }

    @Override
    public void call() {
        this.presenter.dismissProgress();
    }
}
