/*
 * Adapts FeedbackListPresenter.hideLoadingIndicator into an RxJava Action0, so whichever stream
 * callback it is attached to hides the loading indicator on the captured presenter.
 */
package com.bravevel.passenger.module.custom.feedbacklist;

import rx.functions.Action0;

final class FeedbackListFinishAction implements Action0{
    private final FeedbackListPresenter presenter;
    
    private FeedbackListFinishAction(FeedbackListPresenter presenter){
        this.presenter=presenter;
    }
    
    public static Action0 create(FeedbackListPresenter presenter){
        return new FeedbackListFinishAction(presenter);
    }
    
    @Override
    public void call(){
        presenter.hideLoadingIndicator();
    }
}
