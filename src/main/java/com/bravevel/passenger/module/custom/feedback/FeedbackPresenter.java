/*
 * Submits a feedback text and its attached pictures through the repository, then reports the
 * outcome to the view. Each submit call builds one chain and registers it through addSubscription.
 * Before the request it calls view.setRefreshing(false), and after success or failure it calls
 * view.hideLoading(). A success calls onSubmitSuccess on the view, and a failure goes to
 * handleError with the network error string.
 */
package com.bravevel.passenger.module.custom.feedback;

import com.bravevel.passenger.R;
import com.bravevel.passenger.common.BasePresenter;
import com.bravevel.passenger.data.feedback.FeedbackRepository;
import com.bravevel.passenger.module.vo.FeedbackImgVo;
import com.bravevel.utils.RxSchedulers;

import java.util.ArrayList;

import javax.inject.Inject;

public class FeedbackPresenter extends BasePresenter implements FeedbackContract.FeedbackContractPresenter {

    private FeedbackContract.FeedbackContractView view;
    private FeedbackRepository repository;

    @Inject
    public FeedbackPresenter(FeedbackContract.FeedbackContractView view,
                             FeedbackRepository repository) {
        this.view = view;
        this.repository = repository;
    }

    @Override
    public void start() {

    }

    @Override
    public void stop() {
        super.stop();
    }

    @Override
    public void submit(String content, ArrayList<FeedbackImgVo> pictures) {
        addSubscription(
                repository.submitFeedback(content, pictures)
                        .compose(RxSchedulers.applySchedulers())
                        .doOnSubscribe(this::showProgress)
                        .doAfterTerminate(this::dismissDialog)
                        .subscribe(
                                result -> showSubmitSuccess(result),
                                throwable -> showSubmitError(throwable)
                        )
        );
    }

    private void showProgress() {
        view.setRefreshing(false);
    }

    private void dismissDialog() {
        view.hideLoading();
    }


    /**
     * The result string from the repository is ignored; the view only learns that submission
     * succeeded.
     */
    private void showSubmitSuccess(String result) {
        view.onSubmitSuccess();
    }

    private void showSubmitError(Throwable throwable) {
        handleError(throwable, R.string.network_error, view);
    }
}
