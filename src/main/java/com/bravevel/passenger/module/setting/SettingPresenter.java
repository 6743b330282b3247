/*
 * Presenter for the settings screen that reads login state from PassengerRepository and drives a
 * SettingViewContract. start shows the logout confirmation only for a logged-in user. logout
 * clears both repositories and the session, then posts a payment event. checkUpgrade requests a
 * token, composed with RxSchedulers.io(), and routes each outcome through small callback classes
 * back into this presenter.
 */
package com.bravevel.passenger.module.setting;

import javax.inject.Inject;
import com.bravevel.passenger.R;
import com.bravevel.passenger.common.BasePresenter;
import com.bravevel.passenger.data.address.AddressRepository;
import com.bravevel.passenger.data.user.PassengerRepository;
import com.bravevel.passenger.event.PaymentEvent;
import com.bravevel.utils.RxSchedulers;
import com.bravevel.utils.PreferenceHelper;
import org.greenrobot.eventbus.EventBus;

public class SettingPresenter extends BasePresenter implements SettingContract.SettingPresenterContract {

    private SettingContract.SettingViewContract view;

    private final PassengerRepository settingManager;

    private final AddressRepository accountManager;

    @Inject
    PreferenceHelper utils;

    @Inject
    public SettingPresenter(SettingContract.SettingViewContract view, PassengerRepository settingManager, AddressRepository accountManager) {
        this.view = view;
        this.settingManager = settingManager;
        this.accountManager = accountManager;
    }

    @Override
    public void start() {

            if(settingManager.isLoggedIn()) {
                view.showLogoutConfirm();

            }
    }

    @Override
    public void stop() {
        super.stop();
    }

    @Override
    public void logout() {
        // The event is posted only after all three clear calls have returned.
        accountManager.clearCache();
        settingManager.clearCache();
        settingManager.clearSession();

        EventBus.getDefault().post(new PaymentEvent(PaymentEvent.PAYMENT_CODE_101111));
    }

    @Override
    public void checkUpgrade() {
        // The subscription is kept in the inherited subscriptions collection; on subscribe the
        // view's refreshing indicator is turned off, and after success or error the loading view
        // is hidden.
        subscriptions.add(settingManager.getToken()
                .compose(RxSchedulers.io())
                .doOnSubscribe(HideLoadingAction.create(this))
                .doAfterTerminate(ShowLoadingAction.create(this))
                .subscribe(ShowMessageAction.create(this), ShowNetworkErrorAction.create(this)));
    }

    final void onLoadFinished() {
        view.setRefreshing(false);
    }

    final void onLoadStart() {
        view.hideLoading();
    }

    /**
     * The string is not read; any emitted token leads to the login prompt.
     */
    void showMessage(String s) {
        view.showLoginPrompt();
    }

    void showNetworkError(Throwable e) {
        handleError(e, R.string.network_error, view);
    }
}
