/*
 * Captures a presenter and two strings at creation. Each call passes those strings plus the
 * emitted value, cast to String, to onComplaintSubmitted.
 */
package com.bravevel.passenger.module.needhelp;

import rx.functions.Action1;

// Passes the two captured strings and the emitted one to the presenter.
final class StringConsumer implements Action1 {

    private final NeedHelpPresenterImpl presenter;
    private final String tags;
    private final String result;

    /**
     * The arguments arrive as result, then tags, and are forwarded in that same order, even though
     * the fields are declared tags first.
     */
    private StringConsumer(NeedHelpPresenterImpl presenter, String result, String tags) {
        this.presenter = presenter;
        this.result = result;
        this.tags = tags;
    }

    public static Action1 create(NeedHelpPresenterImpl presenter, String result, String tags) {
        return new StringConsumer(presenter, result, tags);
    }

    @Override
    public void call(Object text) {
        presenter.onComplaintSubmitted(result, tags, (String) text);
    }
}
