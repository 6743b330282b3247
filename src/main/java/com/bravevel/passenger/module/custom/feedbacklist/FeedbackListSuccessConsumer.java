/*
 * Adapts an RxJava item callback to FeedbackListPresenter.appendLoadMoreItems, passing each
 * emitted list to the captured presenter.
 */
package com.bravevel.passenger.module.custom.feedbacklist;

import com.bravevel.passenger.module.vo.FeedbackVO;

import rx.functions.Action1;

import java.util.List;

final class FeedbackListSuccessConsumer implements Action1{
    private final FeedbackListPresenter presenter;
    
    private FeedbackListSuccessConsumer(FeedbackListPresenter presenter){
        this.presenter=presenter;
    }
    
    public static Action1 create(FeedbackListPresenter presenter){
        return new FeedbackListSuccessConsumer(presenter);
    }
    
    @Override
    public void call(Object o){
        presenter.appendLoadMoreItems((List<FeedbackVO>)o);
    }
}
