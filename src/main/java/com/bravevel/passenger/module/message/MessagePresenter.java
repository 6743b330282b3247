/*
 * Loads the activity center history through WalletRepository in pages and pushes the results to
 * the view. start fetches page 1 only while the inherited firstSubscribe flag is set, refresh
 * always fetches page 1, and loadMore fetches the stored page. Each chain applies RxSchedulers,
 * adds its subscription to the inherited subscriptions and calls back through small Action
 * classes. Both first-page paths set page to 2 on completion, and each completed loadMore adds
 * one.
 */
package com.bravevel.passenger.module.message;

import com.bravevel.passenger.R;
import com.bravevel.passenger.common.BasePresenter;
import com.bravevel.passenger.data.entity.ActivityCenterEntity;
import com.bravevel.passenger.data.wallet.WalletRepository;
import com.bravevel.utils.RxSchedulers;

import java.util.List;

import javax.inject.Inject;

public class MessagePresenter extends BasePresenter
        implements MessageContract.Presenter {

    private MessageContract.View2 view;
    private WalletRepository repository;


    @Inject
    public MessagePresenter(MessageContract.View2 view, WalletRepository repository) {
        this.view = view;
        this.repository = repository;
    }

    @Override
    public void start() {
        if (firstSubscribe) {
            // The emitted list reaches onInitialSuccess before FirstPageLoadedAction runs on
            // completion, and doAfterTerminate hides loading after either success or error.
            subscriptions.add(repository.getActivityCenterHistory(1)
                    .compose(RxSchedulers.applySchedulers())
                    .doOnSubscribe(ShowLoadingAction.create(this))
                    .doAfterTerminate(HideLoadingAction.create(this))
                    .doOnCompleted(FirstPageLoadedAction.create(this))
                    .subscribe(InitialSuccessAction.create(this),
                            InitialErrorAction.create(this)));
        }
    }

    void showLoading() {
        view.setRefreshing(false);
    }

    void hideLoading() {
        view.hideLoading();
    }

    void onFirstPageLoaded() {
        page = 2;
    }

    void onInitialSuccess(List<ActivityCenterEntity> data) {
        view.replaceList(data);

    }

    void onInitialError(Throwable e) {
        handleError(e, R.string.network_error, view);
    }

    @Override
    public void stop() {
        super.stop();
    }

    /**
     * Holds the page the next loadMore will request. For example, start completes page 1 and page
     * becomes 2; loadMore fetches page 2 and page becomes 3; a refresh then resets it to 2. A
     * failed request never completes, so page stays put and the next loadMore asks for the same
     * page again.
     */
    private int page = 1;

    @Override
    public void refresh() {
        subscriptions.add(repository.getActivityCenterHistory(1)
                .compose(RxSchedulers.applySchedulers())
                .doOnSubscribe(ShowRefreshLoadingAction.create(this))
                .doAfterTerminate(HideRefreshLoadingAction.create(this))
                .doOnCompleted(RefreshPageLoadedAction.create(this))
                .subscribe(RefreshSuccessAction.create(this),
                        RefreshErrorAction.create(this)));
    }

    void showRefreshLoading() {
        view.setRefreshing(false);
    }

    void hideRefreshLoading() {
        view.hideLoading();
    }

    void onRefreshPageLoaded() {
        page = 2;
    }

    void onRefreshSuccess(List<ActivityCenterEntity> data) {
        view.replaceList(data);

    }

    void onRefreshError(Throwable e) {
        handleError(e, R.string.network_error, view);
    }

    @Override
    public void loadMore() {
        // page is read when loadMore is called, so two calls made before the first completes both
        // request the same page, and each one then advances the counter.
        subscriptions.add(repository.getActivityCenterHistory(page)
                .compose(RxSchedulers.applySchedulers())
                .doOnSubscribe(ShowLoadMoreLoadingAction.create(this))
                .doAfterTerminate(HideLoadMoreLoadingAction.create(this))
                .doOnCompleted(NextPageAction.create(this))
                .subscribe(LoadMoreSuccessAction.create(this),
                        LoadMoreErrorAction.create(this)));
    }

    void showLoadMoreLoading() {
        view.setRefreshing(false);
    }

    void hideLoadMoreLoading() {
        view.hideLoading();
    }

    void nextPage() {
        page += 1;
    }

    void onLoadMoreSuccess(List<ActivityCenterEntity> data) {
        view.appendList(data);

    }

    void onLoadMoreError(Throwable e) {
        handleError(e, R.string.network_error, view);
    }
}
