/*
 * Loads the passenger from the repository when started and pushes it to the view, which displays
 * the invoice balance. Failures go to the shared error handling with a network-error message.
 */
package com.bravevel.passenger.module.wallet.invoice;

import com.bravevel.passenger.R;
import com.bravevel.passenger.common.BasePresenter;
import com.bravevel.passenger.data.entity.PassengerEntity;
import com.bravevel.passenger.data.user.PassengerRepository;
import com.bravevel.utils.RxSchedulers;

import javax.inject.Inject;

public class InvoicePresenter extends BasePresenter implements InvoiceContract.Presenter {

    private final PassengerRepository repository;
    private InvoiceContract.View2 view;

    @Inject
    public InvoicePresenter(InvoiceContract.View2 view, PassengerRepository repository) {
        this.view = view;
        this.repository = repository;
    }

    @Override
    public void start() {
        // The subscription is kept in the base presenter's subscriptions. The view's refreshing
        // state is cleared on subscribe, and its loading indicator is hidden after the request
        // ends with either success or error.
        subscriptions.add(
                repository.getPassenger()
                        .compose(RxSchedulers.applySchedulers())
                        .doOnSubscribe(this::hideLoading)
                        .doAfterTerminate(this::onRequestFinished)
                        .subscribe(this::showBalance, this::handleError)
        );
    }

    void hideLoading() {
        view.setRefreshing(false);
    }

    void onRequestFinished() {
        view.hideLoading();
    }

    private void showBalance(PassengerEntity passengerEntity) {
        view.showInvoiceBalance(passengerEntity);
    }

    private void handleError(Throwable throwable) {
        handleError(throwable, R.string.network_error, view);
    }



    @Override public void stop() { super.stop();
    }
}
