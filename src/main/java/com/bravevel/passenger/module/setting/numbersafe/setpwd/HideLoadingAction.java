/*
 * Rx Action0 passed to doOnSubscribe for the set-password request. When the request is subscribed,
 * it calls the presenter's hideLoading, which sets the view's refreshing state to false.
 */
package com.bravevel.passenger.module.setting.numbersafe.setpwd;

import rx.functions.Action0;

final class HideLoadingAction implements Action0 {
    private final FirstSetPasswordPresenter presenter;

    private HideLoadingAction(FirstSetPasswordPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action0 create(FirstSetPasswordPresenter presenter) {
        return new HideLoadingAction(presenter);
    }

    private static Action0 createInstance(FirstSetPasswordPresenter presenter) {
        return new HideLoadingAction(presenter);
    }

    @Override
    public void call() {
        this.presenter.hideLoading();
    }
}
