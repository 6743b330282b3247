/*
 * Loads the current passenger's wallet data and drives the view. start subscribes to
 * PassengerRepository.getPassenger through RxSchedulers and the four action classes. On subscribe
 * the view's refreshing state is turned off, each result goes to showWalletInfo, and errors go to
 * handleError. After the stream ends, the view's hideLoading runs.
 */
package com.bravevel.passenger.module.wallet;

import com.bravevel.passenger.R;
import com.bravevel.passenger.common.BasePresenter;
import com.bravevel.passenger.data.entity.PassengerEntity;
import com.bravevel.passenger.data.user.PassengerRepository;
import com.bravevel.utils.RxSchedulers;

import javax.inject.Inject;

public class WalletPresenter extends BasePresenter implements WalletContract.Presenter {

    private WalletContract.View2 view;
    private final PassengerRepository dataManager;

    @Inject
    public WalletPresenter(WalletContract.View2 view, PassengerRepository dataManager) {
        this.view = view;
        this.dataManager = dataManager;
    }

    @Override
    public void start() {
        // Every call adds another subscription to the shared subscriptions set; the fragment calls
        // this on each onResume.
        subscriptions.add(dataManager.getPassenger()
                .compose(RxSchedulers.applySchedulers())
                .doOnSubscribe(HideLoadingAction.create(this))
                .doAfterTerminate(OnTerminateAction.create(this))
                .subscribe(OnNextAction.create(this), OnErrorAction.create(this))
        );


    }

    final void hideLoading() {
        view.setRefreshing(false);
    }

    final void showLoading() {
        view.hideLoading();
    }

    void onWalletLoaded(PassengerEntity passengerEntity) {
        view.showWalletInfo(passengerEntity);
    }

    void onLoadError(Throwable e){
        // Passes the network_error string and the view to BasePresenter.handleError, which decides
        // what is shown.
        this.handleError(e, R.string.network_error, view);
    }

    @Override
    public void stop() {
        // Cleanup is left entirely to BasePresenter.stop.
        super.stop();
    }
}
