/*
 * Sends an invoice save request through the passenger repository and reports the outcome to the
 * injected view. saveInvoice builds one Rx chain whose subscription is added to the inherited
 * subscriptions collection. Hooks on that chain drive the view's refresh and loading indicators,
 * and the success and error callbacks choose between onInvoiceSuccess and the shared error
 * handler.
 */
package com.bravevel.passenger.module.wallet.invoice.moneyinvoice;

import com.bravevel.network.RequestBean;
import com.bravevel.passenger.R;
import com.bravevel.passenger.common.BasePresenter;
import com.bravevel.passenger.data.user.PassengerRepository;
import com.bravevel.passenger.data.params.SaveInvoiceParams;
import com.bravevel.utils.RxSchedulers;
import javax.inject.Inject;

public class MoneyInvoicePresenter extends BasePresenter implements MoneyInvoiceContract.Presenter{
    private MoneyInvoiceContract.View2 view;
    private final PassengerRepository repository;

    @Inject
    public MoneyInvoicePresenter(MoneyInvoiceContract.View2 view, PassengerRepository repository) {
        this.view = view;
        this.repository = repository;
    }

    @Override
    public void start() {
    }

    @Override
    public void stop() {
        super.stop();
    }

    @Override
    public void saveInvoice(SaveInvoiceParams params) {
        // The refresh indicator is switched off as soon as the request is subscribed. hideLoading
        // runs after the chain terminates, so the loading state clears on both success and error.
        subscriptions.add(this.repository.saveInvoice(params).compose(RxSchedulers.applySchedulers()).doOnSubscribe(() -> stopRefreshing()).doAfterTerminate(() -> finishLoading())
                .subscribe(o -> onSaveSuccess(o), o -> onSaveError(o)));
    }

    final void stopRefreshing() {
        view.setRefreshing(false);
    }

    final void finishLoading() {
        view.hideLoading();
    }

    private void onSaveSuccess(RequestBean requestBean) {
        view.onInvoiceSuccess();
    }

    private void onSaveError(Throwable throwable) {
        // Any failure goes to the inherited handleError together with the network_error string
        // resource and the view.
        handleError(throwable, R.string.network_error, view);
    }

}
