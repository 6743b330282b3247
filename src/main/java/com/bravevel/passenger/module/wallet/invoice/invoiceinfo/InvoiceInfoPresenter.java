/*
 * Presenter for the invoice-info screen: submitInvoice sends SaveInvoiceParams through
 * PassengerRepository.saveInvoice and reports back to the View2 given at construction. The view's
 * refreshing state is cleared when the request is subscribed and its loading indicator is hidden
 * after success or failure. Then either onInvoiceSuccess or the shared error handling runs.
 */
package com.bravevel.passenger.module.wallet.invoice.invoiceinfo;

import com.bravevel.network.RequestBean;
import com.bravevel.passenger.R;
import com.bravevel.passenger.common.BasePresenter;
import com.bravevel.passenger.data.params.SaveInvoiceParams;
import com.bravevel.passenger.data.user.PassengerRepository;
import com.bravevel.utils.RxSchedulers;

import javax.inject.Inject;

public class InvoiceInfoPresenter extends BasePresenter implements InvoiceInfoContract.Presenter {

  private final PassengerRepository dataManager;

  private InvoiceInfoContract.View2 view;

  @Inject
  public InvoiceInfoPresenter(InvoiceInfoContract.View2 view, PassengerRepository dataManager) {
    this.view = view;
    this.dataManager = dataManager;

  }

  @Override
  public void start() {


  }

  @Override
  public void stop() {
    super.stop();
  }


  @Override
  public void submitInvoice(SaveInvoiceParams params){

    // The subscription is added to the inherited subscriptions collection. doAfterTerminate runs
    // on both the success and the error path, so neither handler has to call hideLoading itself.
    subscriptions.add(dataManager.saveInvoice(params)
            .compose(RxSchedulers.applySchedulers())
            .doOnSubscribe(() -> stopLoading())
            .doAfterTerminate(() -> finishRequest())
            .subscribe(result -> onSaveSuccess(result),
                    error -> onSaveError(error))

    );


  }


  final void stopLoading() {
    view.setRefreshing(false);

  }

  final void finishRequest() {
    view.hideLoading();
  }


  private void onSaveSuccess(RequestBean result){
    view.onInvoiceSuccess();
  }


  private void onSaveError (Throwable t){


    // Failures are passed to the inherited handleError together with the network_error string
    // resource and the view.
    handleError(t, R.string.network_error,view);

  }
}
