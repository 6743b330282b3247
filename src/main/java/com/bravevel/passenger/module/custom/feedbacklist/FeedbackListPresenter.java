/*
 * Loads feedback pages from the repository, maps each FeedbackEntity to a FeedbackVO and pushes
 * the results to the view. start and refresh both fetch page 1 and replace the list, while
 * loadMore fetches the page held in the page field and appends to the list. Each chain is
 * registered through addSubscription. The page field is the only shared state: it moves to 2 after
 * a completed first-page load and up by one after each completed loadMore.
 */
package com.bravevel.passenger.module.custom.feedbacklist;

import com.bravevel.passenger.R;
import com.bravevel.passenger.common.BasePresenter;
import com.bravevel.passenger.data.entity.FeedbackEntity;
import com.bravevel.passenger.data.feedback.FeedbackRepository;
import com.bravevel.passenger.module.vo.FeedbackVO;
import com.bravevel.utils.RxSchedulers;

import java.util.List;

import javax.inject.Inject;

public class FeedbackListPresenter extends BasePresenter implements FeedbackListContract.Presenter {

    /**
     * Next page for loadMore; it starts at 1, so a loadMore before any first-page load asks for
     * page 1.
     */
    private int page = 1;
    private FeedbackListContract.View2 view;
    private FeedbackRepository repository;

    @Inject
    public FeedbackListPresenter(FeedbackListContract.View2 view,
                                 FeedbackRepository repository) {
        this.view = view;
        this.repository = repository;
    }

    @Override
    public void start() {
        // toList gathers the mapped entries into one list, so an empty page still delivers an
        // empty list to setItems. On success setItems runs first, then page becomes 2, then
        // hideLoading runs. On error page keeps its value, handleError reports the failure, and
        // hideLoading still runs.
        addSubscription(
                repository
                        .getFeedbackList(1)
                        // flatten the page into single entries
                        .flatMapIterable(list -> list)
                        .map((FeedbackEntity entity) -> FeedbackVO.createFrom(entity))
                        .toList()
                        .compose(RxSchedulers.applySchedulers())
                        .doOnSubscribe(() -> hideLoadingIndicator())
                        .doAfterTerminate(() -> hideProgressView())
                        .doOnCompleted(() -> markFirstPageLoaded())
                        .subscribe(list -> showFirstPage(list),
                                throwable -> showStartError(throwable))
        );
    }

    void hideLoadingIndicator() {
        view.setRefreshing(false);
    }

    void hideProgressView() {
        view.hideLoading();
    }

    void markFirstPageLoaded() {
        page = 2;
    }

    void showFirstPage(List<FeedbackVO> result) {
        view.setItems(result);
    }

    private void showStartError(Throwable throwable) {
        handleError(throwable, R.string.network_error, view);
    }

    @Override
    public void stop() {
        super.stop();

    }

    @Override
    public void refresh() {
        addSubscription(
                repository
                        .getFeedbackList(1)
                        .flatMapIterable(list -> list)
                        .map((FeedbackEntity entity) -> FeedbackVO.createFrom(entity))
                        .toList()
                        .compose(RxSchedulers.applySchedulers())
                        .doOnSubscribe(() -> hideRefreshIndicator())
                        .doAfterTerminate(() -> hideRefreshProgress())
                        .doOnCompleted(() -> resetPageCounter())
                        .subscribe(
                                list -> showRefreshedItems(list),
                                throwable -> showRefreshError(throwable)
                        )
        );
    }

    private void hideRefreshIndicator() {
        view.setRefreshing(false);
    }

    private void hideRefreshProgress() {
        view.hideLoading();
    }

    /**
     * refresh ends at the same value as start: page 1 is on screen, so loadMore continues from 2.
     */
    private void resetPageCounter() {
        page = 2;
    }

    private void showRefreshedItems(List<FeedbackVO> moments) {
        view.setItems(moments);
    }

    private void showRefreshError(Throwable throwable) {
        handleError(throwable, R.string.network_error, view);
    }

    /**
     * After start, page is 2, so the first loadMore asks for page 2 and leaves page at 3, and the
     * next asks for page 3. A failed request skips incrementPageCounter, so a retry asks for the
     * same page again.
     */
    @Override
    public void loadMore() {

        addSubscription(
                repository
                        .getFeedbackList(page)
                        .flatMapIterable(list -> list)
                        .map((FeedbackEntity entity) -> FeedbackVO.createFrom(entity))
                        .toList()
                        .compose(RxSchedulers.applySchedulers())
                        .doOnSubscribe(() -> hideLoadMoreIndicator())
                        .doAfterTerminate(() -> hideLoadMoreProgress())
                        .doOnCompleted(() -> incrementPageCounter())
                        .subscribe(list -> appendLoadMoreItems(list),
                                throwable -> showLoadMoreError(throwable)));
    }

    private void hideLoadMoreIndicator() {
        view.setRefreshing(false);
    }

    private void hideLoadMoreProgress() {
        view.hideLoading();
    }

    void incrementPageCounter() {
        page++;
    }

    /**
     * Passes the list as is, even when empty; the fragment treats an empty list as the end of
     * data.
     */
    void appendLoadMoreItems(List<FeedbackVO> moments) {
        view.appendItems(moments);
    }

    void showLoadMoreError(Throwable throwable) {
        handleError(throwable, R.string.network_error, view);
    }
}
