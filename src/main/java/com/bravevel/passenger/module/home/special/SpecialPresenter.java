/*
 * Runs a car-booking home screen through the HOME, CONFIRM and WAITING states kept in the shared
 * HomeUIManager, turning repository streams into view calls. start() refreshes the screen from
 * homeState and registers for EventBus, and stop() undoes both; map moves, socket pushes and UI
 * codes arrive through the three @Subscribe handlers. A fare is built in order: loadRoute stores
 * the fare key and plans a drive route, onRouteResult records distance and duration,
 * requestEstimate asks for prices and parseFare keeps the chosen fare. requestOrder then sends
 * those stored values with the saved origin and destination, and a saved order enters WAITING with
 * a countdown that ends by cancellation, a status recheck or a push.
 */
package com.bravevel.passenger.module.home.special;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveRouteResult;
import com.bravevel.network.RequestError;
import com.bravevel.network.RetrofitRequestTool;
import com.bravevel.passenger.R;
import com.bravevel.passenger.common.BasePresenter;
import com.bravevel.passenger.constant.BusinessEntityCache;
import com.bravevel.passenger.data.address.AddressRepository;
import com.bravevel.passenger.data.entity.AddressEntity;
import com.bravevel.passenger.data.entity.BusinessEntity;
import com.bravevel.passenger.data.entity.CostItemEntity;
import com.bravevel.passenger.data.entity.FareEntity;
import com.bravevel.passenger.data.entity.HomeOrderEntity;
import com.bravevel.passenger.data.entity.OrderEntity;
import com.bravevel.passenger.data.feedback.FeedbackRepository;
import com.bravevel.passenger.data.home.HomeUIManager;
import com.bravevel.passenger.data.location.AmapLocationRepository;
import com.bravevel.passenger.data.order.OrderRepository;
import com.bravevel.passenger.data.params.SaveOrderParam;
import com.bravevel.passenger.data.user.PassengerRepository;
import com.bravevel.passenger.event.AddressEvent;
import com.bravevel.passenger.event.OrderEvent;
import com.bravevel.passenger.event.PassengerEvent;
import com.bravevel.passenger.module.home.HomeScreen;
import com.bravevel.passenger.module.vo.AddressVO;
import com.bravevel.passenger.module.vo.CarVO;
import com.bravevel.passenger.module.vo.CostItemsVO;
import com.bravevel.passenger.module.vo.LocationVO;
import com.bravevel.passenger.module.vo.PassengerVO;
import com.bravevel.passenger.util.StatusCodeUtil;
import com.bravevel.utils.Logger;
import com.bravevel.utils.PreferenceHelper;
import com.bravevel.utils.RxSchedulers;
import com.bravevel.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;
import rx.Subscription;

/**
 * Keeps route and fare results in its own fields between calls, while the screen state, addresses,
 * seat count and current order id live in homeState.
 */
public class SpecialPresenter extends BasePresenter implements SpecialHomeContract.Presenter {

    private SpecialHomeContract.View view;
    private AmapLocationRepository locationRepo;
    private AddressRepository addressRepo;
    private PassengerRepository orderRepo;
    private OrderRepository bookingRepo;
    public HomeUIManager homeState;
    private final FeedbackRepository userRepo;
    @Inject
    PreferenceHelper tokenStore;
    @Inject
    BusinessEntityCache geoCoder;

    /**
     * City code of the last address resolved after a map move or pendingRoute reload. It is null
     * until then, which makes loadAddressSuggestions locate first and keeps the city-change test
     * from firing.
     */
    private String adCode;
    /**
     * Set by setMyLocation and cleared by moveCameraTo, so only a camera move to a position found
     * by locate() passes true to moveMapCamera.
     */
    private boolean locatingMyLocation;
    /**
     * When set, the next HOME map-move event goes through reloadCars instead of a reverse geocode,
     * and the flag is then cleared.
     */
    private boolean pendingRoute;
    /**
     * Key of the fare entry inside the estimate JSON; set by loadRoute, read by parseFare and also
     * sent with the saved order.
     */
    private String fareKey;

    /**
     * Filled by onRouteResult and sent both with the estimate request and with the saved order;
     * both stay 0 until a route result arrives.
     */
    private double distance;
    private long durationMillis;
    /**
     * The WAITING countdown. It is also added to subscriptions, but is kept here so cancel paths
     * and the order-end push can stop it on its own.
     */
    private Subscription countdownSubscription;

    /**
     * Like totalFare and benefitUuid, copied by parseFare only when the fare has isDenominated ==
     * 2, then sent by submitOrder.
     */
    private int valuationType;

    public double totalFare;
    public FareEntity fareEntity;
    private String benefitUuid;
    /**
     * Rebuilt from the parsed fare's cost items on each parseFare that finds a fare.
     */
    public List<CostItemsVO> costItems = new ArrayList<>();
    /**
     * True between start() and stop(); pollNearbyCars does nothing while it is false.
     */
    private boolean isActive;
    /**
     * The running nearby-car poll, kept so a new pollNearbyCars call can replace it.
     */
    private Subscription pollSubscription;

    /**
     * tokenStore and geoCoder are field-injected after this constructor returns, so the
     * constructor must not use them.
     */
    @Inject
    public SpecialPresenter(SpecialHomeContract.View view,
                            AmapLocationRepository locationRepo,
                            AddressRepository addressRepo,
                            PassengerRepository orderRepo,
                            OrderRepository bookingRepo,
                            HomeUIManager homeState,
                            FeedbackRepository userRepo) {
        this.view = view;
        this.locationRepo = locationRepo;
        this.addressRepo = addressRepo;
        this.orderRepo = orderRepo;
        this.bookingRepo = bookingRepo;
        this.homeState = homeState;
        this.userRepo = userRepo;
    }

    public boolean isPendingRoute() {
        return pendingRoute;
    }

    public void setPendingRoute(boolean pendingRoute) {
        this.pendingRoute = pendingRoute;
    }



    /**
     * Applies a business change for the current screen. The label comes from the event's entity,
     * but the id comes from homeState.getCurrentBusiness(), so homeState must already hold the new
     * business. That id is also stored as the passenger id used by every getOrder call. HOME
     * reloads origin and destination and clears the order view, CONFIRM reruns refreshState, and
     * other states only update the label.
     */
    private void onBusinessSelected(BusinessEntity businessEntity) {
        String mCurrentBusinessId = homeState.getCurrentBusiness().getEntBusiUuid();
        HomeScreen viewState = homeState.getViewState();

        view.showBusinessLabel(homeState.isPanelExpanded(), businessEntity.getLabel());
        homeState.setPassengerId(mCurrentBusinessId);

        switch (viewState) {
            case HOME:
                switch (mCurrentBusinessId) {

                    default:
                        loadOrderList();
                }
                loadAddressList();
                view.clearOrderView();
                break;

            case CONFIRM:
                switch (mCurrentBusinessId) {
                    default:
                        refreshState();
                }
                break;

            default:
        }
    }

    /**
     * The view state is refreshed before the presenter registers for EventBus events; stop()
     * clears isActive and unregisters.
     */
    @Override
    public void start() {
        isActive = true;
        refreshState();
        EventBus.getDefault().register(this);
    }

    /**
     * Re-renders the screen from homeState. Without a current business it only sets the view state
     * and logs. Otherwise it reloads origin and destination, the panel and label, then branches on
     * the view state: CONFIRM loads car types and the cached passenger, HOME resolves the map
     * position and the saved endpoints, WAITING starts the countdown and rechecks the order.
     */
    private void refreshState() {
        view.setViewState(homeState.getViewState());

        if (homeState.getCurrentBusiness() == null) {
            Logger.e("mCurBusinessEntity = null");
        } else {
            switch (homeState.getCurrentBusiness().getEntBusiUuid()) {
                default:
                    loadOrderList();
            }
            loadAddressList();

            // set view panel expanded
            view.setPanelExpanded(homeState.isPanelExpanded());
            view.showBusinessLabel(homeState.isPanelExpanded(), homeState.getCurrentBusiness().getLabel());
            if (homeState.isPanelExpanded()) {
                view.showAppointmentTime(homeState.getAppointmentTime());
            }
            // A seat count of 0 shows no price; any other value is shown as price text, so 3
            // becomes "3" followed by the currency suffix.
            if (homeState.getSeatCount() != 0) {
                view.showPrice(homeState.getSeatCount() + "元");
            }
            // show passenger info in view
            if (homeState.getViewState() == HomeScreen.CONFIRM) {
                loadCurrentOrder();
                subscriptions.add(orderRepo.getCachedPassenger()
                        .map(PassengerVO::createFrom)
                        .compose(RxSchedulers.mainThread())
                        .subscribe(this::showPassenger));
            }

            view.showBusiness(homeState.getCurrentBusiness(), homeState.isPanelExpanded());

            // The panel is visible only in HOME.
            homeState.setPanelVisible(homeState.getViewState() == HomeScreen.HOME ? true : false);

            if (homeState.getViewState() == HomeScreen.HOME) {
                // the first non-null address of the cached one and the located one
                subscriptions.add(Observable.concat(addressRepo.loadHomeAddress()
                                .map(AddressVO::createFrom), locationRepo.locate()
                                .map(AddressVO::createFrom)
                                .doOnNext(this::setMyLocation)
                        )
                                .takeFirst(SpecialPresenter::isValidAddress)
                                .compose(RxSchedulers.mainThread())
                                .subscribe(this::moveCameraTo, this::onLocateError)
                );

                // This second read of the home address makes it the origin; when a destination is
                // also set the screen moves to CONFIRM and car types load.
                subscriptions.add(addressRepo.loadHomeAddress()
                        .map(AddressVO::createFrom)
                        .compose(RxSchedulers.mainThread())
                        .subscribe(this::onLocated, this::onLocateErrorRetry)
                );

                // The recent address becomes the destination under the same CONFIRM check, so
                // whichever of the two endpoints arrives last triggers it.
                subscriptions.add(addressRepo.loadRecentAddress()
                        .map(AddressVO::createFrom)
                        .compose(RxSchedulers.mainThread())
                        .subscribe(this::applyPlace, this::onLocateErrorInit));
            } else if (homeState.getViewState() == HomeScreen.WAITING) {
                startCountdown();
            }

            // The cached order is dropped before it is fetched again, as in every status recheck
            // here, and handleOrderStatus may take the screen out of WAITING.
            if (homeState.getViewState() == HomeScreen.WAITING) {
                bookingRepo.removeCachedOrder(homeState.getOrderId());
                subscriptions.add(bookingRepo.getOrder(homeState.getPassengerId(), homeState.getOrderId())
                        .compose(RxSchedulers.mainThread())
                        .subscribe(this::handleOrderStatus, SpecialPresenter::logWaitingError));
            }
        }
    }

    void showPassenger(PassengerVO passenger) {
        view.showPassenger(passenger);
    }

    /**
     * Side effect for an address found by locate() in refreshState: flags the next camera move,
     * timestamps homeState, passes the address to removeAddress and places the my-location marker.
     */
    void setMyLocation(AddressVO address) {
        locatingMyLocation = true;
        homeState.setTimestamp(System.currentTimeMillis());
        addressRepo.removeAddress(address.toEntity());
        LocationVO locationVO = new LocationVO(address.getLatlng(), address.getAddress(), LocationVO.LocationVOType.MY_LOCATION);
        homeState.updateLocationMarker(locationVO, false);
    }

    /**
     * takeFirst predicate; only null is rejected.
     */
    static Boolean isValidAddress(AddressVO addressVO) {
        return addressVO != null;
    }

    /**
     * Passes the locatingMyLocation flag to the camera move, then clears it so later moves pass
     * false.
     */
    private void moveCameraTo(AddressVO addressVO) {
        view.showAddress(addressVO);
        homeState.moveMapCamera(addressVO.getLatlng(), locatingMyLocation);
        locatingMyLocation = false;
    }

    final void onLocateError(Throwable o) {
        handleError(o, R.string.locate_error, view);
    }

    /**
     * A null address is ignored.
     */
    private void onLocated(AddressVO address) {
        if (address != null) {
            view.showAddress(address);
            homeState.setOriginAddress(address);
            homeState.moveMapCamera(address.getLatlng(), false);
            if (hasRouteEndpoints()) {
                homeState.showConfirmView();
                loadCurrentOrder();
            }
        }
    }

    final void onLocateErrorRetry(Throwable o) {
        handleError(o, R.string.locate_error, view);
    }

    private void applyPlace(AddressVO addressVO) {
        if (addressVO != null) {
            homeState.setDestAddress(addressVO);
            if (hasRouteEndpoints()) {
                homeState.showConfirmView();
                loadCurrentOrder();
            }
        }
    }

    final void onLocateErrorInit(Throwable o) {
        handleError(o, R.string.locate_error, view);
    }

    /**
     * A special sub-status leaves the waiting screen as it is. Otherwise sub-status 90101 with
     * cancel object 4 shows the ended view, and any other status resets the order and returns
     * home.
     */
    void handleOrderStatus(OrderEntity entity) {
        if (!StatusCodeUtil.isSpecialCode(entity.getSubStatus())) {
            if (90101 == entity.getSubStatus() && entity.getCancelObject() == 4) {
                view.showOrderEnded();
            } else {
                resetOrder();
                homeState.resetToHome();
            }
        }
    }

    static void logWaitingError(Throwable e) {
        Logger.e("bin-->", "HomeUIManager#intoWaitingView(): " + e);
    }

    /**
     * Counts from the seconds already elapsed since homeState's wait start up to 329, one tick a
     * second on the main thread; a wait start of 0 does nothing. Example: started 100 s ago gives
     * elapsed 100, and 110 < 330, so 230 ticks show 100 to 329, then completion calls
     * reloadWaiting. Started 320 s ago gives 330 >= 330, so the ended view shows at once. The
     * division truncates, so 100.9 s counts as 100.
     */
    private void startCountdown() {
        if (homeState.getWaitStartTime() != 0) {
            int elapsedSeconds = (int) ((System.currentTimeMillis() - homeState.getWaitStartTime()) / 1000);
            if (elapsedSeconds + 10 >= 330.0) {
                //订单已结束
                view.showOrderEnded();
            } else {
                countdownSubscription = Observable.interval(0L, 1L, TimeUnit.SECONDS)
                        .compose(RxSchedulers.mainThread())
                        .take(330 - elapsedSeconds)
                        .subscribe(tick -> updateCountdown(elapsedSeconds, tick), this::onNetworkError, this::reloadWaiting);
                subscriptions.add(countdownSubscription);
            }
        }
    }

    /**
     * Ticks count from 0, so the first value shown equals elapsedSeconds.
     */
    void updateCountdown(int elapsedSeconds, Long timePassed) {
        view.showCountdown(elapsedSeconds + (int) (long) timePassed);
    }

    final void onNetworkError(Throwable o) {
        handleError(o, R.string.network_error, view);
    }

    /**
     * Runs when the countdown completes; refetches the order and lets handleOrderChange decide the
     * next screen.
     */
    final void reloadWaiting() {
        bookingRepo.removeCachedOrder(homeState.getOrderId());
        subscriptions.add(bookingRepo.getOrder(homeState.getPassengerId(), homeState.getOrderId())
                .compose(RxSchedulers.mainThread())
                .subscribe(this::handleOrderChange, Throwable::printStackTrace));
    }

    /**
     * Sub-status 10100 calls cancelOrder, which submits that same code; main status 90 shows the
     * ended view; any other status resets the order and returns home.
     */
    void handleOrderChange(OrderEntity entity) {
        if (entity.getSubStatus() == 10100) {
            cancelOrder();
        } else if (entity.getMainStatus() == 90) {
            view.showOrderEnded();
        } else {
            resetOrder();
            homeState.resetToHome();
        }
    }

    /**
     * Clears the countdown display; later pollNearbyCars calls are ignored until start() runs
     * again.
     */
    @Override
    public void stop() {
        super.stop();
        isActive = false;
        view.showCountdown(0);
        EventBus.getDefault().unregister(this);
    }

    /**
     * Timestamps homeState and locates the device again, moving the camera and the my-location
     * marker to it on each resume.
     */
    @Override
    public void onResume() {
        homeState.setTimestamp(System.currentTimeMillis());

        subscriptions.add(locationRepo.locate().compose(RxSchedulers.mainThread())
                .map(AddressVO::createFrom).subscribe(this::applyLocation, this::onLocateErrorMapMove));
    }

    private void applyLocation(AddressVO addressVO) {
        LocationVO locationVO = new LocationVO(addressVO.getLatlng(), addressVO.getAddress(), LocationVO.LocationVOType.MY_LOCATION);
        homeState.updateLocationMarker(locationVO, false);
        homeState.moveMapCamera(addressVO.getLatlng(), true);
    }

    final void onLocateErrorMapMove(Throwable o) {
        handleError(o, R.string.locate_error, view);
    }

    /**
     * Both origin and destination must be set before CONFIRM is shown or a route can be planned.
     */
    private boolean hasRouteEndpoints() {
        return homeState.getDestAddress() != null && homeState.getOriginAddress() != null;
    }

    /**
     * Refreshing is turned off when the request starts and loading is hidden once it ends, on
     * success or error.
     */
    @Override
    public void loadPassengerInfo() {
        userRepo.getTalkTagList().compose(RxSchedulers.mainThread())
                .doOnSubscribe(this::hideProgressForRoute)
                .doAfterTerminate(this::hideProgressForOrder)
                .subscribe(this::showCostList, this::onNetworkErrorRetry);
    }

    final void hideProgressForRoute() {
        view.setRefreshing(false);
    }

    final void hideProgressForOrder() {
        view.hideLoading();
    }

    /**
     * The view gets both the fetched list and the options already saved in homeState.
     */
    void showCostList(ArrayList optionList) {
        view.showTags(optionList, homeState.getOptionList());
    }

    final void onNetworkErrorRetry(Throwable o) {
        handleError(o, R.string.network_error, view);
    }

    /**
     * submitOrder later sends the remarks; resetOrder clears both values.
     */
    @Override
    public void saveDestinationList(String mRemarks, ArrayList<String> mOptionList) {
        homeState.setRemarks(mRemarks);
        homeState.setOptionList(mOptionList);
    }

    /**
     * Without a city code it locates the device first. With one, it refetches the business list
     * only when no business or the default business is chosen; otherwise it does nothing.
     */
    @Override
    public void loadAddressSuggestions() {
        if (TextUtils.isEmpty(adCode)) {
            subscriptions.add(locationRepo.locate().map(AddressVO::createFrom)
                    .compose(RxSchedulers.mainThread())
                    .subscribe(this::applyLocationWithSave, this::onLocateErrorSelect));
        } else if (homeState.getCurrentBusiness() == null || homeState.getCurrentBusiness().isDefault()) {
            subscriptions.add(geoCoder.requestEntities(adCode)
                    .compose(RxSchedulers.mainThread())
                    .subscribe(this::showGeoResults, Throwable::printStackTrace));
        }
    }

    /**
     * Null is ignored. It does not set adCode, so until a map move resolves an address,
     * loadAddressSuggestions keeps locating.
     */
    private void applyLocationWithSave(AddressVO address) {
        if (address != null) {
            addressRepo.removeAddress(address.toEntity());
            LocationVO locationVO = new LocationVO(address.getLatlng(),
                    address.getAddress(), LocationVO.LocationVOType.MY_LOCATION);
            homeState.updateLocationMarker(locationVO, false);
            view.showAddress(address);

            homeState.moveMapCamera(address.getLatlng(), true);
        }
    }
    private void onLocateErrorSelect(Throwable o) {
        handleError(o, R.string.locate_error, view);
    }

    private void showGeoResults(List list) {
        geoCoder.setEntities(list);
    }

    /**
     * Chooses the destination by whether the recent-address stream is empty.
     */
    private void loadAddressList() {
        subscriptions.add(addressRepo.loadRecentAddress().isEmpty()
                .compose(RxSchedulers.mainThread())
                .subscribe(this::onPreviousSwitch));
    }

    /**
     * true (stream empty) clears the default address, the destination view and homeState's
     * destination; false loads the address again and hands it to onAddressSelected.
     */
    void onPreviousSwitch(Boolean fromPrevious) {
        if (fromPrevious) {
            addressRepo.setDefaultAddress((AddressEntity) null);
            view.clearDestination(null);
            homeState.setDestAddress(null);
        } else {
            addressRepo.loadRecentAddress().map(AddressVO::createFrom)
                    .compose(RxSchedulers.mainThread())
                    .subscribe(this::onAddressSelected);
        }
    }

    /**
     * A null address clears the destination the same way as the empty case.
     */
    void onAddressSelected(AddressVO addressVO) {
        if (addressVO == null) {
            addressRepo.setDefaultAddress((AddressEntity) null);
            view.clearDestination(null);
            homeState.setDestAddress(null);
        } else {
            view.showDestination(addressVO);
            homeState.setDestAddress(addressVO);
        }
    }

    /**
     * Same pattern for the origin using the home address; the empty case only clears the origin
     * view and leaves homeState's origin as it was.
     */
    private void loadOrderList() {
        subscriptions.add(addressRepo.loadHomeAddress().isEmpty()
                .compose(RxSchedulers.mainThread())
                .subscribe(this::onSwitch, Throwable::printStackTrace));
    }

    void onSwitch(Boolean fromCurrent) {
        if (fromCurrent) {
            view.clearOrigin(null);
        } else {
            addressRepo.loadHomeAddress().map(AddressVO::createFrom)
                    .compose(RxSchedulers.mainThread())
                    .subscribe(this::setSelectedAddress, Throwable::printStackTrace);
        }
    }

    void setSelectedAddress(AddressVO addressVO) {
        if (addressVO == null) {
            view.clearOrigin(null);
        } else {
            view.showAddress(addressVO);
            homeState.setOriginAddress(addressVO);
        }
    }

    /**
     * Posts ORDER_CODE_102 with a state-dependent pair: WAITING sends 85 and 50, while CONFIRM and
     * every other state send 48 and 218.
     */
    @Override
    public void onConfirmTap() {
        if (homeState.getViewState() == HomeScreen.CONFIRM) {
            EventBus.getDefault().post(new OrderEvent(OrderEvent.ORDER_CODE_102, Integer.valueOf(48), 218));
        } else if (homeState.getViewState() == HomeScreen.WAITING) {
            EventBus.getDefault().post(new OrderEvent(OrderEvent.ORDER_CODE_102, Integer.valueOf(85), 50));
        } else {
            EventBus.getDefault().post(new OrderEvent(OrderEvent.ORDER_CODE_102, Integer.valueOf(48), 218));
        }
    }

    /**
     * With the panel collapsed, submitOrder sends an appointment time of 0 and onWaitingError goes
     * through createOrder.
     */
    @Override
    public void onStopLocating() {
        homeState.setPanelExpanded(false);
        view.setPanelExpanded(false);
    }

    /**
     * Expanding the panel sets the appointment time to now; setDuration can replace it.
     */
    @Override
    public void onStartLocating() {
        homeState.setPanelExpanded(true);
        view.setPanelExpanded(true);
        homeState.setAppointmentTime(System.currentTimeMillis());
        view.showAppointmentTime(homeState.getAppointmentTime());
    }

    @Override
    public void setDuration(long pickupTime) {
        homeState.setAppointmentTime(pickupTime);
        view.showAppointmentTime(pickupTime);
    }

    /**
     * submitOrder reads name and mobile from this passenger; with none saved both are sent as
     * null.
     */
    @Override
    public void savePassenger(PassengerVO passengerEntity) {
        homeState.setPassenger(passengerEntity);
    }

    /**
     * Needs a stored token; without one the view is only told to show content. The origin comes
     * from the home address and the destination from the recent address, zipped into a two-element
     * array. The fare key, distance, duration and fare fields come from the estimate chain, so a
     * successful loadRoute and parseFare should come first.
     */
    @Override
    public void requestOrder() {
        if (TextUtils.isEmpty(RetrofitRequestTool.getToken(tokenStore))) {
            view.showContent();
        } else {
            subscriptions.add(Observable.zip(addressRepo.loadHomeAddress(),
                    addressRepo.loadRecentAddress(), SpecialPresenter::toAddressArray)
                    .compose(RxSchedulers.mainThread())
                    .flatMap(this::submitOrder)
                    .doOnSubscribe(this::hideProgressForPay)
                    .doAfterTerminate(this::hideProgressForCancel)
                    .subscribe(this::onWaitingError, this::onRouteFailure));
        }
    }

    static AddressEntity[] toAddressArray(AddressEntity startAddress, AddressEntity endAddress) {
        return new AddressEntity[]{startAddress, endAddress};
    }

    /**
     * Builds SaveOrderParam from both endpoints, homeState and the stored estimate fields; the
     * appointment time is sent only while the panel is expanded, else 0. The order is saved under
     * the current business uuid.
     */
    private Observable<OrderEntity> submitOrder(AddressEntity[] selectedAddress) {
        AddressEntity originAddress = selectedAddress[0];
        AddressEntity destAddress = selectedAddress[1];
        long appointmentTime = homeState.isPanelExpanded() ? homeState.getAppointmentTime() : 0L;
        SaveOrderParam param = SaveOrderParam.createFrom(originAddress, destAddress, homeState.isPanelExpanded(),
                appointmentTime, homeState.getSeatCount(), homeState.getRemarks(),
                homeState.getPassenger() == null ? null : homeState.getPassenger().getName(),
                homeState.getPassenger() == null ? null : homeState.getPassenger().getMobile(),
                fareKey, distance, totalFare, durationMillis,
                originAddress.getAdCode(), destAddress.getAdCode(), valuationType, benefitUuid,
                originAddress.getPoiId(), destAddress.getPoiId());
        return bookingRepo.updateOrder(homeState.getCurrentBusiness().getUuid(), param)
                .compose(RxSchedulers.mainThread());
    }

    /**
     * Turns refreshing on when the submit starts; hideProgressForCancel hides loading when it
     * ends.
     */
    final void hideProgressForPay() {
        view.setRefreshing(true);
    }

    final void hideProgressForCancel() {
        view.hideLoading();
    }

    /**
     * Receives the saved order. Its uuid becomes the order id that the countdown, cancel requests
     * and socket pushes work against, and the panel moves to WAITING.
     */
    private void onWaitingError(OrderEntity order) {
        homeState.setOrderPending(false);
        // An expanded panel sends the new id through submitAppointment, a collapsed one through
        // createOrder.
        if (homeState.isPanelExpanded()) {
            homeState.submitAppointment(order.getUuid());
        } else {
            homeState.createOrder(order.getUuid());
        }
    }

    /**
     * Return code 90000 shows the server message. 31001 and 31002 carry an existing order in the
     * data field and open it as order info or as a waiting order. All other request errors, and
     * any other throwable, get the generic network message.
     */
    void onRouteFailure(Throwable throwable) {
        if (throwable instanceof RequestError) {
            if (((RequestError) throwable).getReturnCode() == 90000) {
                view.showMessage(((RequestError) throwable).getMsg());
            } else if (((RequestError) throwable).getReturnCode() == 31001) {
                showOrderFromMessage(((RequestError) throwable).getData(), ((RequestError) throwable).getMsg());
            } else if (((RequestError) throwable).getReturnCode() == 31002) {
                showOrderInWaiting(((RequestError) throwable).getData(), ((RequestError) throwable).getMsg());
            } else {
                handleError(throwable, R.string.network_error, view);
            }
        } else {
            handleError(throwable, R.string.network_error, view);
        }
    }

    /**
     * Any exception while parsing data or reading the result falls back to showing msg.
     */
    private void showOrderFromMessage(String data, String msg) {
        try {
            HomeOrderEntity homeOrderBean = JSON.parseObject(data, HomeOrderEntity.class);
            view.showOrderInfo(homeOrderBean.getOrderUuid(), homeOrderBean.getEntBusiUuid());
        } catch (Exception e) {
            view.showMessage("" + msg);
        }
    }

    /**
     * Same fallback as showOrderFromMessage, opening the order as a waiting order instead.
     */
    private void showOrderInWaiting(String data, String msg) {
        try {
            HomeOrderEntity homeOrderBean = JSON.parseObject(data, HomeOrderEntity.class);
            view.showWaitingOrder(homeOrderBean.getOrderUuid(), homeOrderBean.getEntBusiUuid());
        } catch (Exception e) {
            view.showMessage("" + msg);
        }
    }

    /**
     * Submits code 10100 for the current order id. On success cancelCountdown stops the countdown
     * and returns home; on failure onWaitingErrorRetry handles return code 1100.
     */
    @Override
    public void cancelOrderRequest() {
        subscriptions.add(bookingRepo.submitEvaluation(homeState.getOrderId(), null, 10100)
                .compose(RxSchedulers.mainThread())
                .doOnSubscribe(this::showProgressForFare)
                .doAfterTerminate(this::hideProgressForFare)
                .subscribe(this::cancelCountdown, this::onWaitingErrorRetry));
    }

    final void showProgressForFare() {
        view.setRefreshing(true);
    }

    final void hideProgressForFare() {
        view.hideLoading();
    }

    /**
     * Unsubscribes only a live countdown, then stopCountdown resets the order and shows the home
     * view.
     */
    private void cancelCountdown(String orderID) {
        if (countdownSubscription != null && !countdownSubscription.isUnsubscribed()) {
            countdownSubscription.unsubscribe();
        }
        stopCountdown();
    }

    /**
     * Return code 1100 refetches the order and, unless its sub-status is special, resets to home
     * with a toast; other errors get the network message. Exceptions thrown while handling are
     * printed rather than passed on.
     */
    void onWaitingErrorRetry(Throwable o) {
        try {
            if (o instanceof RequestError && ((RequestError) o).getReturnCode() == 1100) {
                bookingRepo.removeCachedOrder(homeState.getOrderId());
                subscriptions.add(bookingRepo.getOrder(homeState.getPassengerId(), homeState.getOrderId())
                        .compose(RxSchedulers.mainThread())
                        .subscribe(this::handleOrderChangeC, Throwable::printStackTrace));
            } else {
                handleError(o, R.string.network_error, view);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * A special sub-status keeps the current screen.
     */
    private void handleOrderChangeC(OrderEntity entity) {
        if (!StatusCodeUtil.isSpecialCode(entity.getSubStatus())) {
            resetOrder();
            homeState.resetToHome();
            ToastUtils.getInstance().show("订单状态变化,请重新确认");
        }
    }

    /**
     * Same cancel request as cancelOrderRequest but without progress UI, and success shows the
     * ended view instead of going home; handleOrderChange calls it when the countdown ends on
     * sub-status 10100.
     */
    public void cancelOrder() {
        subscriptions.add(bookingRepo.submitEvaluation(homeState.getOrderId(), null, 10100)
                .compose(RxSchedulers.mainThread())
                .subscribe(this::stopCountdownAndExit, this::onWaitingErrorRetry2));

    }

    void stopCountdownAndExit(String orderID) {
        if (countdownSubscription != null && !countdownSubscription.isUnsubscribed()) {
            countdownSubscription.unsubscribe();
        }
        view.showOrderEnded();
    }

    /**
     * Same 1100 handling as onWaitingErrorRetry, ending in handleOrderChangeB.
     */
    private void onWaitingErrorRetry2(Throwable o) {
        try {
            if (o instanceof RequestError && ((RequestError) o).getReturnCode() == 1100) {
                bookingRepo.removeCachedOrder(homeState.getOrderId());
                subscriptions.add(bookingRepo.getOrder(homeState.getPassengerId(), homeState.getOrderId())
                        .compose(RxSchedulers.mainThread())
                        .subscribe(this::handleOrderChangeB, Throwable::printStackTrace));
            } else {
                handleError(o, R.string.network_error, view);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    void handleOrderChangeB(OrderEntity entity) {
        if (!StatusCodeUtil.isSpecialCode(entity.getSubStatus())) {
            resetOrder();
            homeState.resetToHome();
            ToastUtils.getInstance().show("订单状态变化,请重新确认");
        }
    }

    /**
     * Stops the countdown if startCountdown set one. The order is
     * then reset and the home view shown.
     */
    public void stopCountdown() {
        resetOrder();
        view.showCountdown(0);
        // unsubscribe on an RxJava subscription that has already ended has no effect, so only null
        // is checked.
        if (countdownSubscription != null) {
            countdownSubscription.unsubscribe();
        }
        homeState.showHomeView();
    }

    /**
     * Unlike stopCountdown, the order is not reset, and the
     * confirm view returns while a destination is still set.
     */
    public void cancelTrip() {
        view.showCountdown(0);
        if (countdownSubscription != null) {
            countdownSubscription.unsubscribe();
        }
        if (homeState.getDestAddress() != null) {
            homeState.restoreConfirmView();
        } else {
            homeState.showHomeView();
        }
    }

    /**
     * The tab index is stored as the seat count, which refreshState shows as a price when non-zero
     * and submitOrder and requestEstimate send.
     */
    @Override
    public void setSelectedTab(int index) {
        homeState.setSeatCount(index);
    }


    /**
     * Replaces any running poll, then loads nearby cars at once and every 15 seconds, skipping
     * ticks while the screen is not HOME. The poll runs until it is replaced or unsubscribed.
     */
    @Override
    public void pollNearbyCars(double centerLat, double centerLng) {
        if (isActive) {
            if (pollSubscription != null && !pollSubscription.isUnsubscribed()) {
                pollSubscription.unsubscribe();
            }
            pollSubscription = Observable.interval(0L, 15L, TimeUnit.SECONDS)
                    .compose(RxSchedulers.mainThread())
                    .filter(this::isHomeState)
                    .subscribe(tick -> loadEstimate(centerLat, centerLng, tick), Throwable::printStackTrace);
            subscriptions.add(pollSubscription);

        }
    }

    Boolean isHomeState(Long tick) {
        return homeState.getViewState() == HomeScreen.HOME;
    }

    /**
     * Starts one nearby-car request per tick for the current business, even if the previous one is
     * still running. A loading flag is posted on subscribe and cleared on termination, and the
     * cars are converted to CarVO as one list.
     */
    void loadEstimate(double longitude, double latitude, Long tick) {
        subscriptions.add(addressRepo.loadNearbyCars(
                homeState.getCurrentBusiness().getUuid(), longitude, latitude)
                .doOnSubscribe(SpecialPresenter::postLoadingOn)
                .doAfterTerminate(SpecialPresenter::postLoadingOff)
                .flatMapIterable(SpecialPresenter::toIterableCars)
                .map(CarVO::createFrom)
                .toList()
                .compose(RxSchedulers.mainThread())
                .subscribe(cars -> postNearbyCars(latitude, longitude, cars), Throwable::printStackTrace));
    }

    static void postLoadingOn() {
        EventBus.getDefault().post(new OrderEvent(OrderEvent.ORDER_CODE_501, Boolean.valueOf(true)));
    }

    static void postLoadingOff() {
        EventBus.getDefault().post(new OrderEvent(OrderEvent.ORDER_CODE_501, Boolean.valueOf(false)));
    }

    /**
     * Identity cast that lets flatMapIterable emit each car.
     */
    static <T> Iterable<T> toIterableCars(List<T> cars) {
        return cars;
    }

    /**
     * Posts a figure for the first car in the list: its line distance from the given point divided
     * by 1000 and then by 0.25, truncated to int, so 750 gives 3 and 800 gives 3.2, posted as 3.
     * An empty list posts -1. The car list follows under ORDER_CODE_114.
     */
    static void postNearbyCars(double longitude, double latitude, List cars) {
        float distance = cars.size() > 0 ? AMapUtils.calculateLineDistance(new LatLng(longitude, latitude),
                ((CarVO) cars.get(0)).getLatLng()) / 1000.0f / 0.25f : -1;
        EventBus.getDefault().post(new OrderEvent(OrderEvent.ORDER_CODE_500, Integer.valueOf((int) distance)));
        EventBus.getDefault().post(new OrderEvent(OrderEvent.ORDER_CODE_114, cars));
    }

    @Override
    public boolean isLoggedIn() {
        return orderRepo.isLoggedIn();
    }

    /**
     * Needs a current business. Its car types are collected into one list and shown; an error only
     * hides loading.
     */
    @Override
    public void loadCurrentOrder() {
        subscriptions.add(orderRepo.getCarTypes(homeState.getCurrentBusiness().getUuid())
                .flatMapIterable(SpecialPresenter::toIterableCosts)
                .toList()
                .compose(RxSchedulers.mainThread())
                .doOnSubscribe(this::hideProgressForPrice)
                .subscribe(this::showPlaces, this::onFailure));
    }

    static <T> Iterable<T> toIterableCosts(List<T> costs) {
        return costs;
    }

    final void hideProgressForPrice() {
        view.setRefreshing(false);
    }

    void showPlaces(List pois) {
        view.showCarTypes(pois);
    }

    private void onFailure(Throwable o) {
        view.hideLoading();
    }

    /**
     * Sends the estimate request with both saved endpoints; the returned string is parsed by
     * parseFare. Refreshing is turned off at the start and loading hidden at the end, and errors
     * are only logged.
     */
    @Override
    public void requestOrderWithRoute(String phone, double longitude, double latitude, long startTime, long routePlanUUID
            , boolean isInstantOrder
    ) {
        subscriptions.add(Observable.zip(addressRepo.loadHomeAddress(),
                addressRepo.loadRecentAddress(), SpecialPresenter::toAddressPair)
                .compose(RxSchedulers.mainThread())
                .flatMap(selectedAddress -> createOrderWithAddresses(phone, longitude, latitude, startTime, routePlanUUID,
                        isInstantOrder, selectedAddress))
                .doOnSubscribe(this::hideProgressForAddress)
                .doAfterTerminate(this::showProgressForAddress)
                .subscribe(this::parseFare, this::onRouteFailureAlt));
    }

    static AddressEntity[] toAddressPair(AddressEntity startAddress, AddressEntity endAddress) {
        return new AddressEntity[]{startAddress, endAddress};
    }

    final Observable<String> createOrderWithAddresses(String phone, double longitude, double latitude, long startTime,
                                              long routePlanUUID, boolean isInstantOrder, AddressEntity[] selectedAddress) {
        AddressEntity originAddress = selectedAddress[0];
        AddressEntity destAddress = selectedAddress[1];
        return orderRepo.createOrder(phone, longitude, latitude, startTime, routePlanUUID, isInstantOrder
                , originAddress, destAddress)
                .compose(RxSchedulers.mainThread());
    }

    final void hideProgressForAddress() {
        view.setRefreshing(false);
    }

    final void showProgressForAddress() {
        view.hideLoading();
    }

    private void onRouteFailureAlt(Throwable throwable) {
        view.hideLoading();
        Logger.e(throwable);
    }

    /**
     * Picks the entry named by fareKey from the estimate JSON. When isDenominated is 2, the total,
     * valuation type and benefit uuid are stored for submitOrder, and the view gets the total, the
     * coupon money (0 when absent), the login flag and the remark; other values pass the whole
     * entity. When no entity parses, the view gets null and the previous costItems and fare fields
     * stay as they were.
     */
    void parseFare(String schedulePrice) {
        final boolean isLogin=!TextUtils.isEmpty(RetrofitRequestTool.getToken(tokenStore));
        JSONObject json = JSONObject.parseObject(schedulePrice);
        fareEntity = JSON.parseObject(json.getString(fareKey), FareEntity.class);
        if (fareEntity != null) {
            if (fareEntity.getIsDenominated() == 2) {
                totalFare = fareEntity.getTotalFare();
                valuationType = fareEntity.getIsValuation();
                benefitUuid = fareEntity.getBenefitUuid();
                if (fareEntity.getCouponMoney() != null) {
                    view.showFare(totalFare, fareEntity.getCouponMoney(),isLogin,fareEntity.getRemark(),fareEntity);
                } else {
                    view.showFare(totalFare, 0,isLogin,fareEntity.getRemark(),fareEntity);
                }
            } else {
                view.showFare(fareEntity);
            }
            costItems.clear();
            List<CostItemEntity> costItemBean = fareEntity.getCostItemBean();
            if (costItemBean != null) {
                for (CostItemEntity item : costItemBean) {
                    costItems.add(CostItemsVO.createFrom(item));
                }
            }

        } else {
            view.showFare(null);
        }

    }

    /**
     * Requires both origin and destination in homeState. It stores the fare key, then plans a
     * drive route whose result leads to requestEstimate and finally parseFare.
     */
    @Override
    public void loadRoute(Context context, String schedulePrice) {
        fareKey = schedulePrice;

        AddressVO origin = homeState.getOriginAddress();
        AddressVO dest = homeState.getDestAddress();
        LatLonPoint startPoint = new LatLonPoint(origin.getLat(), origin.getLng());
        LatLonPoint endPoint = new LatLonPoint(dest.getLat(), dest.getLng());
        subscriptions.add(locationRepo.planDriveRoute(startPoint, endPoint)
                .compose(RxSchedulers.mainThread())
                .subscribe(this::onRouteResult, this::onFareFailure));
    }

    /**
     * Uses the first path only. Its distance is divided by 1000 and its duration multiplied by
     * 1000, so 12500 and 900 become 12.5 and 900000 before the estimate request.
     */
    void onRouteResult(DriveRouteResult driveRouteResult) {
        List<DrivePath> paths = driveRouteResult.getPaths();
        DrivePath drivePath = paths.get(0);
        distance = drivePath.getDistance() / 1000.0f;
        durationMillis = drivePath.getDuration() * 1000;

        requestEstimate();
    }

    void onFareFailure(Throwable throwable) {
        view.hideLoading();
        handleError(throwable, R.string.network_error, view);
    }

    /**
     * Passes the current business uuid, seat count, stored distance and duration, then the
     * appointment time when the panel is expanded or the current time otherwise, and the expanded
     * flag last.
     */
    public void requestEstimate() {
        requestOrderWithRoute(homeState.getCurrentBusiness().getUuid(),
                homeState.getSeatCount(),
                distance, durationMillis,
                homeState.isPanelExpanded() ? homeState.getAppointmentTime() : System.currentTimeMillis(), homeState.isPanelExpanded());
    }

    /**
     * Only ORDER_CODE_1001 is handled, and only in HOME. The locating indicator turns on, then the
     * moved map position is resolved, or the home address is used once when pendingRoute is set.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMapEvent(OrderEvent event) {
        switch (event.code) {
            // location on map changed
            case OrderEvent.ORDER_CODE_1001:
                if (homeState.getViewState() == HomeScreen.HOME) {

                    view.setLocatingIndicator(true);

                    if (pendingRoute) {
                        reloadCars(event);
                        pendingRoute = false;
                    } else {
                        loadNearbyFromEvent(event);
                    }
                }
                break;
        }
    }

    /**
     * event.data must be a LatLng. The resolved entity goes through removeAddress before it is
     * converted.
     */
    private void loadNearbyFromEvent(OrderEvent event) {
        subscriptions.add(locationRepo.reverseGeocode((LatLng) event.data)
                .doOnNext(this::saveLocatedAddress)
                .map(AddressVO::createFrom)
                .compose(RxSchedulers.mainThread())
                .subscribe(this::onMapAddressResolved, this::onReverseGeocodeError));
    }

    private void saveLocatedAddress(AddressEntity entity) {
        addressRepo.removeAddress(entity);
    }

    /**
     * adCode is overwritten only after the comparison, which needs the previous city. Example: a
     * previous code A and a new code B refetch the business list, while a previous null never
     * counts as a change. When nothing is refetched the indicator turns off here; while a list
     * loads, only its error path turns it off. ORDER_CODE_200 is posted in every case.
     */
    private void onMapAddressResolved(AddressVO address) {
        // reload the business list when the city changed or no specific business is chosen
        if (!TextUtils.isEmpty(adCode) && !address.getAdCode().equals(adCode)
                || homeState.getCurrentBusiness() == null || homeState.getCurrentBusiness().isDefault()) {
            subscriptions.add(geoCoder.requestEntities(address.getAdCode())
                    .compose(RxSchedulers.mainThread())
                    .subscribe(this::cacheBusinessEntities, this::onBusinessLoadError));
        } else {
            view.setLocatingIndicator(false);
        }
        adCode = address.getAdCode();
        view.showAddress(address);
        EventBus.getDefault().post(new OrderEvent(OrderEvent.ORDER_CODE_200));
    }

    private void cacheBusinessEntities(List list) {
        geoCoder.setEntities(list);
        // the header shows the new city's businesses and selects one, as for the located city
        EventBus.getDefault().post(new AddressEvent(6, list));
    }

    private void onBusinessLoadError(Throwable throwable) {
        throwable.printStackTrace();
        view.setLocatingIndicator(false);
    }

    /**
     * Turns the indicator off and clears the shown address; adCode keeps its previous value.
     */
    private void onReverseGeocodeError(Throwable throwable) {
        view.setLocatingIndicator(false);
        view.showAddress(null);
        addressRepo.removeAddress(null);
    }

    /**
     * Used once after pendingRoute. An empty home address falls back to the moved map position;
     * otherwise the home address is shown in place of it.
     */
    private void reloadCars(OrderEvent event) {
        subscriptions.add(addressRepo.loadHomeAddress().isEmpty()
                .compose(RxSchedulers.mainThread())
                .subscribe(isEmpty -> onHomeAddressChecked(event, isEmpty), Throwable::printStackTrace));
    }

    private void onHomeAddressChecked(OrderEvent event, Boolean isEmpty) {
        if (isEmpty) {
            loadNearbyFromEvent(event);
        } else {
            addressRepo.loadHomeAddress().map(AddressVO::createFrom)
                    .compose(RxSchedulers.mainThread())
                    .subscribe(this::onHomeAddressLoaded, this::onHomeAddressError);
        }
    }

    /**
     * Same city check and adCode update as onMapAddressResolved, with the home address in place of
     * the map position.
     */
    private void onHomeAddressLoaded(AddressVO address) {
        // reload the business list when the city changed or no specific business is chosen
        if (!TextUtils.isEmpty(adCode) && !address.getAdCode().equals(adCode)
                || homeState.getCurrentBusiness() == null || homeState.getCurrentBusiness().isDefault()) {
            subscriptions.add(geoCoder.requestEntities(address.getAdCode())
                    .compose(RxSchedulers.mainThread())
                    .subscribe(this::storeBusinessEntities, this::onHomeBusinessLoadError));
        } else {
            view.setLocatingIndicator(false);
        }
        adCode = address.getAdCode();
        view.showAddress(address);
        EventBus.getDefault().post(new OrderEvent(OrderEvent.ORDER_CODE_200));
    }

    private void storeBusinessEntities(List list) {
        geoCoder.setEntities(list);
        // the header shows the new city's businesses and selects one, as for the located city
        EventBus.getDefault().post(new AddressEvent(6, list));
    }

    private void onHomeBusinessLoadError(Throwable throwable) {
        throwable.printStackTrace();
        view.setLocatingIndicator(false);
    }

    private void onHomeAddressError(Throwable throwable) {
        view.setLocatingIndicator(false);
        view.showAddress(null);
        addressRepo.removeAddress(null);
    }

    /**
     * Handles pushes about the current order. PASSENGER_CODE_102 refetches it and returns home
     * unless the sub-status is 10100. PASSENGER_CODE_900 carries an order id in data and ends the
     * countdown only when that id matches homeState's order id.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSocketEvent(PassengerEvent event) {
        switch (event.code) {
            // order taken
            case PassengerEvent.PASSENGER_CODE_101:
                // The push acts only while waiting; in any other state it is logged.
                if (homeState.getViewState() == HomeScreen.WAITING) {
                    resetOrder();
                    homeState.resetToHome();
                } else {
                    Logger.e("bin-->", "MainPresenter#onSocketEvent(): 不在等待应答页面，收到订单被抢的推送");
                }
                break;

            case PassengerEvent.PASSENGER_CODE_102:
                bookingRepo.removeCachedOrder(homeState.getOrderId());
                subscriptions.add(bookingRepo.getOrder(homeState.getPassengerId(), homeState.getOrderId())
                        .compose(RxSchedulers.mainThread())
                        .subscribe(this::onOrderChanged, Throwable::printStackTrace));
                break;

            case PassengerEvent.PASSENGER_CODE_900:
                String orderId = (String) event.data;
                if (homeState.getOrderId().equals(orderId)) {
                    view.showOrderEnded();
                    if (countdownSubscription != null && !countdownSubscription.isUnsubscribed()) {
                        countdownSubscription.unsubscribe();
                    }
                }
                break;
        }
    }

    private void onOrderChanged(OrderEntity entity) {
        if (entity.getSubStatus() != 10100) {
            resetOrder();
            homeState.resetToHome();
        }
    }


    /**
     * Maps AddressEvent codes to screen changes: 3 resets the order and shows HOME, 4 and 5 show
     * CONFIRM and WAITING, 2 applies the business carried in data, and 100 resets the map and
     * shows data as a cancel message. Unknown codes are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUIEvent(AddressEvent event) {
        switch (event.code) {
            case 2:
                // map reset for business type change
                view.setLocatingIndicator(false);
                homeState.resetMap();
                onBusinessSelected((BusinessEntity) event.data);
                break;
            case 3:
                resetOrder();
                view.setViewState(HomeScreen.HOME);
                break;
            case 4:
                view.setViewState(HomeScreen.CONFIRM);
                break;
            case 5:
                view.setViewState(HomeScreen.WAITING);
                break;
            case 8:
                view.showMapDefault();
                break;
            case 10:
                // countdown
                startCountdown();
                break;
            case 13:
                view.setLocatingIndicator(false);
                break;
            case 100:
                homeState.resetMap();
                view.showCancelMessage((String) event.data);
                break;
            default:
                break;
        }
    }

    /**
     * resetOrder calls this with null and 0 to clear both values.
     */
    public void saveSearch(String cityName, int serviceType) {
        homeState.setCityName(cityName);
        homeState.setServiceType(serviceType);
    }

    /**
     * Clears everything tied to a pending order: countdown display, passenger in view and cache,
     * seat count, destination in homeState, view and default address, remarks, options and search
     * fields. The origin, the fare fields and the view state are left alone, so callers switch
     * screens themselves.
     */
    private void resetOrder() {
        view.showCountdown(0);
        view.showPassenger(null);
        orderRepo.cachePassenger(null);
        homeState.setSeatCount(0);
        homeState.setDestAddress(null);
        view.clearDestination(null);
        addressRepo.setDefaultAddress(null);
        homeState.setRemarks(null);
        homeState.setOptionList(null);
        saveSearch(null, 0);
        view.resetOrderView();
        view.hideLoading();
    }

}
