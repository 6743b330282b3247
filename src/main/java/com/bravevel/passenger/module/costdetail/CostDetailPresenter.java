/*
 * Loads the fare for one order from OrderRepository and hands it to CostDetailView as a CostVO.
 * loadCostDetail builds the Rx chain, whose callbacks run this class's handler methods. The
 * resulting subscription is kept in the inherited subscriptions collection.
 */
package com.bravevel.passenger.module.costdetail;

import com.bravevel.passenger.R;
import com.bravevel.passenger.common.BasePresenter;
import com.bravevel.passenger.data.entity.FareEntity;
import com.bravevel.passenger.data.order.OrderRepository;
import com.bravevel.passenger.module.vo.CostVO;
import com.bravevel.utils.RxSchedulers;

import javax.inject.Inject;

import rx.functions.Action0;
import rx.functions.Action1;

public class CostDetailPresenter extends BasePresenter implements CostDetailContract.CostDetailPresenter {
    /**
     * Both collaborators come from the constructor, supplied by CostDetailPresenter_Factory.
     */
    private CostDetailContract.CostDetailView view;
    private OrderRepository repository;

    @Inject
    public CostDetailPresenter(CostDetailContract.CostDetailView view, OrderRepository repository) {
        this.view = view;
        this.repository = repository;
    }

    /**
     * Nothing to prepare here; the fragment calls this on every resume, before loadCostDetail.
     */
    @Override
    public void start() {

    }

    @Override
    public void stop() {
        super.stop();
    }

    /**
     * Each call adds a new subscription, so repeated resumes add one subscription per call.
     */
    @Override
    public void loadCostDetail(String busiUuid, String orderUuid,String couponUuid) {
        // The subscription is added to subscriptions so that it follows the presenter's lifecycle.
        // The callbacks show and hide loading, convert the fare to a CostVO, and route errors
        // to handleError with the network error string.
        subscriptions.add(repository.getFare(busiUuid, orderUuid,couponUuid)
                .compose(RxSchedulers.<FareEntity>applySchedulers())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        hideLoading();
                    }
                })
                .doAfterTerminate(new Action0() {
                    @Override
                    public void call() {
                        showRetry();
                    }
                }).subscribe(new Action1<FareEntity>() {
                    @Override
                    public void call(FareEntity fareEntity) {
                        showCostDetail(fareEntity);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        showNetworkError(throwable);
                    }
                }));
    }

    /**
     * Runs at subscription time, before any result arrives, and switches the view into its
     * refreshing state.
     */
    final void hideLoading() {
        view.setRefreshing(true);
    }

    /**
     * Runs after the stream ends with either a result or an error, once the callbacks have fired,
     * and calls the view's hideLoading.
     */
    final void showRetry() {
        view.hideLoading();
    }

    /**
     * CostVO.createFrom converts the repository entity into the view model that the fragment
     * displays and may extend.
     */
    private void showCostDetail(FareEntity fareEntity) {
        view.showCostDetail(CostVO.createFrom(fareEntity));
    }

    private void showNetworkError(Throwable throwable) {
        handleError(throwable, R.string.network_error, view);
    }

    // Static entry points used by the separate action classes to reach the private handlers.
    static void access$3200(CostDetailPresenter presenter, FareEntity fareEntity) {
        presenter.showCostDetail(fareEntity);
    }

    static void access$3300(CostDetailPresenter presenter, Throwable throwable) {
        presenter.showNetworkError(throwable);
    }
}
