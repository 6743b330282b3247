/*
 * Loads trip pages from OrderRepository and maps each to a RouteVO on RxSchedulers' threads:
 * refresh replaces the list with page one, loadMore appends the page held in page. Both hide the
 * loading indicator once the request ends, whether it succeeded or failed, and both send errors to
 * handleError with network_error.
 */
package com.bravevel.passenger.module.custom.lately;

import com.bravevel.passenger.R;
import com.bravevel.passenger.common.BasePresenter;
import com.bravevel.passenger.data.order.OrderRepository;
import com.bravevel.passenger.module.vo.RouteVO;
import com.bravevel.utils.RxSchedulers;

import javax.inject.Inject;

/**
 * Pages through the trip list. page is the page the next loadMore requests.
 */
public class LatelyOrderPresenter extends BasePresenter {

    private LatelyOrderContract.LatelyOrderView view;
    private OrderRepository repository;
    private int page = 1;

    @Inject
    public LatelyOrderPresenter(LatelyOrderContract.LatelyOrderView view, OrderRepository repository) {
        this.view = view;
        this.repository = repository;
    }

    @Override
    public void start() {
        // Loads only when BasePresenter's firstSubscribe flag is true; otherwise start makes no
        // request.
        if (firstSubscribe) {
            refresh();
        }
    }

    public void refresh() {
        // On completion page becomes 2, so the next loadMore asks for page two even if more pages
        // had been loaded before.
        subscriptions.add(repository.getRoute(1)
                .map(RouteVO::createFrom)
                .compose(RxSchedulers.applySchedulers())
                .doAfterTerminate(() -> view.hideLoading())
                .doOnCompleted(() -> page = 2)
                .subscribe(vo -> view.showOrders(vo), this::onError));
    }

    public void loadMore() {
        // page advances only after this request completes; after an error it stays, so the next
        // loadMore asks for the same page again.
        subscriptions.add(repository.getRoute(page)
                .map(RouteVO::createFrom)
                .compose(RxSchedulers.applySchedulers())
                .doAfterTerminate(() -> view.hideLoading())
                .doOnCompleted(() -> page++)
                .subscribe(vo -> view.appendOrders(vo), this::onError));
    }

    private void onError(Throwable throwable) {
        handleError(throwable, R.string.network_error, view);
    }
}
