/*
 * Keeps the carpool home's origin, destination and booking time, and exposes ordering through the
 * booking field, an anonymous BookingController that reads and writes those same fields. init sets
 * the time; refresh then restores a saved origin or starts a location fix, and subscribes to the
 * picked destination. A destination that arrives with an origin and a current business opens the
 * confirm panel, loads car types and asks booking for a price. setBookingTime turns booking into a
 * one-hour pool window, and callTaxi sends the order as an appointment or a realtime request.
 */
package com.bravevel.passenger.module.home.carpool;

import com.alibaba.fastjson.JSON;
import com.bravevel.passenger.api.TripApi;
import com.bravevel.passenger.common.BasePresenter;
import com.bravevel.passenger.data.address.AddressRepository;
import com.bravevel.passenger.data.entity.CarTypeEntity;
import com.bravevel.passenger.data.entity.FareEntity;
import com.bravevel.passenger.data.feedback.FeedbackRepository;
import com.bravevel.passenger.data.home.HomeUIManager;
import com.bravevel.passenger.data.location.AmapLocationRepository;
import com.bravevel.passenger.data.user.PassengerRepository;
import com.bravevel.passenger.module.home.special.BookingController;
import com.bravevel.passenger.module.vo.AddressVO;
import com.bravevel.utils.RxSchedulers;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 拼车首页：起点来自定位，出发时间由用户选择
 */
public class SpecialPoolPresenter extends BasePresenter {

    final HomeUIManager repository;
    private final HomeContract.View view;
    private final AmapLocationRepository locationRepository;
    private final AddressRepository addressRepository;
    private final PassengerRepository passengerRepository;
    private final FeedbackRepository feedbackRepository;
    private final TripApi tripApi;
    /**
     * Null until a saved address or a location fix supplies it; showConfirm, refreshPrice and
     * callTaxi all stop early while it is null.
     */
    private AddressVO origin;
    /**
     * Written only by showConfirm, so it stays null until the first destination arrives.
     */
    private AddressVO dest;
    /**
     * Epoch milliseconds; init sets it to now, setBookingTime sets it to the picked time, and
     * refresh shows it.
     */
    private long bookingTime;

    public SpecialPoolPresenter(HomeContract.View view, HomeUIManager repository,
                                AmapLocationRepository locationRepository, AddressRepository addressRepository,
                                PassengerRepository passengerRepository, FeedbackRepository feedbackRepository, TripApi tripApi) {
        this.view = view;
        this.repository = repository;
        this.locationRepository = locationRepository;
        this.addressRepository = addressRepository;
        this.passengerRepository = passengerRepository;
        this.feedbackRepository = feedbackRepository;
        this.tripApi = tripApi;
    }

    /**
     * Runs before the holders exist, so it touches no view.
     */
    public void init() {
        bookingTime = System.currentTimeMillis();
    }

    public void refresh() {
        view.showBookingTime(bookingTime);
        // the origin picked on the address screen (AddressType.ORIGIN_POOL) comes before the located one
        origin = addressRepository.loadHomeAddress().map(AddressVO::createFrom).toBlocking().firstOrDefault(origin);
        // Only when there is neither a saved nor an earlier origin does it locate, and locate
        // fills origin later, when the fix arrives.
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
                .subscribe(this::showConfirm, Throwable::printStackTrace));
    }

    /**
     * A picked destination opens the confirm page: the business rows, its car types and the estimate.
     */
    private void showConfirm(AddressVO address) {
        // The destination is stored and shown even when the early return below keeps the confirm
        // panel closed.
        view.showDestAddress(dest = address);
        // For example, a destination picked while the first fix is still pending is shown, but no
        // confirm panel, car types or price follow until showConfirm runs again.
        if (origin == null || repository.getCurrentBusiness() == null) {
            return;
        }
        view.showConfirm();
        view.showBusiness(repository.getCurrentBusiness());
        // Null or empty car-type lists are filtered out; refreshPrice still returns early until
        // setCarType has supplied a type.
        subscriptions.add(passengerRepository.getCarTypes(repository.getCurrentBusiness().getUuid())
                .filter(types -> types != null && !types.isEmpty())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(types -> {
                    view.showCarTypes(types);
                    booking.refreshPrice();
                }, Throwable::printStackTrace));
    }

    /**
     * A failed fix shows the origin as unavailable.
     */
    public void locate() {
        // A fix becomes the origin before it is shown; on error the view gets null and origin
        // keeps its previous value.
        subscriptions.add(locationRepository.locate()
                .map(AddressVO::createFrom)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(address -> view.showOriginAddress(origin = address),
                        throwable -> view.showOriginAddress(null)));
    }

    /**
     * A departure time picked on the home panel makes the order a pool booking whose window starts then.
     */
    public void setBookingTime(long timeMillis) {
        bookingTime = timeMillis;
        view.showBookingTime(timeMillis);
        booking.switchToBooking();
        booking.setPoolStartTime(timeMillis);
        // The window end is always one hour after the start, 3600000 ms, so a 10:00 pick ends at
        // 11:00.
        booking.setPoolEndTime(timeMillis + 3600000L);
    }

    /**
     * 拼车下单：时间段、人数、打赏、留言，估价后按现在或预约建单
     */
    public final BookingController booking = new BookingController() {
        // false orders now and true books at poolStartTime; switchToNow and switchToBooking flip
        // it, and refreshPrice and callTaxi choose their request by it.
        private boolean poolBooking;
        // Set when the presenter is built, to the hour starting then; setBookingTime replaces both
        // ends.
        private long poolStartTime = System.currentTimeMillis();
        private long poolEndTime = poolStartTime + 3600000L;
        private int passNum = 1;
        // Starts at 0; it is passed to the price request and sent as tip when ordering.
        private int couponAmount;
        private CarTypeEntity carType;
        private ArrayList selectedTags = new ArrayList();

        {
            // Instance initializer: carTypeStore gets a lambda that reads carType at call time, so
            // later setCarType calls show through it.
            carTypeStore = () -> carType;
        }

        @Override
        public void switchToNow() {
            poolBooking = false;
        }

        @Override
        public void switchToBooking() {
            poolBooking = true;
        }

        @Override
        public void refreshPrice() {
            // All three must be known; for example, before the first car type is chosen, nothing
            // is requested.
            if (origin == null || dest == null || carType == null) {
                return;
            }
            // Realtime requests use the current time as departure, and booking requests use
            // poolStartTime. The reply is JSON keyed by car-type uuid; only the chosen type's
            // entry becomes a FareEntity, which is stored on the car type and then shown.
            subscriptions.add(passengerRepository.createOrder(repository.getCurrentBusiness().getUuid(), couponAmount, 0, 0,
                    poolBooking ? poolStartTime : System.currentTimeMillis(), poolBooking, origin.toEntity(), dest.toEntity())
                    .map(json -> JSON.parseObject(json).getObject(carType.getUuid(), FareEntity.class))
                    .doOnNext(carType::setFareEntity)
                    .compose(RxSchedulers.applySchedulers())
                    .subscribe(fare -> view.showFare(order = fare), Throwable::printStackTrace));
        }

        @Override
        public void refreshTimeInfo() {
        }

        @Override
        public void refreshCoupon() {
        }

        @Override
        public void callTaxi() {
            // Same guard as refreshPrice: nothing is sent until origin, destination and car type
            // are all known.
            if (origin == null || dest == null || carType == null) {
                return;
            }
            // Request body: both ends' coordinates and titles, the car-type uuid, the passenger
            // count, the tip, the remark text (an empty string when none) and the window;
            // departTime and endTime come from the window in both modes.
            HashMap<String, Object> p = new HashMap<>();
            p.put("originLat", origin.getLat());
            p.put("originLng", origin.getLng());
            p.put("originTitle", origin.getTitle());
            p.put("destLat", dest.getLat());
            p.put("destLng", dest.getLng());
            p.put("destTitle", dest.getTitle());
            p.put("vehLvUuid", carType.getUuid());
            p.put("actualPasNum", passNum);
            p.put("tip", couponAmount);
            p.put("content", repository.getRemarks() == null ? "" : repository.getRemarks());
            p.put("departTime", poolStartTime);
            p.put("endTime", poolEndTime);
            // poolBooking picks addPoolAppointment or addPoolRealtime; success opens the new order
            // by uuid, and failure shows the throwable's message.
            subscriptions.add((poolBooking ? tripApi.addPoolAppointment(p) : tripApi.addPoolRealtime(p))
                    .compose(RxSchedulers.applySchedulers())
                    .subscribe(order -> view.showPoolOrder(order.getUuid()), throwable -> view.showMessage(throwable.getMessage())));
        }

        @Override
        public void locateMe() {
            locate();
        }

        @Override
        public void openSafety() {
        }

        @Override
        public void openRemarks() {
            // The fetched tags go out with the current selectedTags, so tags chosen earlier
            // through setRemarkTags are handed back with them.
            subscriptions.add(feedbackRepository.getTalkTagList()
                    .compose(RxSchedulers.applySchedulers())
                    .subscribe(tags -> view.showTags(tags, selectedTags), Throwable::printStackTrace));
        }

        @Override
        public boolean isPoolBooking() {
            return poolBooking;
        }

        @Override
        public void setPoolStartTime(long startTime) {
            poolStartTime = startTime;
        }

        @Override
        public long getPoolStartTime() {
            return poolStartTime;
        }

        @Override
        public void setPoolEndTime(long endTime) {
            poolEndTime = endTime;
        }

        @Override
        public long getPoolEndTime() {
            return poolEndTime;
        }

        @Override
        public void setPassNum(int passNum) {
            this.passNum = passNum;
        }

        @Override
        public int getPassNum() {
            return passNum;
        }

        @Override
        public void setCouponAmount(int couponAmount) {
            this.couponAmount = couponAmount;
            repository.setSeatCount(couponAmount);
        }

        @Override
        public void setCarTypeUuid(String carTypeUuid) {
        }

        @Override
        public void setCarType(CarTypeEntity carType) {
            this.carType = carType;
        }

        @Override
        public void setRemarkTags(String remark, ArrayList selectedTags) {
            // The selection stays here for openRemarks, while the remark text goes to
            // HomeUIManager, where callTaxi reads it back.
            this.selectedTags = selectedTags;
            repository.setRemarks(remark);
        }

        @Override
        public boolean isLoggedIn() {
            return passengerRepository.isLoggedIn();
        }
    };
}
