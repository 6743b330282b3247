package com.bravevel.passenger.module.home.carpool;

import com.bravevel.passenger.common.BasePresenter;
import com.bravevel.passenger.data.address.AddressRepository;
import com.bravevel.passenger.data.home.HomeUIManager;
import com.bravevel.passenger.data.location.AmapLocationRepository;
import com.bravevel.passenger.module.vo.AddressVO;
import com.bravevel.utils.RxSchedulers;

/**
 * 拼车首页：起点来自定位，出发时间由用户选择
 */
public class SpecialPoolPresenter extends BasePresenter {

    final HomeUIManager repository;
    private final HomeContract.View view;
    private final AmapLocationRepository locationRepository;
    private final AddressRepository addressRepository;
    private AddressVO origin;
    private long bookingTime;

    public SpecialPoolPresenter(HomeContract.View view, HomeUIManager repository,
                                AmapLocationRepository locationRepository, AddressRepository addressRepository) {
        this.view = view;
        this.repository = repository;
        this.locationRepository = locationRepository;
        this.addressRepository = addressRepository;
    }

    /**
     * Runs before the holders exist, so it touches no view.
     */
    public void init() {
        bookingTime = System.currentTimeMillis();
    }

    public void refresh() {
        view.showBookingTime(bookingTime);
        if (origin == null) {
            locate();
        } else {
            view.showOriginAddress(origin);
        }
        // the destination picked on the address screen (AddressType.DEST_POOL)
        subscriptions.add(addressRepository.loadRecentAddress()
                .filter(entity -> entity != null)
                .map(AddressVO::createFrom)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(view::showDestAddress, Throwable::printStackTrace));
    }

    /**
     * A failed fix shows the origin as unavailable.
     */
    public void locate() {
        subscriptions.add(locationRepository.locate()
                .map(AddressVO::createFrom)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(address -> view.showOriginAddress(origin = address),
                        throwable -> view.showOriginAddress(null)));
    }

    public void setBookingTime(long timeMillis) {
        bookingTime = timeMillis;
        view.showBookingTime(timeMillis);
    }
}
