/*
 * Bundles a DriverEntity with a list of TagEntity items held under evaluateCount; each part can be
 * set independently.
 */
package com.bravevel.passenger.data.entity;

import java.util.List;

public class DriverDetailEntity {
    /**
     * Either part may be null until set, and the getters return the stored references unchanged.
     */
    private DriverEntity userInfo;
    private List<TagEntity> evaluateCount;

    public DriverEntity getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(DriverEntity userInfo) {
        this.userInfo = userInfo;
    }

    public List<TagEntity> getEvaluateCount() {
        return evaluateCount;
    }

    public void setEvaluateCount(List<TagEntity> evaluateCount) {
        this.evaluateCount = evaluateCount;
    }
}
