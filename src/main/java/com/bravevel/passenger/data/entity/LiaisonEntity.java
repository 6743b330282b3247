/*
 * Plain data holder for a contact: an id, a name, a mobile number and an int tripNotice, with one
 * getter and setter per field and no logic of its own.
 */
package com.bravevel.passenger.data.entity;

public class LiaisonEntity {

    private String uuid;
    private String name;
    private String mobile;
    /**
     * An int code with no range imposed here; any value set is stored as is.
     */
    private int tripNotice;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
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

    public int getTripNotice() {
        return tripNotice;
    }

    public void setTripNotice(int tripNotice) {
        this.tripNotice = tripNotice;
    }
}
