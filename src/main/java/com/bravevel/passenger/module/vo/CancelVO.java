/*
 * Read-only copy of a cancellation fee's total, description and details, filled only through
 * createFrom.
 */
package com.bravevel.passenger.module.vo;

import com.bravevel.passenger.data.entity.CancelEntity;

/**
 * 取消费Vo类
 */
public class CancelVO {

    /**
     * This is a boxed Double, so it can be null when the entity gives none.
     */
    private Double totalFare;
    private String description;
    private String details;

    /**
     * A null entity throws NullPointerException.
     */
    public static CancelVO createFrom(CancelEntity entity) {
        CancelVO vo = new CancelVO();
        vo.totalFare = entity.getTotalFare();
        vo.description = entity.getDescription();
        vo.details = entity.getDetails();
        return vo;
    }

    public Double getTotalFare() {
        return totalFare;
    }

    public String getDescription() {
        return description;
    }

    public String getDetails() {
        return details;
    }
}
