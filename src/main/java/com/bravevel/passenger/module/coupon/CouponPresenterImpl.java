/*
 * Loads coupon pages from the wallet repository and pushes them to the coupon view. Each request
 * fetches a page, flattens the list, maps every entry, gathers the entries back into one list and
 * applies the shared schedulers. It then attaches action objects for subscribe, terminate,
 * completion, success and error, and the final methods below update indicators, the page index and
 * the view. start and refresh both ask for page 1, while loadMore asks for the page after
 * pageIndex. Every subscription goes into the inherited subscriptions container.
 */
package com.bravevel.passenger.module.coupon;

import com.bravevel.passenger.R;
import com.bravevel.passenger.common.BasePresenter;
import com.bravevel.passenger.data.wallet.WalletRepository;
import com.bravevel.utils.RxSchedulers;

import java.util.List;
import javax.inject.Inject;
import rx.functions.Action0;

public class CouponPresenterImpl extends BasePresenter implements CouponContract.CouponPresenter {

    private CouponContract.CouponView view;
    private WalletRepository couponRepository;
    /**
     * The last page the list holds. It starts at 1, is reset to 1 by both reset methods, and moves
     * forward only in incrementPageIndex.
     */
    private int pageIndex;

    @Inject
    public CouponPresenterImpl(CouponContract.CouponView view, WalletRepository couponRepository) {
        this.pageIndex = 1;

        this.view = view;
        this.couponRepository = couponRepository;
    }

    @Override
    public void start() {
        // firstSubscribe comes from BasePresenter, and when it is false, start loads nothing.
        if (firstSubscribe) {
            // toList waits for the flattened stream to complete and emits one list. The subscriber
            // therefore gets the whole page at once, or only an error if the request fails.
            subscriptions.add(couponRepository.getCouponList(1)
                    .flatMapIterable(FirstPageToIterableFunc.getInstance())
                    .map(CouponVoConverter.getInstance())
                    .toList()
                    .compose(RxSchedulers.applySchedulers())
                    .doOnSubscribe(CouponRetryAction.create(this))
                    .doAfterTerminate(CouponCompleteAction.create(this))
                    .doOnCompleted(CouponStartAction.create(this))
                    .subscribe(CouponUnusableLoadedAction.create(this),
                            CouponUnusableErrorAction.create(this)));
        }
    }

    /**
     * Returns the list unchanged, so flatMapIterable emits its elements one by one in list order.
     */
    static Iterable toIterableFirstPage(List source) {
        return source;
    }

    final void stopLoading() {
        view.setRefreshing(false);
    }

    final void hideProgress() {
        view.hideLoading();
    }

    final void resetPageIndex() {
        pageIndex = 1;
    }

    final void onCouponsLoaded(List result) {
        view.showCoupons(result);
    }

    /**
     * All three error paths report through the inherited handleError with the network_error string
     * and this view.
     */
    final void onLoadFailed(Throwable throwable) {
        handleError(throwable, R.string.network_error, view);
    }

    @Override
    public void stop() {
        super.stop();
    }

    @Override
    public void refresh() {
        // Always requests page 1: a refresh starts the list over no matter how far paging has
        // gone.
        subscriptions.add(couponRepository.getCouponList(1)
                .flatMapIterable(RefreshToIterableFunc.getInstance())
                .map(CouponEntityToVoFunc.getInstance())
                .toList()
                .compose(RxSchedulers.applySchedulers())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        stopRefreshing();
                    }
                })
                .doAfterTerminate(new Action0() {
                    @Override
                    public void call() {
                        hideRefreshProgress();
                    }
                })
                .doOnCompleted(new Action0() {
                    @Override
                    public void call() {
                        resetPageIndexAfterRefresh();
                    }
                })
                .subscribe(CouponListLoadedAction.create(this),
                        CouponLoadErrorAction.create(this)));
    }

    static Iterable toIterableRefresh(List source) {
        return source;
    }

    final void stopRefreshing() {
        view.setRefreshing(false);
    }

    final void hideRefreshProgress() {
        view.hideLoading();
    }

    final void resetPageIndexAfterRefresh() {
        pageIndex = 1;
    }

    /**
     * A successful refresh replaces the whole list through showCoupons rather than appending to
     * it.
     */
    final void onRefreshSucceeded(List result) {
        view.showCoupons(result);
    }

    final void onRefreshFailed(Throwable throwable) {
        handleError(throwable, R.string.network_error, view);
    }

    @Override
    public void loadMore() {
        // With pageIndex at 1 this requests page 2. The counter itself is not changed here; that
        // happens only in incrementPageIndex.
        subscriptions.add(couponRepository.getCouponList(pageIndex + 1)
                .flatMapIterable(CouponListMapper.getInstance())
                .map(CouponVoMapper.getInstance())
                .toList()
                .compose(RxSchedulers.applySchedulers())
                .doOnSubscribe(CouponRefreshAction.create(this))
                .doAfterTerminate(CouponShowLoadingAction.create(this))
                .doOnCompleted(CouponHideLoadingAction.create(this))
                .subscribe(CouponUsableLoadedAction.create(this),
                        CouponUsableErrorAction.create(this)));
    }

    static Iterable toIterableLoadMore(List source) {
        return source;
    }

    final void stopLoadingMore() {
        view.setRefreshing(false);
    }

    final void hideLoadMoreProgress() {
        view.hideLoading();
    }

    final void incrementPageIndex() {
        pageIndex = pageIndex + 1;
    }

    /**
     * Pages after the first go to appendCoupons, so they extend the existing list.
     */
    final void onLoadMoreSucceeded(List result) {
        view.appendCoupons(result);
    }

    final void onLoadMoreFailed(Throwable throwable) {
        handleError(throwable, R.string.network_error, view);
    }
}
