/*
 * submitAdvice sends the typed text through FeedbackRepository on RxSchedulers' threads; on
 * success the view opens submit page type 0, and on failure handleError reports it to the view
 * with the network_error string.
 */
package com.bravevel.passenger.module.custom.describe;

import com.bravevel.passenger.R;
import com.bravevel.passenger.common.BasePresenter;
import com.bravevel.passenger.data.feedback.FeedbackRepository;
import com.bravevel.passenger.module.vo.FeedbackImgVo;
import com.bravevel.utils.RxSchedulers;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * Sends the order description. The API has no order-problem call, so it goes to feedback.
 */
public class DescribePresenter extends BasePresenter {

    private DescribeContract.DescribeView view;
    private FeedbackRepository repository;

    @Inject
    public DescribePresenter(DescribeContract.DescribeView view, FeedbackRepository repository) {
        this.view = view;
        this.repository = repository;
    }

    public void submitAdvice(String orderUuid, String advice) {
        // An empty image list goes with the text, so the feedback carries the advice alone; the
        // subscription joins the shared subscriptions.
        subscriptions.add(repository.submitFeedback(advice, new ArrayList<FeedbackImgVo>())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(result -> view.openSubmitPageType0(),
                        throwable -> handleError(throwable, R.string.network_error, view)));
    }
}
