/*
 * Declares, as abstract methods, what the home screen must provide while an order is set up. It
 * also has two public fields that callers read directly: the current fare and a CarTypeStore that
 * reports the selected car type. Subclasses decide how the pool time window, passenger count,
 * coupon amount, car type and remarks are stored, and when prices and time info are refreshed.
 */
package com.bravevel.passenger.module.home.special;

import com.bravevel.passenger.data.entity.CarTypeEntity;
import com.bravevel.passenger.data.entity.FareEntity;

import java.util.ArrayList;

/**
 * What HolderPoolConfirm asks of the home screen while a pool (专线) order is being set up:
 * booking mode, time window, seats, red packet, car type and remarks.
 */
public abstract class BookingController {

    /**
     * 当前车型的计价，未计价时为 null
     */
    public FareEntity order;

    /**
     * This field has no initializer and stays null until a caller assigns it. The selected car
     * type is reached only through it.
     */
    public CarTypeStore carTypeStore;

    public interface CarTypeStore {
        CarTypeEntity getSelectedCarType();
    }

    public abstract void switchToNow();

    public abstract void switchToBooking();

    public abstract void refreshPrice();

    public abstract void refreshTimeInfo();

    public abstract void refreshCoupon();

    public abstract void callTaxi();

    public abstract void locateMe();

    public abstract void openSafety();

    public abstract void openRemarks();

    public abstract boolean isPoolBooking();

    public abstract void setPoolStartTime(long startTime);

    public abstract long getPoolStartTime();

    public abstract void setPoolEndTime(long endTime);

    public abstract long getPoolEndTime();

    public abstract void setPassNum(int passNum);

    public abstract int getPassNum();

    public abstract void setCouponAmount(int couponAmount);

    public abstract void setCarTypeUuid(String carTypeUuid);

    public abstract void setCarType(CarTypeEntity carType);

    public abstract void setRemarkTags(String remark, ArrayList selectedTags);

    public abstract boolean isLoggedIn();
}
