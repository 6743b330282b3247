/*
 * Read-only wait time and over-wait fee, filled only through createFrom.
 */
package com.bravevel.passenger.module.vo;

import com.bravevel.passenger.data.entity.WaitEntity;

/**
 * 等待费Vo类
 */
public class WaitVO {

    private int waitTime;
    private double beyondWaitFare;

    /**
     * A null entity throws NullPointerException.
     */
    public static WaitVO createFrom(WaitEntity entity) {
        WaitVO vo = new WaitVO();
        vo.waitTime = entity.getWaitTime();
        vo.beyondWaitFare = entity.getBeyondWaitFare();
        return vo;
    }

    public int getWaitTime() {
        return waitTime;
    }

    public double getBeyondWaitFare() {
        return beyondWaitFare;
    }
}
