/*
 * Adapts FeedbackListPresenter.incrementPageCounter into an RxJava Action0, so that method runs on
 * the captured presenter each time the stream invokes this action.
 */
package com.bravevel.passenger.module.custom.feedbacklist;

import rx.functions.Action0;

final class FeedbackListRefreshAction implements Action0{
    private final FeedbackListPresenter presenter;
    
    private FeedbackListRefreshAction(FeedbackListPresenter presenter){
        this.presenter=presenter;
    }
    
    public static Action0 create(FeedbackListPresenter presenter){
        return new FeedbackListRefreshAction(presenter);
    }
    
    @Override
    public void call(){
        presenter.incrementPageCounter();
    }
}
