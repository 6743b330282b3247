/*
 * Plain data holder for a recipient's address record: id, name, mobile number and address text,
 * each with a getter and setter and no checks.
 */
package com.bravevel.passenger.data.entity;

public class ReceiAddrEntity {

    private String uuid;
    private String name;
    private String mobile;
    /**
     * A single free-text string, not split into area and detail the way SaveInvoiceParams is.
     */
    private String address;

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

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
