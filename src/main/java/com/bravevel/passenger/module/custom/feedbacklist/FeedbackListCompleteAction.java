/*
 * Adapts FeedbackListPresenter.markFirstPageLoaded into an RxJava Action0, one wrapper per
 * presenter, for use as a stream callback.
 */
package com.bravevel.passenger.module.custom.feedbacklist;

import rx.functions.Action0;

final class FeedbackListCompleteAction implements Action0{
    private final FeedbackListPresenter presenter;
    
    private FeedbackListCompleteAction(FeedbackListPresenter presenter){
        this.presenter=presenter;
    }
    
    /**
     * Returns a fresh wrapper holding the given presenter; a null presenter fails only later, when
     * call runs.
     */
    public static Action0 create(FeedbackListPresenter presenter){
        return new FeedbackListCompleteAction(presenter);
    }
    
    @Override
    public void call(){
        presenter.markFirstPageLoaded();
    }
}
