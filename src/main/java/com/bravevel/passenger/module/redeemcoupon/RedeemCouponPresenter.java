/*
 * Turns a redemption code into coupons for the view. redeem asks the repository for coupon
 * entities, maps each one to a CouponVO and gathers them into one list. The subscription sends
 * that list to onCouponsLoaded and any failure to onError, and both pass the outcome on to the
 * view.
 */
package com.bravevel.passenger.module.redeemcoupon;

import com.bravevel.network.RequestError;
import com.bravevel.passenger.R;
import com.bravevel.passenger.common.BasePresenter;
import com.bravevel.passenger.data.entity.CouponEntity;
import com.bravevel.passenger.data.user.PassengerRepository;
import com.bravevel.passenger.module.vo.CouponVO;
import com.bravevel.utils.RxSchedulers;

import java.util.List;

import javax.inject.Inject;

public class RedeemCouponPresenter extends BasePresenter
        implements RedeemCouponContract.Presenter {

    private RedeemCouponContract.View view;
    private final PassengerRepository repository;

    @Inject
    public RedeemCouponPresenter(RedeemCouponContract.View view, PassengerRepository repository) {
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
    public void redeem(String code) {
        // For example, a response list of three entities becomes three CouponVOs in a single list,
        // and an empty list still completes and reaches showCoupons as an empty list. The
        // subscription is kept in subscriptions from BasePresenter.
        subscriptions.add(repository.getCoupons(code)
                .flatMapIterable(ToIterableFunc.getInstance())
                .map(CouponEntityToVoFunc.getInstance())
                .toList()
                .compose(RxSchedulers.applySchedulers())
                .subscribe(SuccessAction.create(this),
                        ErrorAction.create(this))
        );
    }

    static Iterable<CouponEntity> toIterable(List<CouponEntity> list) {
        return list;
    }

    final void onCouponsLoaded(List<CouponVO> couponVOs) {
        view.showCoupons(couponVOs);
    }

    void onError(Throwable throwable) {
        // A RequestError with return code 90000 shows the server's message; every other failure
        // goes to handleError with the network_error string.
        if (throwable instanceof RequestError && ((RequestError) throwable).getReturnCode() == 90000) {
            view.showError(((RequestError) throwable).getMsg());
        } else {
            handleError(throwable, R.string.network_error, view);
        }
    }

}
