/*
 * Presenter for the lost-goods screen: an order lookup feeds the view's call options, the typed
 * text is posted through the feedback repository, and every request failure goes through one
 * shared error handler.
 */
package com.bravevel.passenger.module.custom.lost;

import com.bravevel.passenger.R;
import com.bravevel.passenger.common.BasePresenter;
import com.bravevel.passenger.data.feedback.FeedbackRepository;
import com.bravevel.passenger.data.order.OrderRepository;
import com.bravevel.passenger.module.vo.FeedbackImgVo;
import com.bravevel.passenger.module.vo.OrderVO;
import com.bravevel.utils.RxSchedulers;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * Loads the order for the call options and sends the lost-goods text. The API has no lost-goods
 * call, so the text goes to feedback, and no virtual-number call.
 */
public class GoodsLostPresenter extends BasePresenter {

    private GoodsLostContract.View view;
    private OrderRepository orderRepository;
    private FeedbackRepository feedbackRepository;

    @Inject
    public GoodsLostPresenter(GoodsLostContract.View view, OrderRepository orderRepository,
                              FeedbackRepository feedbackRepository) {
        this.view = view;
        this.orderRepository = orderRepository;
        this.feedbackRepository = feedbackRepository;
    }

    /**
     * If getOrder completes without emitting, last signals NoSuchElementException, which reaches
     * onError the same way a network failure does.
     */
    public void getOrderDetail(String entBusiUuid, String orderUuid) {
        // The cached copy comes first, so only the last (remote) one is shown.
        subscriptions.add(orderRepository.getOrder(null, orderUuid)
                .last()
                .map(OrderVO::createFrom)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(order -> view.showPhoneOptions(order), this::onError));
    }

    public void getSecretPhone(OrderVO order) {
        view.showMessage("隐私号码获取失败，请联系客服");
    }

    /**
     * The content is sent as feedback with an empty image list, and the view opens the submitted
     * page only after the request succeeds.
     */
    public void submitLostGoods(String orderUuid, String content) {
        subscriptions.add(feedbackRepository.submitFeedback(content, new ArrayList<FeedbackImgVo>())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(result -> view.openLostSubmit(), this::onError));
    }

    /**
     * Every failure in this class is passed to BasePresenter.handleError, together with
     * R.string.network_error and the view.
     */
    private void onError(Throwable throwable) {
        handleError(throwable, R.string.network_error, view);
    }
}
