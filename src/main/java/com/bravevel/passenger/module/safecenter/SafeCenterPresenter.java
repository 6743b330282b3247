/*
 * Every request runs through the base presenter's subscription list with the shared schedulers.
 * requestLocation feeds the address to the view, the two report methods post an alarm for an
 * order, and refreshSafeState and setRealTimeLocation read and write the passenger's location
 * sharing. setRealTimeLocation falls back to refreshSafeState on failure, so the switch on screen
 * returns to the saved value.
 */
package com.bravevel.passenger.module.safecenter;

import com.bravevel.passenger.api.UserApi;
import com.bravevel.passenger.common.BasePresenter;
import com.bravevel.passenger.data.entity.BusinessEntity;
import com.bravevel.passenger.data.home.HomeUIManager;
import com.bravevel.passenger.data.location.AmapLocationRepository;
import com.bravevel.passenger.data.user.PassengerRepository;
import com.bravevel.utils.RxSchedulers;

import java.util.HashMap;

/**
 * Location for the 110 panel, the alarm report and the real-time location switch.
 */
public class SafeCenterPresenter extends BasePresenter {

    private final SafeCenterContract.SafeCenterView view;
    private final AmapLocationRepository locationRepository;
    private final PassengerRepository passengerRepository;
    private final HomeUIManager homeUIManager;
    private final UserApi userApi;

    public SafeCenterPresenter(SafeCenterContract.SafeCenterView view, AmapLocationRepository locationRepository,
                               PassengerRepository passengerRepository, HomeUIManager homeUIManager, UserApi userApi) {
        this.view = view;
        this.locationRepository = locationRepository;
        this.passengerRepository = passengerRepository;
        this.homeUIManager = homeUIManager;
        this.userApi = userApi;
    }

    /**
     * A failed fix shows as a null address.
     */
    public void requestLocation() {
        subscriptions.add(locationRepository.locate()
                .compose(RxSchedulers.applySchedulers())
                .subscribe(location -> view.showLocationAddress(location.getAddress()),
                        throwable -> view.showLocationAddress(null)));
    }

    /**
     * 当前业务类型，未知时为 0
     */
    public int getBusiType() {
        BusinessEntity business = homeUIManager.getCurrentBusiness();
        return business == null ? 0 : business.getType();
    }

    public void reportSafe(String orderUuid, String address) {
        addAlarm(orderUuid, address);
    }

    /**
     * 拼车订单(业务类型 6)的报警，与其它订单走同一接口
     */
    public void reportSafeOrder(String orderUuid, String address) {
        addAlarm(orderUuid, address);
    }

    /**
     * The order uuid key is always put, even when the uuid is null; a null address leaves the
     * address key out of the map.
     */
    private void addAlarm(String orderUuid, String address) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("orderUuid", orderUuid);
        if (address != null) params.put("address", address);
        // The result is ignored and failures are only printed, so the screen gets no sign of
        // whether the alarm went through.
        subscriptions.add(userApi.addAlarm(params)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(s -> { }, Throwable::printStackTrace));
    }

    public void refreshSafeState() {
        // Failures are only printed, which leaves the screen's last shown state in place.
        subscriptions.add(passengerRepository.getPassenger()
                .compose(RxSchedulers.applySchedulers())
                .subscribe(view::showLocalSafeInfo, Throwable::printStackTrace));
    }

    /**
     * 1 开启行程分享, 0 关闭. A failure reloads the saved state.
     */
    public void setRealTimeLocation(int realTimeLocation) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("realTimeLocation", realTimeLocation);
        // On success the switch shows on only for 1; passing 0, or any other value, shows it off.
        subscriptions.add(passengerRepository.postParams(params)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(s -> view.setLocalSafeEnabled(realTimeLocation == 1),
                        throwable -> refreshSafeState()));
    }
}
