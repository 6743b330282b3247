/*
 * Drives the wallet screen. switchPage records the page and tells the view, and loadBalance shows
 * the passenger balance. refreshBills and loadMoreBills turn route pages from OrderRepository into
 * bill rows, and they share one page counter. A refresh always fetches page 1 and sets the counter
 * to 2; each successful load-more fetches the counter's page and then advances it. Every request
 * is added to BasePresenter's subscriptions and reports failures through handleError with the
 * network-error string.
 */
package com.bravevel.passenger.module.home.menu.mywallet;

import com.bravevel.passenger.R;
import com.bravevel.passenger.common.BasePresenter;
import com.bravevel.passenger.data.entity.OrderEntity;
import com.bravevel.passenger.data.entity.RouteEntity;
import com.bravevel.passenger.data.entity.carpool.WalletBillEntity;
import com.bravevel.passenger.data.order.OrderRepository;
import com.bravevel.passenger.data.user.PassengerRepository;
import com.bravevel.utils.RxSchedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Keeps the page shown by MyWalletFragment, loads the balance for the home page and the finished
 * trips, page by page, as the bill list.
 */
public class MyWalletPresenter extends BasePresenter {

    private MyWalletContract.AwardView view;
    private final PassengerRepository passengerRepository;
    private final OrderRepository orderRepository;
    /**
     * Only switchPage changes this, so the page survives restarts while the presenter lives.
     */
    private WalletPage currentPage = WalletPage.MY_WALLET_HOME;
    // Page requested by the next load-more call
    private int page = 1;

    @Inject
    public MyWalletPresenter(MyWalletContract.AwardView view, PassengerRepository passengerRepository,
                             OrderRepository orderRepository) {
        this.view = view;
        this.passengerRepository = passengerRepository;
        this.orderRepository = orderRepository;
    }

    /**
     * The first start shows the home page; later starts keep the page the user is on.
     */
    @Override
    public void start() {
        if (firstSubscribe) {
            switchPage(currentPage);
        }
    }

    public WalletPage getCurrentPage() {
        return currentPage;
    }

    public void switchPage(WalletPage page) {
        currentPage = page;
        view.showPage(page);
    }

    public void loadBalance() {
        subscriptions.add(passengerRepository.getPassenger()
                .compose(RxSchedulers.applySchedulers())
                .subscribe(passenger -> view.showTotal(passenger.getBalance()), this::onError));
    }

    public void refreshBills() {
        // For example, after a refresh completes the page becomes 2, so the next loadMoreBills
        // asks for page 2 and moves the counter to 3 when it completes. A failed request never
        // reaches doOnCompleted, so the counter keeps its value and the same page is requested
        // again.
        subscriptions.add(orderRepository.getRoute(1)
                .map(MyWalletPresenter::toBills)
                .compose(RxSchedulers.applySchedulers())
                .doOnSubscribe(() -> view.setRefreshing(false))
                .doAfterTerminate(() -> view.hideLoading())
                .doOnCompleted(() -> page = 2)
                .subscribe(bills -> view.showBills(bills), this::onError));
    }

    public void loadMoreBills() {
        // This reads the counter when the call is built, not when it completes, so two load-more
        // calls started before either finishes ask for the same page.
        subscriptions.add(orderRepository.getRoute(page)
                .map(MyWalletPresenter::toBills)
                .compose(RxSchedulers.applySchedulers())
                .doOnSubscribe(() -> view.setRefreshing(false))
                .doAfterTerminate(() -> view.hideLoading())
                .doOnCompleted(() -> page++)
                .subscribe(bills -> view.appendBills(bills), this::onError));
    }

    static List<WalletBillEntity> toBills(RouteEntity route) {
        List<WalletBillEntity> bills = new ArrayList<>();
        // A route with no finished orders yields an empty list rather than null, so showBills and
        // appendBills always receive a list.
        if (route.getOrderDones() != null) {
            for (OrderEntity order : route.getOrderDones()) {
                bills.add(WalletBillEntity.createEntity(order));
            }
        }
        return bills;
    }

    private void onError(Throwable throwable) {
        handleError(throwable, R.string.network_error, view);
    }
}
