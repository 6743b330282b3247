/*
 * Name and mobile of a rider. createFrom copies them from an entity, and toEntity copies them back
 * into a new entity.
 */
package com.bravevel.passenger.module.vo;

import com.bravevel.passenger.data.entity.PassengerEntity;

/**
 * 乘车人Vo类
 */
public class PassengerVO {

    private String name;
    private String mobile;

    /**
     * A null entity throws NullPointerException.
     */
    public static PassengerVO createFrom(PassengerEntity entity) {
        PassengerVO vo = new PassengerVO();
        vo.name = entity.getName();
        vo.mobile = entity.getMobile();
        return vo;
    }

    public PassengerEntity toEntity() {
        // Only name and mobile are set, so every other field of the new entity keeps its default.
        PassengerEntity entity = new PassengerEntity();
        entity.setName(name);
        entity.setMobile(mobile);
        return entity;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
