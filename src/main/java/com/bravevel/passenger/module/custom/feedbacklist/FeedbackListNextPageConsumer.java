/*
 * Adapts an RxJava item callback to FeedbackListPresenter.showFirstPage, handing each emitted list
 * straight to the presenter captured at creation.
 */
package com.bravevel.passenger.module.custom.feedbacklist;

import com.bravevel.passenger.module.vo.FeedbackVO;

import rx.functions.Action1;

import java.util.List;

final class FeedbackListNextPageConsumer implements Action1{
    private final FeedbackListPresenter presenter;
    
    private FeedbackListNextPageConsumer(FeedbackListPresenter presenter){
        this.presenter=presenter;
    }
    
    public static Action1 create(FeedbackListPresenter presenter){
        return new FeedbackListNextPageConsumer(presenter);
    }
    
    @Override
    public void call(Object o){
        presenter.showFirstPage((List<FeedbackVO>)o);
    }
}
