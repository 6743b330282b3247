/*
 * Loads the user's invoice history page by page from PassengerRepository and pushes the results to
 * the view. start and loadFirstPage both request page 1 and set page to 2 on completion.
 * loadNextPage requests the current page and increments it on completion, so page advances only
 * after a load ends without error. Every request runs through RxSchedulers, is added to the
 * inherited subscriptions, and uses small Action classes that call the package-private methods
 * here.
 */
package com.bravevel.passenger.module.wallet.invoice.historyinvoice;

import com.bravevel.passenger.R;
import com.bravevel.passenger.common.BasePresenter;
import com.bravevel.passenger.data.entity.HistoryInvoiceEntity;
import com.bravevel.passenger.data.user.PassengerRepository;
import com.bravevel.utils.RxSchedulers;

import java.util.ArrayList;

import javax.inject.Inject;

public class HistoryInvoicePresenter extends BasePresenter implements HistoryInvoiceContract.Presenter {
    // Page requested by the next load-more call
    private int page = 1;
    private HistoryInvoiceContract.View2 view;
    private final PassengerRepository dataSource;

    @Inject
    public HistoryInvoicePresenter(HistoryInvoiceContract.View2 view, PassengerRepository dataSource) {
        this.view = view;
        this.dataSource = dataSource;
    }

    @Override
    public void start() {
        // On subscribe, refreshing is set to false; after termination, hideLoading runs whether
        // the request succeeded or failed. On completion, page is reset to 2, but only after page
        // 1 loads without error.
        subscriptions.add(this.dataSource.getInvoiceHistory(1)
                .compose(RxSchedulers.applySchedulers())
                .doOnSubscribe(HideLoadingAction.create(this))
                .doAfterTerminate(HideRefreshAction.create(this))
                .doOnCompleted(ResetPageAction.create(this))
                .subscribe(ShowInvoicesAction.create(this),ShowRefreshErrorAction.create(this)));
    }

    void hideLoading() {
        this.view.setRefreshing(false);
    }

    void showLoading(){
        this.view.hideLoading();
    }

    void resetPage(){
        // Example: once page 1 completes, page is 2, so the next loadNextPage requests page 2.
        this.page = 2;
    }

    void showFirstPage(ArrayList<HistoryInvoiceEntity> invoices){
        this.view.showInvoices(invoices);
    }

    void showFirstError(Throwable throwable){
        this.handleError(throwable, R.string.network_error, this.view);
    }

    @Override
    public void stop() {
        super.stop();
    }

    @Override
    public void loadFirstPage() {
        // Uses the same chain as start, except that results go through showRefreshedPage and
        // errors through showRefreshError; these end in the same view calls.
        subscriptions.add(this.dataSource.getInvoiceHistory(1)
                .compose(RxSchedulers.applySchedulers())
                .doOnSubscribe(HideLoadingFirstAction.create(this))
                .doAfterTerminate(ShowLoadingFirstAction.create(this))
                .doOnCompleted(ResetFirstPageAction.create(this))
                .subscribe(ShowMoreInvoicesSuccessAction.create(this), ShowErrorAction.create(this)));
    }

    void hideLoadingFirst(){
        this.view.setRefreshing(false);
    }

    void showLoadingFirst(){
        this.view.hideLoading();
    }

    void resetFirstPage(){
        this.page = 2;
    }

    void showRefreshedPage(ArrayList<HistoryInvoiceEntity> invoices){
        this.view.showInvoices(invoices);
    }

    void showRefreshError(Throwable t){
        this.handleError(t, R.string.network_error, this.view);
    }

    @Override
    public void loadNextPage() {
        // Example: page is 2 after a refresh. A successful load shows page 2 and raises page to 3,
        // while a failed load leaves page at 2, so the next load-more asks for page 2 again.
        subscriptions.add(this.dataSource.getInvoiceHistory(this.page)
                .compose(RxSchedulers.applySchedulers())
                .doOnSubscribe(ShowLoadingAction.create(this))
                .doAfterTerminate(LoadFirstPageAction.create(this))
                .doOnCompleted(IncreasePageAction.create(this))
                .subscribe(ShowMoreInvoicesAction.create(this), ShowNetworkErrorAction.create(this)));
    }

    void hideRefresh(){
        this.view.setRefreshing(false);
    }

    void showRefreshLoading(){
        this.view.hideLoading();
    }

    void increasePage(){
        this.page++;
    }

    void showMorePage(ArrayList<HistoryInvoiceEntity> invoices){
        this.view.showMoreInvoices(invoices);
    }

    void showMoreError(Throwable t){
        this.handleError(t, R.string.network_error, this.view);
    }
}
