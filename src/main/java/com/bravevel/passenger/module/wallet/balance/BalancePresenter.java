/*
 * Loads the balance history page by page from PassengerRepository and pushes the results to the
 * view. start and refresh both fetch page 1 and, on completion, set page to 2. loadMore fetches
 * the current page and increments it on completion. Each request runs through
 * RxSchedulers.applySchedulers. Its callbacks are small action objects that reach back into this
 * presenter, and every subscription is added to the inherited subscriptions collection.
 */
package com.bravevel.passenger.module.wallet.balance;

import com.bravevel.passenger.R;
import com.bravevel.passenger.common.BasePresenter;
import com.bravevel.passenger.data.entity.BalanceDetailEntity;
import com.bravevel.passenger.data.user.PassengerRepository;
import com.bravevel.utils.RxSchedulers;

import java.util.ArrayList;

import javax.inject.Inject;

public class BalancePresenter extends BasePresenter implements BalanceContract.BalanceContractPresenter {
    private BalanceContract.BalanceContractView view;

    private final PassengerRepository repository;
    // Page requested by the next load-more call.
    private int page = 1;

    @Inject
    public BalancePresenter(BalanceContract.BalanceContractView view, PassengerRepository repository) {
        this.view = view;
        this.repository = repository;
    }

    @Override
    public void start() {
        // Runs on every onResume, so returning to the screen reloads page 1 and resets paging. On
        // success the order is: data handler, then the doOnCompleted page update, then
        // doAfterTerminate. On error only the error handler and doAfterTerminate run, so page
        // keeps its value.
        this.subscriptions.add(repository.getBalanceDetails(1).compose(RxSchedulers.applySchedulers())
                .doOnSubscribe(HideStartLoadingAction.create(this))
                .doAfterTerminate(OnStartFinishedAction.create(this))
                .doOnCompleted(MarkFirstPageLoadedAction.create(this))
                .subscribe(ShowStartDataAction.create(this),ShowStartErrorAction.create(this)));
    }

    final void hideStartLoading() {
        // Runs when the request is subscribed, before any data arrives, and sets the view's
        // refreshing indicator to false.
        this.view.setRefreshing(false);
    }

    final void onStartFinished() {
        // Runs after success or failure, so hideLoading is called whatever the outcome.
        this.view.hideLoading();
    }

    final void markFirstPageLoaded() {
        // Page 1 has just been shown, so the next loadMore asks for page 2.
        this.page = 2;
    }

    private void showStartData(ArrayList<BalanceDetailEntity> balanceDetails) {
        this.view.showBalanceDetails(balanceDetails);
    }

    private void showStartError(Throwable exception) {
        // Failures go to BasePresenter.handleError together with R.string.network_error and the
        // view.
        this.handleError(exception, R.string.network_error, this.view);
    }

    @Override
    public void stop() {
        super.stop();
    }

    @Override
    public void refresh() {
        // Same pipeline as start, but triggered by pull-to-refresh. A successful refresh resets
        // paging, so the next loadMore asks for page 2 again.
        this.subscriptions.add(repository.getBalanceDetails(1).compose(RxSchedulers.applySchedulers()).doOnSubscribe(HideRefreshLoadingAction.create(this))
                .doAfterTerminate(OnRefreshFinishedAction.create(this))
                .doOnCompleted(MarkPageRefreshedAction.create(this))
                .subscribe(ShowRefreshDataAction.create(this), ShowRefreshErrorAction.create(this)));
    }

    final void hideRefreshLoading() {
        view.setRefreshing(false);
    }

    final void onRefreshFinished() {
        view.hideLoading();
    }

    final void markPageRefreshed() {
        page = 2;
    }

    private void showRefreshData(ArrayList<BalanceDetailEntity> balanceDetails) {
        view.showBalanceDetails(balanceDetails);
    }

    private void showRefreshError(Throwable error) {
        handleError(error, R.string.network_error, view);
    }

    @Override
    public void loadMore() {
        // Requests the page held in page, and only completion advances it, so a failed page is
        // requested again on the next load-more. Example: after start completes, page is 2, and
        // one successful loadMore fetches page 2 and leaves page at 3. An empty page still
        // completes and still increments page, while the view sets no-more.
        this.subscriptions.add(repository.getBalanceDetails(page).compose(RxSchedulers.applySchedulers()).doOnSubscribe(HideLoadMoreLoadingAction.create(this))
                .doAfterTerminate(OnLoadMoreFinishedAction.create(this))
                .doOnCompleted(NextPageAction.create(this))
                .subscribe(AppendMoreDataAction.create(this), ShowLoadMoreErrorAction.create(this)));
    }

    final void hideLoadMoreLoading() {
        view.setRefreshing(false);
    }

    final void onLoadMoreFinished() {
        view.hideLoading();
    }

    final void nextPage() {
        page++;
    }

    private void appendMoreData(ArrayList<BalanceDetailEntity> balanceDetails) {
        // Hands the page to the view, which appends it or, when it is empty, marks the list as
        // having no more rows.
        this.view.appendBalanceDetails(balanceDetails);
    }

    private void showLoadMoreError(Throwable error) {
        this.handleError(error, R.string.network_error, this.view);
    }

    // Entry points for the action classes, which cannot reach the private handlers directly.
    static void deliverStartError(BalancePresenter presenter, Throwable error) {
        presenter.showStartError(error);
    }

    static void deliverStartData(BalancePresenter presenter, ArrayList<BalanceDetailEntity> balanceDetails) {
        presenter.showStartData(balanceDetails);
    }

    static void deliverRefreshError(BalancePresenter presenter, Throwable error) {
        presenter.showRefreshError(error);
    }

    static void deliverRefreshData(BalancePresenter presenter, ArrayList<BalanceDetailEntity> balanceDetails) {
        presenter.showRefreshData(balanceDetails);
    }

    static void deliverLoadMoreError(BalancePresenter presenter, Throwable error) {
        presenter.showLoadMoreError(error);
    }

    static void deliverMoreData(BalancePresenter presenter, ArrayList<BalanceDetailEntity> balanceDetails) {
        presenter.appendMoreData(balanceDetails);
    }

}
