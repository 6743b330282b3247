/*
 * Passes each emitted RequestBean to the static SpecialDetailPresenter.showRequestError. It holds
 * no presenter reference, so one shared instance is enough for every subscription.
 */
package com.bravevel.passenger.module.detail.special;

import com.bravevel.network.RequestBean;

import rx.functions.Action1;

final class RequestBeanAction implements Action1 {
    private static final RequestBeanAction INSTANCE = new RequestBeanAction();

    private RequestBeanAction() {
    }

    public static Action1 getInstance() {
        return INSTANCE;
    }

    @Override
    public void call(Object requestBean) {
        SpecialDetailPresenter.showRequestError((RequestBean) requestBean);
    }
}
