/*
 * Adapts an RxJava error callback to FeedbackListPresenter.showLoadMoreError, one wrapper per
 * presenter.
 */
package com.bravevel.passenger.module.custom.feedbacklist;

import rx.functions.Action1;

final class FeedbackListErrorConsumer implements Action1{
    private final FeedbackListPresenter presenter;
    
    private FeedbackListErrorConsumer(FeedbackListPresenter presenter){
        this.presenter=presenter;
    }
    
    public static Action1 create(FeedbackListPresenter presenter){
        return new FeedbackListErrorConsumer(presenter);
    }
    
    @Override
    public void call(Object o){
        presenter.showLoadMoreError((Throwable)o);
    }
}
