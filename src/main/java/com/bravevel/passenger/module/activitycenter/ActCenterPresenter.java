/*
 * Loads activity-center entries from WalletRepository in pages and passes them to the view. start,
 * which acts only while the inherited firstSubscribe flag is set, and refresh both fetch page 1
 * and show it as a new list. loadMore fetches the page held in page and appends it. Each chain
 * flattens the fetched list, converts each entity to an ActCenterVO, collects the results into one
 * list and adds its subscription to the inherited subscriptions. page changes only when a chain
 * completes, so a failed load leaves it as it was.
 */
package com.bravevel.passenger.module.activitycenter;

import com.bravevel.passenger.R;
import com.bravevel.passenger.common.BasePresenter;
import com.bravevel.passenger.data.wallet.WalletRepository;
import com.bravevel.passenger.module.vo.ActCenterVO;
import com.bravevel.utils.RxSchedulers;

import java.util.List;

import javax.inject.Inject;

public class ActCenterPresenter extends BasePresenter implements ActCenterContract.ActCenterPresenterContract {
    private ActCenterContract.ActCenterViewContract view;
    private WalletRepository repository;
    /**
     * Next page for loadMore: it is 1 until a page-1 load completes, then 2, then one higher after
     * each completed loadMore. For example, refresh leaves 2, then loadMore requests 2 and leaves
     * 3.
     */
    private int page = 1;

    @Inject
    public ActCenterPresenter(ActCenterContract.ActCenterViewContract viewContract, WalletRepository repository) {
        this.view = viewContract;
        this.repository = repository;
    }

    @Override
    public void start() {
        if(firstSubscribe){
            // The hooks run in this order: onLoadStart at subscription, markFirstPageLoaded on
            // completion, onLoadEnd after completion or error. The list goes to showList and
            // errors go to handleLoadError.
            subscriptions.add(repository.getActivityCenterList(1)
            .flatMapIterable(FlattenFirstPageFunc.getInstance())
            .map(FirstPageEntityToVoFunc.getInstance())
            .toList()
            .compose(RxSchedulers.applySchedulers())
            .doOnSubscribe(LoadStartAction.create(this))
            .doAfterTerminate(LoadEndAction.create(this))
            .doOnCompleted(RefreshAction.create(this))
            .subscribe(ListLoadedAction.create(this), LoadErrorAction.create(this)));
        }
    }

    /**
     * The repository emits whole lists. Returning each one as an Iterable lets flatMapIterable
     * emit its entries one at a time for mapping, and toList then regroups them.
     */
    static Iterable flattenFirstPage(final List pageEntityObj) {
        return pageEntityObj;
    }

    final void onLoadStart() {
        view.setRefreshing(false);
    }

    final void onLoadEnd() {
        view.hideLoading();
    }

    final void markFirstPageLoaded() {
        page = 2;
    }

    final void showList(final List<ActCenterVO> voList) {
        view.showList(voList);
    }

    final void handleLoadError(final Throwable error) {
        handleError(error, R.string.network_error, view);
    }

    @Override
    public void stop() {
        super.stop();
    }

    @Override
    public void refresh() {
        subscriptions.add(repository.getActivityCenterList(1)
        .flatMapIterable(FlattenRefreshFunc.getInstance())
        .map(RefreshEntityToVoFunc.getInstance())
        .toList()
        .compose(RxSchedulers.applySchedulers())
        .doOnSubscribe(RefreshStartAction.create(this))
        .doAfterTerminate(RefreshEndAction.create(this))
        .doOnCompleted(MarkRefreshPageLoadedAction.create(this))
        .subscribe(ShowRefreshedListAction.create(this), HandleRefreshErrorAction.create(this)));
    }

    static Iterable flattenRefresh(final List pageEntityObj) {
        return pageEntityObj;
    }

    final void onRefreshStart() {
        view.setRefreshing(false);
    }

    final void onRefreshEnd() {
        view.hideLoading();
    }

    final void markRefreshPageLoaded() {
        page = 2;
    }

    final void showRefreshedList(final List<ActCenterVO> voList) {
        view.showList(voList);
    }

    final void handleRefreshError(final Throwable error) {
        handleError(error, R.string.network_error, view);
    }

    @Override
    public void loadMore() {
        // Requests the current page rather than page 1. An empty result still completes, so page
        // advances even when the view marks that there are no more items.
        subscriptions.add(repository.getActivityCenterList(page)
        .flatMapIterable(FlattenLoadMoreFunc.getInstance())
        .map(LoadMoreEntityToVoFunc.getInstance())
        .toList()
        .compose(RxSchedulers.applySchedulers())
        .doOnSubscribe(LoadMoreStartAction.create(this))
        .doAfterTerminate(LoadMoreEndAction.create(this))
        .doOnCompleted(IncrementPageAction.create(this))
        .subscribe(AppendListAction.create(this), HandleLoadMoreErrorAction.create(this)));
    }

    static Iterable flattenLoadMore(final List pageEntityObj) {
        return pageEntityObj;
    }

    final void onLoadMoreStart() {
        view.setRefreshing(false);
    }

    final void onLoadMoreEnd() {
        view.hideLoading();
    }

    final void incrementPage() {
        page++;
    }

    final void appendList(final List<ActCenterVO> voList) {
        view.appendList(voList);
    }

    final void handleLoadMoreError(final Throwable error) {
        handleError(error, R.string.network_error, view);
    }
}
