/*
 * Loads the coupons for an order from WalletRepository and feeds them to the view in pages. start,
 * refresh and loadMore each add one RxJava subscription to the inherited subscriptions. The
 * request is scheduled through RxSchedulers, the Action classes call back into the package-private
 * methods here, and each result is converted to CouponVO items. The page field is the shared
 * state: start and refresh reset it to 1 after a completed request, and loadMore advances it.
 */
package com.bravevel.passenger.module.selectcoupon;

import com.bravevel.passenger.R;
import com.bravevel.passenger.common.BasePresenter;
import com.bravevel.passenger.data.entity.CouponEntity;
import com.bravevel.passenger.data.entity.CouponPayListEntity;
import com.bravevel.passenger.data.wallet.WalletRepository;
import com.bravevel.passenger.module.vo.CouponVO;
import com.bravevel.utils.RxSchedulers;

import java.util.ArrayList;

import javax.inject.Inject;

public class SelectCouponPresenter extends BasePresenter implements SelectCouponContract.Presenter{

    private String carType;
    private String orderUuid;
    private String couponUuid;
    /**
     * Last page loaded; loadMore requests page + 1 and stores that number only after the request
     * completes.
     */
    private int page = 1;
    private SelectCouponContract.View2 view;
    private WalletRepository repository;

    @Inject
    public SelectCouponPresenter(SelectCouponContract.View2 view, WalletRepository repository) {
        this.view = view;
        this.repository = repository;
    }


    @Override
    public void start() {
        // firstSubscribe comes from BasePresenter; when it is false, resuming issues no request.
        if (firstSubscribe) {
            // Callback order: setRefreshing(false) when subscribed, applyInitialResult for each
            // emitted list, resetPageToFirst on completion, then hideLoading after completion or
            // error.
            subscriptions.add(repository.getCouponPayInfo(1,orderUuid)
                    .compose(RxSchedulers.applySchedulers())
                    .doOnSubscribe(HideLoadingAction.create(this))
                    .doAfterTerminate(StopFooterLoadingAction.create(this))
                    .doOnCompleted(ResetPageAction.create(this))
                    .subscribe(InitialCouponsAction.create(this), InitialErrorAction.create(this)));
        }
    }

    final void hideLoadingIndicator() {
        view.setRefreshing(false);
    }

    final void stopFooterLoading() {
        view.hideLoading();;
    }

    final void resetPageToFirst() {
        page = 1;
    }

    void applyInitialResult(CouponPayListEntity data) {
        // A null coupon list yields an empty list, so the view still receives a count and an empty
        // list.
        ArrayList<CouponVO> rideOrderVOList = new ArrayList<>();
        if (data.getCouponList()!=null){
            for (CouponEntity item : data.getCouponList()) {
                rideOrderVOList.add(CouponVO.createFrom(item));
            }
        }
        view.showCouponCount(data.getCouponNum());
        view.showCoupons(rideOrderVOList);
    }

    void showInitialError(Throwable error) {
        // Passes the error, the network_error string and the view to the inherited handleError.
        handleError(error,R.string.network_error,view);
    }

    @Override
    public void stop() {
        super.stop();
    }


    @Override
    public void initArguments(String carType, String orderUuid,String couponUuid) {
        this.carType = carType;
        this.orderUuid = orderUuid;
        this.couponUuid = couponUuid;
    }

    @Override
    public void refresh() {
        // Always requests page 1; applyRefreshResult replaces the shown list instead of appending
        // to it.
        subscriptions.add(repository.getCouponPayInfo(1,orderUuid)
                .compose(RxSchedulers.applySchedulers())
                .doOnSubscribe(HideRefreshLoadingAction.create(this))
                .doAfterTerminate(StopRefreshingAction.create(this))
                .doOnCompleted(ResetPageOnRefreshAction.create(this))
                .subscribe(RefreshCouponsAction.create(this), RefreshErrorAction.create(this)));
    }

    final void hideRefreshLoadingIndicator() {
        view.setRefreshing(false);
    }

    final void finishRefresh() {
        view.hideLoading();
    }

    final void resetPageOnRefresh() {
        page = 1;
    }

    void applyRefreshResult(CouponPayListEntity data) {
        ArrayList<CouponVO> rideOrderVOList = new ArrayList<>();
        if (data.getCouponList()!=null){
            for (CouponEntity item : data.getCouponList()) {
                rideOrderVOList.add(CouponVO.createFrom(item));
            }
        }
        view.showCouponCount(data.getCouponNum());
        view.showCoupons(rideOrderVOList);
    }

    void showRefreshError(Throwable error) {
        handleError(error,R.string.network_error,view);
    }

    @Override
    public void loadMore() {
        // Example: with page at 1 this requests page 2. If the request completes, page becomes 2
        // and the next call asks for 3; an error leaves page at 1, so page 2 is requested again.
        subscriptions.add(repository.getCouponPayInfo(page + 1,orderUuid)
                .compose(RxSchedulers.applySchedulers())
                .doOnSubscribe(HideFooterLoadingAction.create(this))
                .doAfterTerminate(StopRefreshAction.create(this))
                .doOnCompleted(IncrementPageAction.create(this))
                .subscribe(LoadMoreCouponsAction.create(this), LoadMoreErrorAction.create(this)));
    }

    final void hideFooterLoadingIndicator() {
        view.setRefreshing(false);
    }

    final void stopRefreshing() {
        view.hideLoading();
    }

    final void incrementPage() {
        page += 1;
    }

    void applyLoadMoreResult(CouponPayListEntity data) {
        // Same conversion as the other results, but the items are appended, and an empty list lets
        // the fragment mark that no more data remains.
        ArrayList<CouponVO> rideOrderVOList = new ArrayList<>();
        if (data.getCouponList()!=null){
            for (CouponEntity item : data.getCouponList()) {
                rideOrderVOList.add(CouponVO.createFrom(item));
            }
        }
        view.showCouponCount(data.getCouponNum());
        view.appendCoupons(rideOrderVOList);
    }

    void showLoadMoreError(Throwable error) {
        handleError(error,R.string.network_error,view);
    }
}
