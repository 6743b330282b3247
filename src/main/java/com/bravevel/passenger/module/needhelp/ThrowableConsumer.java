/*
 * Wraps a presenter as an RxJava error callback. It differs from ErrorConsumer only in calling
 * handleSubmitError instead of handleTagsError after casting the argument to Throwable.
 */
package com.bravevel.passenger.module.needhelp;

import rx.functions.Action1;

// Forwards an error to the presenter.
final class ThrowableConsumer implements Action1 {

    private final NeedHelpPresenterImpl presenter;

    private ThrowableConsumer(NeedHelpPresenterImpl presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(NeedHelpPresenterImpl presenter) {
        return new ThrowableConsumer(presenter);
    }

    @Override
    public void call(Object throwable) {
        presenter.handleSubmitError((Throwable) throwable);
    }
}
