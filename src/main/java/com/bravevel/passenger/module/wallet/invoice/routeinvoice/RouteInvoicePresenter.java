/*
 * Drives a paged invoice list: refresh and loadMore both query the order repository for one page,
 * run the request through RxSchedulers, and push the result to the view through showRefreshData or
 * showLoadMoreData. The page field is the only state the two paths share. A completed refresh
 * resets it to 2 and each completed loadMore moves it up by one, while an error leaves it
 * unchanged and goes to handleError with the network error string. Each request's subscription is
 * added to the inherited subscriptions collection.
 */
package com.bravevel.passenger.module.wallet.invoice.routeinvoice;

import com.bravevel.passenger.R;
import com.bravevel.passenger.common.BasePresenter;
import com.bravevel.passenger.data.entity.OrderInvoiceEntity;
import com.bravevel.passenger.data.order.OrderRepository;
import com.bravevel.utils.RxSchedulers;

import java.util.ArrayList;
import javax.inject.Inject;

public class RouteInvoicePresenter extends BasePresenter implements RouteInvoiceContract.Presenter {

    private RouteInvoiceContract.RouteInvoiceView view;

    private OrderRepository repository;

    /**
     * Page the next loadMore will request. A refresh always fetches page 1 and, once it succeeds,
     * sets this to 2.
     */
    private int page = 1;

    @Inject
    public RouteInvoicePresenter(RouteInvoiceContract.RouteInvoiceView view, OrderRepository repository) {
        this.view = view;
        this.repository = repository;
    }

    @Override
    public void start() {

    }

    public void loadFirstPage() {
        // Always asks for page 1, whatever the page field holds.
        subscriptions.add(repository.getInvoices(1)
                .compose(RxSchedulers.applySchedulers())
                .doOnSubscribe(() -> hideRefreshLoading())
                .doAfterTerminate(() -> showRefreshContent())
                .doOnCompleted(() -> markFirstPageLoaded())
                .subscribe(o -> onRefreshSuccess(o), error -> onRefreshError(error)));
    }

    /**
     * 隐藏加载提示
     */
    final void hideRefreshLoading() {
        // Hooked to doOnSubscribe, so the refresh indicator is switched off as soon as the request
        // starts, not when it finishes.
        view.setRefreshing(false);
    }

    /**
     * 显示加载内容
     */
    final void showRefreshContent() {
        // Hooked to doAfterTerminate, so this runs after both success and error, once
        // onRefreshSuccess or onRefreshError has run.
        view.hideLoading();
    }

    /**
     * 下次从第二页加载
     */
    final void markFirstPageLoaded() {
        page = 2;
    }

    private void onRefreshSuccess(ArrayList<OrderInvoiceEntity> list) {
        view.showRefreshData(list);
    }

    private void onRefreshError(Throwable error) {
        handleError(error, R.string.network_error, view);
    }

    @Override
    public void stop() {
        super.stop();
    }

    @Override
    public void refresh() {
        loadFirstPage();
    }

    @Override
    public void loadMore() {
        // If no refresh has completed yet, page is still 1, so this fetches page 1 and passes it
        // to showLoadMoreData.
        subscriptions.add(repository.getInvoices(page)
                .compose(RxSchedulers.applySchedulers())
                .doOnSubscribe(() -> hideLoadMoreLoading())
                .doAfterTerminate(() -> showLoadMoreContent())
                .doOnCompleted(() -> nextPage())
                .subscribe(o -> onLoadMoreSuccess(o), error -> onLoadMoreError(error)));
    }

    /**
     * 隐藏加载提示
     */
    final void hideLoadMoreLoading() {
        view.setRefreshing(false);
    }

    /**
     * 显示加载内容
     */
    final void showLoadMoreContent() {
        view.hideLoading();
    }

    /**
     * 下一页
     */
    final void nextPage() {
        // Reached only through doOnCompleted, so a failed load keeps page as it was and the next
        // loadMore asks for the same page again. For example, after a refresh page is 2, and one
        // successful loadMore makes it 3.
        page++;
    }

    private void onLoadMoreSuccess(ArrayList<OrderInvoiceEntity> list) {
        view.showLoadMoreData(list);
    }

    private void onLoadMoreError(Throwable error) {
        handleError(error, R.string.network_error, view);
    }
}
