package com.bravevel.passenger.module.needhelp;

import rx.functions.Action1;

// Passes the two captured strings and the emitted one to the presenter.
final class StringConsumer implements Action1 {

    private final NeedHelpPresenterImpl presenter;
    private final String arg2;
    private final String arg1;

    private StringConsumer(NeedHelpPresenterImpl presenter, String arg1, String arg2) {
        this.presenter = presenter;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    /**
     * The captured strings go first and the emitted string last, so argument order at the call
     * site matters.
     */
    public static Action1 create(NeedHelpPresenterImpl presenter, String arg1, String arg2) {
        return new StringConsumer(presenter, arg1, arg2);
    }

    @Override
    public void call(Object text) {
        // The cast fails with ClassCastException if the emitted item is not a String.
        presenter.onComplaintSubmitted(arg1, arg2, (String) text);
    }
}
