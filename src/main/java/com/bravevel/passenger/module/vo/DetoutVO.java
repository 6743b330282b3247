/*
 * Carries a trip's distance and duration figures as a Serializable bean with paired getters and
 * setters and no logic of its own. It holds the planned trip and time, the actual trip distance
 * and duration, the start of night mileage and an isDValue flag. tripDistance and
 * startNightMileage are boxed Doubles and can be null, while every other field defaults to zero.
 */
package com.bravevel.passenger.module.vo;

import java.io.Serializable;

public class DetoutVO implements Serializable {

  private double planTrip;
  private int planTime;
  private Double tripDistance;
  private Double startNightMileage;
  private int tripDuration;
  private int isDValue;

  public double getPlanTrip() {
    return planTrip;
  }

  public void setPlanTrip(double planTrip) {
    this.planTrip = planTrip;
  }

  public int getPlanTime() {
    return planTime;
  }

  public void setPlanTime(int planTime) {
    this.planTime = planTime;
  }

  public Double getTripDistance() {
    return tripDistance;
  }

  public void setTripDistance(Double tripDistance) {
    this.tripDistance = tripDistance;
  }

  public Double getStartNightMileage() {
    return startNightMileage;
  }

  public void setStartNightMileage(Double startNightMileage) {
    this.startNightMileage = startNightMileage;
  }

  public int getTripDuration() {
    return tripDuration;
  }

  public void setTripDuration(int tripDuration) {
    this.tripDuration = tripDuration;
  }

  public int getIsDValue() {
    return isDValue;
  }

  public void setIsDValue(int isDValue) {
    this.isDValue = isDValue;
  }
}
