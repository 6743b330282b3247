/*
 * Drives the cancel-order screen over RxJava. setOrder must run before start, which fetches the
 * cancel info for the stored order and passes it to the view. submitCancel sends the cancellation
 * with the stored sub-status. Every subscription is added to the inherited subscriptions
 * collection. A rejected submit reloads the order, restarts the info fetch, and then either closes
 * the screen or asks the user to confirm again.
 */
package com.bravevel.passenger.module.cancelorder;

import android.support.v4.app.Fragment;

import javax.inject.Inject;

import com.bravevel.network.RequestError;
import com.bravevel.passenger.R;
import com.bravevel.passenger.common.BasePresenter;
import com.bravevel.passenger.data.entity.CancelEntity;
import com.bravevel.passenger.data.order.OrderRepository;
import com.bravevel.passenger.module.cancelorderreason.CancelOrderReasonActivity;
import com.bravevel.passenger.module.vo.CancelVO;
import com.bravevel.passenger.module.vo.OrderVO;
import com.bravevel.utils.RxSchedulers;
import com.bravevel.utils.ToastUtils;

public class CancelPresenterImpl extends BasePresenter implements CancelContract.CancelPresenter {

    private OrderRepository repository;
    private String orderUuid;
    private CancelContract.CancelView view;
    private int subStatus;

    @Inject
    public CancelPresenterImpl(CancelContract.CancelView view, OrderRepository repository) {
        this.view = view;
        this.repository = repository;
    }

    @Override
    public void start() {
        // The loading state shows on subscribe and hides after success or error, because
        // doAfterTerminate runs in both cases.
        subscriptions.add(repository.getCancelInfo(orderUuid)
                .compose(RxSchedulers.applySchedulers())
                .doOnSubscribe(this::showLoading)
                .doAfterTerminate(this::hideLoading)
                .subscribe(this::handleCancelEntity, this::onNetworkError));
    }

    @Override
    public void stop() {
        super.stop();
    }

    @Override
    public void setOrder(String orderUuid, int subStatus) {
        this.orderUuid = orderUuid;
        this.subStatus = subStatus;
    }

    @Override
    public void submitCancel() {
        subscriptions.add(repository.submitEvaluation(orderUuid, null, subStatus)
                .compose(RxSchedulers.applySchedulers())
                .doOnSubscribe(this::showSubmitLoading)
                .doAfterTerminate(this::hideSubmitLoading)
                .subscribe(this::onCancelSubmitted, this::handleSubmitError));
    }

    /**
     * On success, the title is set, the reason screen opens with the same order and sub-status,
     * and then this screen closes. The view is cast to Fragment to obtain a Context, so it must be
     * a Fragment such as CancelFragment.
     */
    void onCancelSubmitted(String s) {
        view.setTitleRes(R.string.order_cancel_success);
        CancelOrderReasonActivity.start(((Fragment) view).getContext(), orderUuid, subStatus);
        view.close();
    }

    void handleCancelEntity(CancelEntity cancelEntity) {
        view.showCancelInfo(CancelVO.createFrom(cancelEntity));
    }

    void handleSubmitError(Throwable e) {
        // The catch stops a failure inside the error handling from escaping into the Rx error
        // path; it only prints the stack trace.
        try {
            // 1100: the order status changed, reload it to decide what to do
            if (e instanceof RequestError && ((RequestError) e).getReturnCode() == 1100) {
                subscriptions.add(repository.getOrder("", orderUuid)
                        .map(OrderVO::createFrom)
                        .compose(RxSchedulers.applySchedulers())
                        .subscribe(this::handleOrderStatus, this::onOrderNotFound));
            } else {
                handleError(e, R.string.network_error, view);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void handleOrderStatus(OrderVO orderVO) {
        if (orderVO != null) {
            // start re-fetches the cancel info before the new sub-status is read, so the shown fee
            // refreshes. For example, sub-status 20400 closes the screen with a toast, while 20300
            // or lower keeps it open and stores the new value for the next submit.
            start();
            subStatus = orderVO.getSubStatus();
            if (subStatus > 20300) {
                view.close();

                ToastUtils.getInstance().show("订单已不可取消");
            } else {
                ToastUtils.getInstance().show("订单状态变化,请重新确认");
            }
        }
    }

    private void showLoading() {
        view.setRefreshing(true);
    }

    void hideLoading() {
        view.hideLoading();
    }

    void onNetworkError(Throwable e) {
        handleError(e, R.string.network_error, view);
    }

    void onOrderNotFound(Throwable e) {
        handleError(e, R.string.current_order_not_found_error, view);
    }

    void hideSubmitLoading() {
        view.hideLoading();
    }

    void showSubmitLoading() {
        view.setRefreshing(true);
    }

}
