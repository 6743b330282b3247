/*
 * Adapts an RxJava error callback to the presenter. Each call casts the raw argument to Throwable
 * and passes it to handleTagsError on the presenter captured by create.
 */
package com.bravevel.passenger.module.needhelp;

import rx.functions.Action1;

// Forwards an error to the presenter.
final class ErrorConsumer implements Action1 {

    private final NeedHelpPresenterImpl presenter;

    private ErrorConsumer(NeedHelpPresenterImpl presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(NeedHelpPresenterImpl presenter) {
        return new ErrorConsumer(presenter);
    }

    @Override
    public void call(Object throwable) {
        presenter.handleTagsError((Throwable) throwable);
    }
}
