/*
 * Loads paged route orders from the repository and pushes them to the view. start and refresh both
 * fetch page 1 and set the next page to 2 when the fetch completes. loadMore fetches the current
 * page and increments it only after a result arrives. Every request joins the base presenter's
 * subscription set, and errors become a network error message on the view.
 */
package com.bravevel.passenger.module.route;

import javax.inject.Inject;

import com.bravevel.passenger.R;
import com.bravevel.passenger.common.BasePresenter;
import com.bravevel.passenger.data.entity.RouteEntity;
import com.bravevel.passenger.data.order.OrderRepository;
import com.bravevel.passenger.module.vo.RouteVO;
import com.bravevel.utils.RxSchedulers;

public class RoutePresenter extends BasePresenter implements RouteContract.Presenter {

    private RouteContract.View view;
    private OrderRepository repository;
    /**
     * Page number that loadMore requests next. It is 1 until a first load completes, then 2, and
     * one more after each loaded extra page.
     */
    private int page = 1;

    @Inject
    public RoutePresenter(RouteContract.View view, OrderRepository repository) {
        this.view = view;
        this.repository = repository;
    }


    @Override
    public void start() {
        // On subscribe the view's refreshing flag is cleared, and after success or error its
        // loading indicator is hidden. The page resets only on completion, so a failed start
        // leaves it unchanged.
        subscriptions.add(
                repository.getRoute(1)
                        .compose(RxSchedulers.applySchedulers())
                        .doOnSubscribe(() -> hideLoadingMore())
                        .doAfterTerminate(() -> showLoadingMore())
                        .doOnCompleted(() -> setPageAfterRefresh())
                        .subscribe(order -> onInitialLoaded(order), throwable -> onInitialError(throwable))
        );
    }

    final void hideLoadingMore() {
        view.setRefreshing(false);
    }

    final void showLoadingMore() {
        view.hideLoading();
    }

    final void setPageAfterRefresh() {
        page = 2;
    }

    private void onInitialLoaded(RouteEntity entity) {
        view.showRoutes(RouteVO.createFrom(entity));
    }

    private void onInitialError(Throwable error) {
        handleError(error, R.string.network_error, view);
    }


    @Override
    public void stop() {
        super.stop();
    }


    @Override
    public void refresh() {
        // Unlike start, this touches no indicators itself; showRoutes clears the spinner when the
        // result has rows.
        subscriptions.add(
                repository.getRoute(1)
                        .compose(RxSchedulers.applySchedulers())
                        .doOnCompleted(() -> setPageAfterFirstLoad())
                        .subscribe(order -> onRefreshLoaded(order), throwable -> onRefreshError(throwable))
        );
    }

    final void setPageAfterFirstLoad() {
        page = 2;
    }

    private void onRefreshLoaded(RouteEntity entity) {
        view.showRoutes(RouteVO.createFrom(entity));
    }

    private void onRefreshError(Throwable error) {
        handleError(error, R.string.network_error, view);
    }


    @Override
    public void loadMore() {
        subscriptions.add(
                repository.getRoute(page)
                        .compose(RxSchedulers.applySchedulers())
                        .doOnSubscribe(() -> hideRefreshing())
                        .doAfterTerminate(() -> showRefreshing())
                        .subscribe(order -> onMoreLoaded(order), throwable -> onMoreError(throwable))
        );
    }

    final void hideRefreshing() {
        view.setRefreshing(false);
    }

    final void showRefreshing() {
        view.hideLoading();
    }

    final void incrementPage() {
        page++;
    }

    /**
     * Trace: after a refresh, page is 2. A successful loadMore requests 2, sets page to 3, then
     * appends. A failed one leaves page at 2, so the next gesture asks for the same page.
     */
    private void onMoreLoaded(RouteEntity entity) {
        incrementPage();
        view.appendRoutes(RouteVO.createFrom(entity));
    }

    private void onMoreError(Throwable error) {
        handleError(error, R.string.network_error, view);
    }
}
