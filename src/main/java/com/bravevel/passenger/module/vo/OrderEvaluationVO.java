/*
 * Read-only score and text of an order's driver rating, filled only through createFrom.
 */
package com.bravevel.passenger.module.vo;

import com.bravevel.passenger.data.entity.OrderEvaluationEntity;

/**
 * 司机评价Vo类
 */
public class OrderEvaluationVO {

    private double score;
    private String content;

    /**
     * A null entity throws NullPointerException.
     */
    public static OrderEvaluationVO createFrom(OrderEvaluationEntity entity) {
        OrderEvaluationVO vo = new OrderEvaluationVO();
        vo.score = entity.getScore();
        vo.content = entity.getContent();
        return vo;
    }

    public double getScore() {
        return score;
    }

    public String getContent() {
        return content;
    }
}
