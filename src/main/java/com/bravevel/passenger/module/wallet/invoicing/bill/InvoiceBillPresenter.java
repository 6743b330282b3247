/*
 * Tracks which of the three pages InvoiceBillFragment shows and loads the invoice history from
 * PassengerRepository. Refresh asks for page 1 and replaces the list, and load-more asks for the
 * stored page number and appends. The counter moves only when a request completes, so a failed
 * request is retried with the same page.
 */
package com.bravevel.passenger.module.wallet.invoicing.bill;

import com.bravevel.passenger.R;
import com.bravevel.passenger.common.BasePresenter;
import com.bravevel.passenger.data.entity.HistoryInvoiceEntity;
import com.bravevel.passenger.data.entity.OrderInvoiceEntity;
import com.bravevel.passenger.data.user.PassengerRepository;
import com.bravevel.utils.RxSchedulers;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * Keeps the page shown by InvoiceBillFragment and loads the invoice history page by page.
 */
public class InvoiceBillPresenter extends BasePresenter {

    private InvoiceBillContract.InvoiceBillView view;
    private final PassengerRepository repository;
    private InvoiceBillPage currentPage = InvoiceBillPage.INVOICE_BILL;
    // Page requested by the next load-more call
    private int page = 1;

    @Inject
    public InvoiceBillPresenter(InvoiceBillContract.InvoiceBillView view, PassengerRepository repository) {
        this.view = view;
        this.repository = repository;
    }

    /**
     * Only returns the view to the list page; it starts no request.
     */
    public void loadData() {
        setPage(InvoiceBillPage.INVOICE_BILL);
    }

    public InvoiceBillPage getCurrentPage() {
        return currentPage;
    }

    public void setPage(InvoiceBillPage page) {
        currentPage = page;
        view.showPage(page);
    }

    public void switchPage(InvoiceBillPage page) {
        setPage(page);
    }

    /**
     * The page is switched before the item is handed over, so showInvoiceDetail reaches the view
     * after showPage.
     */
    public void switchPage(InvoiceBillPage page, HistoryInvoiceEntity item) {
        setPage(page);
        view.showInvoiceDetail(item);
    }

    public void refreshInvoiceBills() {
        // setRefreshing(false) runs when the request starts and hideLoading runs after it ends
        // either way; page becomes 2 only after success.
        subscriptions.add(repository.getInvoiceHistory(1)
                .compose(RxSchedulers.applySchedulers())
                .doOnSubscribe(() -> view.setRefreshing(false))
                .doAfterTerminate(() -> view.hideLoading())
                .doOnCompleted(() -> page = 2)
                .subscribe(list -> view.showHistoryInvoices(list), this::onError));
    }

    /**
     * Requests the stored page, for example 2 right after a refresh; on completion the counter
     * becomes 3, and on error it stays 2.
     */
    public void loadMoreInvoiceBills() {
        subscriptions.add(repository.getInvoiceHistory(page)
                .compose(RxSchedulers.applySchedulers())
                .doOnSubscribe(() -> view.setRefreshing(false))
                .doAfterTerminate(() -> view.hideLoading())
                .doOnCompleted(() -> page++)
                .subscribe(list -> view.appendHistoryInvoices(list), this::onError));
    }

    /**
     * The API has no list of the trips of one invoice, so the trip page shows its empty panel.
     */
    public void refreshBillOrders() {
        // No request is made, so the view is told at once.
        view.setRefreshing(false);
        view.showOrders(new ArrayList<OrderInvoiceEntity>());
    }

    public void loadMoreBillOrders() {
        view.appendOrders(new ArrayList<OrderInvoiceEntity>());
    }

    private void onError(Throwable throwable) {
        handleError(throwable, R.string.network_error, view);
    }
}
