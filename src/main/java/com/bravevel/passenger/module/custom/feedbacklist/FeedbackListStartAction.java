/*
 * Adapts FeedbackListPresenter.hideProgressView into an RxJava Action0; each call runs that method
 * on the presenter captured at creation.
 */
package com.bravevel.passenger.module.custom.feedbacklist;

import rx.functions.Action0;

final class FeedbackListStartAction implements Action0{
    private final FeedbackListPresenter presenter;
    
    private FeedbackListStartAction(FeedbackListPresenter presenter){
        this.presenter=presenter;
    }
    
    public static Action0 create(FeedbackListPresenter presenter){
        return new FeedbackListStartAction(presenter);
    }
    
    @Override
    public void call(){
        presenter.hideProgressView();
    }
}
