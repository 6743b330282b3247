/*
 * Carries one passenger uuid string through a plain getter and setter.
 */
package com.bravevel.passenger.data.entity;

public class CheckCodeEntity {
    private String passUuid;

    public String getPassUuid() {
        return passUuid;
    }

    public void setPassUuid(String passUuid) {
        this.passUuid = passUuid;
    }
}
