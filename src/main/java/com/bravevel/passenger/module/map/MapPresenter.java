/*
 * Drives the map view from three sources: the last known location loaded at start, route and
 * user-info requests made by the view, and OrderEvent messages from the default EventBus.
 * Repository calls are RxJava streams composed with RxSchedulers.io and added to the inherited
 * subscriptions. Results go straight to the view; errors go to handleError with the network error
 * string, or to showError. onMapEvent reads each event's code, casts its data, extra and extraData
 * to the types that code implies, and calls one view method. Map clicks flow the other way, posted
 * back onto the bus.
 */
package com.bravevel.passenger.module.map;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.DriveRouteResult;
import com.bravevel.passenger.R;
import com.bravevel.passenger.common.BasePresenter;
import com.bravevel.passenger.data.address.AddressRepository;
import com.bravevel.passenger.data.entity.PassengerEntity;
import com.bravevel.passenger.data.entity.RealPointLibEntity;
import com.bravevel.passenger.data.location.AmapLocationRepository;
import com.bravevel.passenger.data.user.PassengerRepository;
import com.bravevel.passenger.event.OrderEvent;
import com.bravevel.passenger.module.vo.CarVO;
import com.bravevel.passenger.module.vo.DriverCarVO;
import com.bravevel.passenger.module.vo.LocationVO;
import com.bravevel.utils.Logger;
import com.bravevel.utils.RxSchedulers;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import javax.inject.Inject;
import rx.Observable;
import rx.functions.Action1;

public class MapPresenter extends BasePresenter implements MapContract.Presenter {

    private MapContract.View2 view;

    private AddressRepository appDataSource;
    private PassengerRepository userDataSource;
    private AmapLocationRepository orderDataSource;

    /**
     * Set by the 110 and 120 event cases to the car they display.
     */
    private DriverCarVO driverCar;

    @Inject
    public MapPresenter(MapContract.View2 view,
                        AddressRepository appDataSource,
                        PassengerRepository userDataSource,
                        AmapLocationRepository orderDataSource) {
        this.view = view;
        this.appDataSource = appDataSource;
        this.userDataSource = userDataSource;
        this.orderDataSource = orderDataSource;
    }

    @Override
    public void start() {
        // start does nothing unless the inherited active flag is set, so no location request is
        // made before then.
        if (!active) {
            return;
        }
        // The saved location recentres the map without animation; a failed load is reported as a
        // network error through the view.
        subscriptions.add(appDataSource.getLastLocation()
                .compose(RxSchedulers.<LatLng>io())
                .subscribe(new Action1<LatLng>() {
                       @Override
                       public void call(LatLng latLng) {
                           MapPresenter.this.moveToPoint(latLng);
                       }
                   },
                        new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                MapPresenter.this.handleNetworkError(throwable);
                            }
                        }));
    }

    private void moveToPoint(LatLng lng) {
        view.moveMapCenter(lng, false);
    }

    /**
     * The error path of start. Like reportError, it passes R.string.network_error and the view to
     * the base handleError.
     */
    final void handleNetworkError(Throwable t) {
        handleError(t, R.string.network_error, view);
    }

    @Override
    public void stop() {
        // Adds nothing to the base stop; this class leaves the bus only in unregisterEvents.
        super.stop();
    }

    /**
     * ThreadMode.MAIN delivers each event on the main thread whatever thread posted it, so every
     * case can call the view directly. Each cast assumes the sender used the matching types: a
     * mismatch throws ClassCastException, and unboxing a null Boolean or Integer throws
     * NullPointerException. Codes with no case here are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMapEvent(OrderEvent event) {
        switch (event.code) {
            case OrderEvent.ORDER_CODE_101: {
                // The point is saved as the last location before the map moves, so a later start
                // recentres on it. extra must be a non-null Boolean to serve as the animate flag.
                LatLng latLng = (LatLng) event.data;
                appDataSource.saveLastLocation(latLng);
                view.moveMapCenter(latLng, (boolean) event.extra);
                break;
            }
            // Codes 1022 and 102 differ only in animation: both pass data and extra as x and y to
            // moveMapTo, animated for 1022 and not for 102.
            case OrderEvent.ORDER_CODE_1022: {
                int x = (int) event.data;
                int y = (int) event.extra;
                view.moveMapTo(x, y, true);
                break;
            }
            case OrderEvent.ORDER_CODE_102: {
                int x = (int) event.data;
                int y = (int) event.extra;
                view.moveMapTo(x, y, false);
                break;
            }
            case OrderEvent.ORDER_CODE_103: {
                LocationVO location = (LocationVO) event.data;
                // Unlike the other boolean casts, a missing extra is allowed here and means no
                // animation. For example, extra null gives animate false, and Boolean.TRUE gives
                // true.
                boolean animate = (event.extra != null && (boolean) event.extra);
                view.addMarker2(location, animate);
                break;
            }
            case OrderEvent.ORDER_CODE_104: {
                LocationVO.LocationVOType originLocationType = (LocationVO.LocationVOType) event.data;
                view.setLocationType(originLocationType);
                break;
            }
            case OrderEvent.ORDER_CODE_105: {
                view.setLoadingVisible((boolean) event.data);
                break;
            }
            case OrderEvent.ORDER_CODE_106: {
                LocationVO originLocation = (LocationVO) event.data;
                LocationVO destinationLocation = (LocationVO) event.extra;
                view.showRouteBetween(originLocation, destinationLocation);
                break;
            }
            case OrderEvent.ORDER_CODE_107: {
                view.clearRoute();
                break;
            }
            case OrderEvent.ORDER_CODE_108: {
                LocationVO originLocation = (LocationVO) event.data;
                LocationVO destinationLocation = (LocationVO) event.extra;
                view.showPlanRoute(originLocation, destinationLocation);
                break;
            }
            case OrderEvent.ORDER_CODE_109: {
                view.hideLoading();
                break;
            }
            case OrderEvent.ORDER_CODE_110: {
                // The car is kept in driverCar and drawn at the LatLng carried in extra.
                driverCar = (DriverCarVO) event.data;
                LatLng point = (LatLng) event.extra;
                view.showDriverCarAt((DriverCarVO) event.data, point);
                break;
            }
            case OrderEvent.ORDER_CODE_111: {
                view.showCar((CarVO) event.data);
                break;
            }
            case OrderEvent.ORDER_CODE_112: {
                view.removeCar((CarVO) event.data);
                break;
            }
            case OrderEvent.ORDER_CODE_113: {
                view.showMessage3((String) event.data);
                break;
            }
            case OrderEvent.ORDER_CODE_114: {
                // A null list is skipped and an empty list is passed through; data that is not a
                // List still throws on the cast.
                List<CarVO> cars = (List<CarVO>) event.data;
                if (cars != null) {
                    view.showCars(cars);
                }
                break;
            }
            case OrderEvent.ORDER_CODE_120: {
                // Same as code 110 but with no position: the car is kept and drawn by
                // showDriverCar.
                driverCar = (DriverCarVO) event.data;
                view.showDriverCar((DriverCarVO) event.data);
                break;
            }
            case OrderEvent.ORDER_CODE_115: {
                view.resetOrder();
                break;
            }
            case OrderEvent.ORDER_CODE_500: {
                view.setZoomLevel((int) event.data);
                break;
            }

            case OrderEvent.ORDER_CODE_501: {
                view.setMapInteractive((boolean) event.data);
                break;
            }

            case OrderEvent.ORDER_CODE_666: {
                view.showOrderState((OrderState) event.data);
                break;
            }
            case OrderEvent.ORDER_CODE_555: {
                view.showOrderCanceled();
                break;
            }
            case OrderEvent.ORDER_CODE_777: {
                // Three payloads: the point list in data, the origin in extra and the destination
                // in extraData.
                view.showRealPoints((List<RealPointLibEntity>) event.data, (LocationVO) event.extra, (LocationVO) event.extraData);
                break;
            }
            case OrderEvent.ORDER_CODE_888: {
                view.refreshMap();
                break;
            }
            case OrderEvent.ORDER_CODE_200: {
                // The presenter only relays codes 200 and 201; registering the network receiver is
                // the view's job.
                view.registerNetworkReceiver();
                break;
            }
            case OrderEvent.ORDER_CODE_201: {
                view.unregisterNetworkReceiver();
                break;
            }
        }
    }

    @Override
    public void dispatchMapClick(LatLng point) {
        // Clicks are not handled here. They are posted as ORDER_CODE_1001 with the tapped point,
        // and onMapEvent has no case for that code.
        EventBus.getDefault().post(new OrderEvent(OrderEvent.ORDER_CODE_1001, point));
    }

    @Override
    public void planRoute(LatLonPoint srcPoint, LatLonPoint destPoint) {
        // A planned route goes to showRoute; failures go to reportError, which shows the network
        // error string.
        subscriptions.add(orderDataSource.planDriveRoute(srcPoint, destPoint)
                .compose(RxSchedulers.<DriveRouteResult>io())
                .subscribe(new Action1<DriveRouteResult>() {
                       @Override
                       public void call(DriveRouteResult driveRouteResult) {
                           MapPresenter.this.handleRoute(driveRouteResult);
                       }
                   },
                        new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                MapPresenter.this.reportError(throwable);
                            }
                        }));
    }

    private void handleRoute(DriveRouteResult driveRouteResult) {
        view.showRoute(driveRouteResult);
    }

    private void reportError(Throwable throwable) {
        handleError(throwable, R.string.network_error, view);
    }


    @Override
    public void loadUserInfo() {
        // The refreshed session supplies the avatar. switchIfEmpty turns an empty stream into an
        // error, so the view gets showError instead of no callback. The Throwable itself is
        // dropped, so every failure looks the same to the view.
        subscriptions.add(userDataSource.refreshSession()
                .compose(RxSchedulers.<PassengerEntity>io())
                .switchIfEmpty(Observable.<PassengerEntity>error(new Throwable("No user information")))
                .subscribe(new Action1<PassengerEntity>() {
                       @Override
                       public void call(PassengerEntity passengerEntity) {
                           MapPresenter.this.showHeader2(passengerEntity);
                       }
                   },
                        new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                MapPresenter.this.handleFailure(throwable);
                            }
                        }));
    }

    private void handleFailure(Throwable throwable) {
        view.showError();
    }


    @Override
    public void unregisterEvents() {
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void registerEvents() {
        // Registers this presenter with the default EventBus; registering twice without
        // unregistering makes EventBus throw.
        EventBus.getDefault().register(this);
    }

    private void showHeader2(PassengerEntity passengerEntity) {
        // Logs a debug line, then passes the passenger's avatar URL to the view.
        Logger.debug("dev-->", "MapPresenter#showHeader(): ");
        view.showAvatar(passengerEntity.getAvatar());
    }
}
