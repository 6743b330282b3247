/*
 * Drives the trip invoice flow shown by InvoiceDetailFragment: it stores the current InvoiceStage
 * and reports each change to the view. It loads invoiceable trips from OrderRepository for the
 * usable tab and saves the invoice through PassengerRepository. A refresh of the usable tab asks
 * for page 1 and replaces the list, load-more asks for usablePage and appends, and the counter
 * moves only after a request completes. The made tab is served from empty lists without any
 * request. confirmSelection must run before the edit stage, so that the view holds the chosen
 * trips and amount.
 */
package com.bravevel.passenger.module.wallet.invoicing.detail;

import com.bravevel.passenger.R;
import com.bravevel.passenger.common.BasePresenter;
import com.bravevel.passenger.data.entity.OrderInvoiceEntity;
import com.bravevel.passenger.data.order.OrderRepository;
import com.bravevel.passenger.data.params.SaveInvoiceParams;
import com.bravevel.passenger.data.user.PassengerRepository;
import com.bravevel.utils.RxSchedulers;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * Keeps the stage of the trip invoice flow, loads the invoiceable trips page by page and submits
 * the invoice.
 */
public class InvoiceDetailPresenter extends BasePresenter {

  private InvoiceDetailContract.View view;
  private final OrderRepository orderRepository;
  private final PassengerRepository passengerRepository;
  private InvoiceStage stage = InvoiceStage.INVOICE_DETAIL_HOME;
  // Page requested by the next load-more call on the usable tab
  private int usablePage = 1;

  @Inject
  public InvoiceDetailPresenter(InvoiceDetailContract.View view, OrderRepository orderRepository,
      PassengerRepository passengerRepository) {
    this.view = view;
    this.orderRepository = orderRepository;
    this.passengerRepository = passengerRepository;
  }

  /**
   * The first start shows the home stage; later starts keep the stage the user is on.
   */
  @Override
  public void start() {
    if (firstSubscribe) {
      // Re-sends the stored stage, which is INVOICE_DETAIL_HOME unless setStage already ran.
      setStage(stage);
    }
  }

  public InvoiceStage getStage() {
    return stage;
  }

  public void setStage(InvoiceStage stage) {
    this.stage = stage;
    view.showStage(stage);
  }

  public void refreshUsable() {
    subscriptions.add(orderRepository.getInvoices(1)
        .compose(RxSchedulers.applySchedulers())
        .doOnSubscribe(() -> view.setRefreshing(false))
        .doAfterTerminate(() -> view.hideLoading())
        .doOnCompleted(() -> usablePage = 2)
        .subscribe(list -> view.onListLoaded(list, HolderInvoiceHome.TAB_USABLE), this::onError));
  }

  /**
   * Example: after a refresh usablePage is 2, so this requests page 2 and success leaves it at 3;
   * an error keeps it at 2.
   */
  public void loadMoreUsable() {
    subscriptions.add(orderRepository.getInvoices(usablePage)
        .compose(RxSchedulers.applySchedulers())
        .doOnSubscribe(() -> view.setRefreshing(false))
        .doAfterTerminate(() -> view.hideLoading())
        .doOnCompleted(() -> usablePage++)
        .subscribe(list -> view.onListAppended(list, HolderInvoiceHome.TAB_USABLE), this::onError));
  }

  /**
   * The API has no list of trips already invoiced, so the made tab shows its empty panel.
   */
  public void refreshMade() {
    view.setRefreshing(false);
    view.onListLoaded(new ArrayList<OrderInvoiceEntity>(), HolderInvoiceHome.TAB_MADE);
  }

  public void loadMoreMade() {
    view.onListAppended(new ArrayList<OrderInvoiceEntity>(), HolderInvoiceHome.TAB_MADE);
  }

  /**
   * Hands the selected trips to the edit stage and shows it.
   */
  public void confirmSelection(String orderUuids, int type, double money) {
    // The view gets the details before showStage(INVOICE_DETAIL_EDIT) is called.
    view.applyEditDetails(orderUuids, type, money);
    setStage(InvoiceStage.INVOICE_DETAIL_EDIT);
  }

  public void saveInvoice(SaveInvoiceParams params) {
    // The saved result is ignored apart from triggering refreshEdit, and the stage is not changed
    // here; an error goes to handleError with R.string.network_error.
    subscriptions.add(passengerRepository.saveInvoice(params)
        .compose(RxSchedulers.applySchedulers())
        .doOnSubscribe(() -> view.setRefreshing(false))
        .doAfterTerminate(() -> view.hideLoading())
        .subscribe(result -> view.refreshEdit(), this::onError));
  }

  private void onError(Throwable throwable) {
    handleError(throwable, R.string.network_error, view);
  }
}
