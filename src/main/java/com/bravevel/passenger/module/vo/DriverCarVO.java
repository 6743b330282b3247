/*
 * Extends CarVO with what a driver's map marker shows: a BubbleType that chooses the bubble
 * content, a fare amount, a waiting time and whether the car is heading to the destination.
 */
package com.bravevel.passenger.module.vo;

import com.amap.api.maps.model.LatLng;
import com.bravevel.passenger.constant.CarType;

/**
 * 司机车辆Vo类
 */
public class DriverCarVO extends CarVO {

  public enum BubbleType {
    /**
     * 隐藏车辆，气泡
     */
    REMOVE_CAR_AND_BUBBLE,
    /**
     * 显示车辆，不显示气泡
     */
    SHOW_CAR_NO_BUBBLE,
    SHOW_ROUTE_DISTANCE_AND_TIME,
    SHOW_WAITING_TIME,
    SHOW_WAITING_TIME_AND_MONEY,
    SHOW_SPECIAL_ROUTE_DISTANCE_AND_TIME_AND_MONEY
  }

  private double mMoney;
  private int mWaitingSec;
  private boolean mIsToDest;

  /**
   * Only the bubble type is set; the inherited position, car type and id stay null.
   */
  public DriverCarVO(BubbleType bubbleType) {
        mBubbleType = bubbleType;
    }

  private BubbleType mBubbleType;

  public DriverCarVO(LatLng latLng, String carId, CarType carType, BubbleType bubbleType, boolean isToDest, double money, int waitingSec) {
    super(latLng, carType, carId);

    mBubbleType = bubbleType;
    this.mIsToDest = isToDest;
    mMoney = money;
    this.mWaitingSec = waitingSec;
  }


  public double getMoney() {
    return mMoney;
  }

  public String getMoneyStr() {
    // Uses two decimal places with the default locale, so 8.5 gives "8.50".
    return String.format("%.02f", mMoney);
  }

  public void setMoney(double money) {
    mMoney = money;
  }

  public int getWaitingSec() {
    return mWaitingSec / 1000;
  }

  public String getWaitingSecStr() {
    // Treats the stored value as seconds, so 125 gives "02:05". Minutes are not capped, so 6000
    // gives "100:00".
    return String.format("%02d:%02d", mWaitingSec / 60, mWaitingSec % 60);
  }

  public void setWaitingSec(int waitingSec) {
    mWaitingSec = waitingSec;
  }

  public boolean isToDest() {
        return mIsToDest;
    }

  public void setToDest(boolean toDest) {
        mIsToDest = toDest;
    }

  public BubbleType getBubbleType() {
        return mBubbleType;
    }

  public void setBubbleType(BubbleType bubbleType) {
        mBubbleType = bubbleType;
    }
}
