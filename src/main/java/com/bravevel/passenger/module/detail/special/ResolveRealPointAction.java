/*
 * Mapping function that pairs a fixed pointId with each emitted RealPointEntity. It returns what
 * SpecialDetailPresenter.toLibEntity builds from the two.
 */
package com.bravevel.passenger.module.detail.special;

import com.bravevel.passenger.data.entity.RealPointEntity;

import rx.functions.Func1;

final class ResolveRealPointAction implements Func1 {
    /**
     * Set once through create and reused for every element this function maps.
     */
    private final String pointId;

    private ResolveRealPointAction(String pointId) {
        this.pointId = pointId;
    }

    public static Func1 create(String pointId) {
        return new ResolveRealPointAction(pointId);
    }

    private static Func1 createInternal(String pointId) {
        return new ResolveRealPointAction(pointId);
    }

    @Override
    public Object call(Object realPoint) {
        return SpecialDetailPresenter.toLibEntity(this.pointId, (RealPointEntity) realPoint);
    }
}
