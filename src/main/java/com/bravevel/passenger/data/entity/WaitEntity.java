/*
 * Plain data holder for waiting charges: an int waitTime and a double beyondWaitFare, with no
 * calculation linking them.
 */
package com.bravevel.passenger.data.entity;

public class WaitEntity {

    private int waitTime;
    private double beyondWaitFare;

    public int getWaitTime() {
        return waitTime;
    }

    public void setWaitTime(int waitTime) {
        this.waitTime = waitTime;
    }

    public double getBeyondWaitFare() {
        return beyondWaitFare;
    }

    public void setBeyondWaitFare(double beyondWaitFare) {
        this.beyondWaitFare = beyondWaitFare;
    }
}
