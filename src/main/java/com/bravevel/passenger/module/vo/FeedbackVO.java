/*
 * Read-only copy of one feedback entry's content, status and reply result, filled only through
 * createFrom.
 */
package com.bravevel.passenger.module.vo;

import com.bravevel.passenger.data.entity.FeedbackEntity;

/**
 * 反馈Vo类
 */
public class FeedbackVO {

    private String content;
    /** 1 已回复 */
    private int status;
    private String result;

    /**
     * A null entity throws NullPointerException.
     */
    public static FeedbackVO createFrom(FeedbackEntity entity) {
        FeedbackVO vo = new FeedbackVO();
        vo.content = entity.getContent();
        vo.status = entity.getStatus();
        vo.result = entity.getResult();
        return vo;
    }

    public String getContent() {
        return content;
    }

    public int getStatus() {
        return status;
    }

    public String getResult() {
        return result;
    }
}
