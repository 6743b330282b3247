/*
 * Drives the recharge screen's data and payments. start loads the recharge amount list from
 * WalletRepository and the pay types from PassengerRepository, and each result or error is passed
 * back to the view. showMessage and requestAlipay ask WalletRepository for payment data and hand
 * it to WechatPay or PayManager. Each request joins the inherited subscriptions, turns refreshing
 * off when subscribed and hides loading when it ends. Between init and release the presenter is
 * registered on EventBus, and pay result events route to the view's stop, onPayCancelled or
 * loadPayTypeOptions.
 */
package com.bravevel.passenger.module.wallet.recharge;

import com.bravevel.passenger.R;
import com.bravevel.passenger.common.BasePresenter;
import com.bravevel.passenger.constant.WechatPay;
import com.bravevel.passenger.data.entity.PayTypeEntity;
import com.bravevel.passenger.data.entity.RechargeEntity;
import com.bravevel.passenger.data.entity.WechatEntity;
import com.bravevel.passenger.data.user.PassengerRepository;
import com.bravevel.passenger.data.wallet.WalletRepository;
import com.bravevel.passenger.event.MapEvent;
import com.bravevel.passenger.pay.PayManager;
import com.bravevel.utils.DeviceUtils;
import com.bravevel.utils.RxSchedulers;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RechargePresenter extends BasePresenter implements RechargeContract.Presenter {
    private RechargeContract.View2 view;
    private WalletRepository walletDataSource;
    private PassengerRepository rechargeDataSource;

    @Inject
    public RechargePresenter(RechargeContract.View2 view, WalletRepository walletDataSource, PassengerRepository rechargeDataSource) {
        this.view = view;
        this.walletDataSource = walletDataSource;
        this.rechargeDataSource = rechargeDataSource;

    }

    /**
     * Must be paired with release. EventBus throws if the same subscriber registers twice without
     * unregistering in between.
     */
    public void init() {
        EventBus.getDefault().register(this);
    }

    @Override
    public void start() {
        // Both requests run on every resume, and their results arrive independently, so the grid
        // and the pay list can update in either order.
        loadPayTypeOptions();
        registerNetworkReceiver();
    }

    @Override
    public void stop() {
        super.stop();
    }

    public void release() {
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onNetworkDisconnected() {
        // Only calls back the view's start, which clears the typed amount.
        view.start();
    }


    @Override
    public void loadPayTypeOptions() {
        // doOnSubscribe fires when the request starts and doAfterTerminate fires after success or
        // error, so loading is hidden on both paths.
        subscriptions.add(walletDataSource.getRechargeList()
                .compose(RxSchedulers.applySchedulers())
                .doOnSubscribe(() -> stopRefreshing())
                .doAfterTerminate(() -> hideLoading())
                .subscribe(rechargeItems -> showRechargeItems(rechargeItems), throwable -> onPayTypesError(throwable)));
    }

    final void stopRefreshing() {
        view.setRefreshing(false);
    }


    final void hideLoading() {
        view.hideLoading();
    }

    /**
     * The view ignores lists shorter than six items.
     */
    final void showRechargeItems(List<RechargeEntity> rechargeItems) {
        view.showRechargeItems(rechargeItems);
    }

    /**
     * Errors go to the inherited handleError along with the network_error string and the view.
     */
    final void onPayTypesError(Throwable throwable) {
        handleError(throwable, R.string.network_error, view);
    }


    //微信支付

    @Override
    public void showMessage(String money) {
        // The money string comes from the fragment, for example "300.0"; device info is read from
        // the view's context at call time.
        subscriptions.add(walletDataSource.wechatPay(money, DeviceUtils.getDeviceInfo(view.getContext()))
                .compose(RxSchedulers.applySchedulers())
                .doOnSubscribe(() -> stopRefreshingForWechat())
                .doAfterTerminate(() -> hideLoadingForWechat())
                .subscribe(result -> payWithWechat(result), throwable -> onWechatError(throwable)));

    }

    final void stopRefreshingForWechat() {
        view.setRefreshing(false);
    }

    final void hideLoadingForWechat() {
        view.hideLoading();
    }

    private void payWithWechat(WechatEntity result) {
        // The returned data is handed to WechatPay with the constant 2, the same value passed to
        // PayManager for Alipay.
        WechatPay.getInstance(view.getContext()).pay(result, 2);
    }

    private void onWechatError(Throwable throwable) {
        handleError(throwable, R.string.network_error, view);
    }

    //支付宝支付
    @Override
    public void requestAlipay(final String money) {
        // recharge yields a String that startAlipayPay passes to PayManager unchanged.
        subscriptions.add(walletDataSource.recharge(money)
                .compose(RxSchedulers.applySchedulers())
                .doOnSubscribe(() -> stopRefreshingForAlipay())
                .doAfterTerminate(() -> hideLoadingForAlipay())
                .subscribe((String result) -> startAlipayPay(result), throwable -> onAlipayError(throwable)));
    }

    final void stopRefreshingForAlipay() {
        view.setRefreshing(false);
    }

    final void hideLoadingForAlipay() {
        view.hideLoading();
    }

    private void startAlipayPay(String result) {
        PayManager.getInstance().startPay(view.getContext(), result, 2);
    }

    private void onAlipayError(Throwable throwable) {
        handleError(throwable, R.string.network_error, view);
    }


    @Override
    public void registerNetworkReceiver() {
        // Pay types are requested with the argument 2, and the list goes to the view's
        // showPayTypeItems, which replaces its rows.
        subscriptions.add(rechargeDataSource.getPayTypesOf(2)
                .compose(RxSchedulers.applySchedulers())
                .doOnSubscribe(() -> stopRefreshingForPayTypes())
                .doAfterTerminate(() -> hideLoadingForPayTypes())
                .subscribe(payTypeItems -> showPayTypeItems(payTypeItems), throwable -> onPayTypeOfError(throwable)));
    }

    final void stopRefreshingForPayTypes() {
        view.setRefreshing(false);
    }

    final void hideLoadingForPayTypes() {
        view.hideLoading();
    }

    private void showPayTypeItems(List<PayTypeEntity> payTypeItems) {
        view.showPayTypeItems(payTypeItems);
    }

    private void onPayTypeOfError(Throwable throwable) {
        handleError(throwable, R.string.network_error, view);
    }

    /**
     * Delivered on the main thread because the handlers touch views, and only while registered
     * between init and release; codes other than the three listed are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPayEvent(MapEvent payload) {
        switch (payload.code) {
            case MapEvent.MAP_CODE_1:
                view.stop();
                break;
            case MapEvent.MAP_CODE_2:
                view.onPayCancelled();
                break;
            case MapEvent.MAP_CODE_3:
                view.loadPayTypeOptions();
                break;
        }
    }
}
