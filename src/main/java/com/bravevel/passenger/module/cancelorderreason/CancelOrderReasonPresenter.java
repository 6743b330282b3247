/*
 * The presenter for the cancel-reason screen. start loads cancel tags from the feedback
 * repository, turns each one into a TagVO, and collects them into a single list for the view. It
 * shows loading when subscribed and hides it after the stream terminates. submitReason sends an
 * order id and a reason through the order repository with its own callbacks. Every subscription
 * goes into the inherited subscriptions set, which stop clears through the base class.
 */
package com.bravevel.passenger.module.cancelorderreason;

import com.bravevel.passenger.R;
import com.bravevel.passenger.common.BasePresenter;
import com.bravevel.passenger.data.feedback.FeedbackRepository;
import com.bravevel.passenger.data.order.OrderRepository;
import com.bravevel.utils.RxSchedulers;

import java.util.List;

import javax.inject.Inject;

public class CancelOrderReasonPresenter extends BasePresenter implements CancelOrderReasonContract.Presenter {
    private final FeedbackRepository configRepository;
    private final OrderRepository tagRepository;
    private CancelOrderReasonContract.View view;

    @Inject
    public CancelOrderReasonPresenter(CancelOrderReasonContract.View view2, OrderRepository orderRepository, FeedbackRepository feedbackRepository) {
        this.view = view2;
        this.tagRepository = orderRepository;
        this.configRepository = feedbackRepository;
    }

    @Override
    public void start() {
        // The tag load runs only while the inherited firstSubscribe flag is true.
        if (this.firstSubscribe) {
            // flatMapIterable splits the list, map turns each TagEntity into a TagVO, and toList
            // regroups the results. The view therefore gets one list per load, and errors go to
            // ErrorConsumer.create(this).
            this.subscriptions.add(this.configRepository.getTagCancelList().flatMapIterable(CancelOrderReasonTagsToIterable.getInstance()).map(CancelOrderReasonTagVOMapper.getInstance()).toList().compose(RxSchedulers.ioToMain()).doOnSubscribe(CancelOrderReasonShowLoadingAction.of(this)).doAfterTerminate(CancelOrderReasonHideLoadingAction.of(this)).subscribe(CancelOrderReasonTagsConsumer.of(this), ErrorConsumer.create(this)));
        }
    }

    /**
     * An identity step for flatMapIterable, so that a List can be emitted one element at a time.
     */
    static Iterable toIterable(List list) {
        return list;
    }

    final void showLoading() {
        this.view.setRefreshing(true);
    }

    final void hideLoading() {
        this.view.hideLoading();
    }

    void showTags(List list) {
        this.view.showTags(list);
    }

    void showLoadError(Throwable th) {
        handleError(th, R.string.network_error, this.view);
    }

    @Override
    public void stop() {
        super.stop();
    }

    @Override
    public void submitReason(String str, String str2) {
        // Calls getPayToken with the order id and the reason. Failures reach onSubmitError through
        // CancelOrderReasonErrorConsumer, which shows the network_error string.
        this.subscriptions.add(this.tagRepository.getPayToken(str, str2).compose(RxSchedulers.ioToMain()).doOnSubscribe(OnCompleteAction.create(this)).doAfterTerminate(OnTerminateAction.create(this)).subscribe(ToastConsumer.create(this), CancelOrderReasonErrorConsumer.of(this)));
    }

    final void showLoadingAfterSubmit() {
        this.view.setRefreshing(true);
    }

    final void hideLoadingAfterSubmit() {
        this.view.hideLoading();
    }

    void onSubmitSuccess(String str) {
        this.view.showMessage("提交成功");
        this.view.close();
    }

    void onSubmitError(Throwable th) {
        handleError(th, R.string.network_error, this.view);
    }
}
