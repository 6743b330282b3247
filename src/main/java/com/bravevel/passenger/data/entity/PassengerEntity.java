/*
 * Holds a passenger's profile and account figures as plain fields: identity and token, contact and
 * display details, certification data, balances, coupon count and several int switches.
 * Implementing Serializable lets the whole object go into an Intent or Bundle, or through Java
 * object streams, without extra code. Every field is a primitive or a String, so all of them are
 * serialized by default, the token included. No getter derives one value from another.
 */
package com.bravevel.passenger.data.entity;

import java.io.Serializable;

/**
 * With no declared serialVersionUID, Java derives one from the class structure. Adding, removing
 * or retyping a field therefore makes earlier serialized copies unreadable.
 */
public class PassengerEntity implements Serializable {

    private String uuid;
    private String token;
    private String mobile;
    private String nickname;
    private String avatar;
    private String sex;
    /**
     * An int code; this class attaches no meaning to its values.
     */
    private int certStatus;
    private String actualName;
    private String idcard;
    /**
     * name, nickname and actualName are three independent fields; none is filled from another
     * here.
     */
    private String name;
    /**
     * A double, like invoiceBalance, so amounts carry floating-point rounding.
     */
    private double balance;
    private int couponNum;
    /**
     * A String, unlike the double balance fields, so it must be parsed before any arithmetic.
     */
    private String recharge;
    private double invoiceBalance;
    /**
     * realTimeLocation and passContact are int switches, not booleans; any int is accepted.
     */
    private int realTimeLocation;
    private int passContact;
    private String shareUrl;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public int getCertStatus() {
        return certStatus;
    }

    public void setCertStatus(int certStatus) {
        this.certStatus = certStatus;
    }

    public String getActualName() {
        return actualName;
    }

    public void setActualName(String actualName) {
        this.actualName = actualName;
    }

    public String getIdcard() {
        return idcard;
    }

    public void setIdcard(String idcard) {
        this.idcard = idcard;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public double getBalance() {
        return balance;
    }

    public void setBalance(double balance) {
        this.balance = balance;
    }

    public int getCouponNum() {
        return couponNum;
    }

    public void setCouponNum(int couponNum) {
        this.couponNum = couponNum;
    }

    public String getRecharge() {
        return recharge;
    }

    public void setRecharge(String recharge) {
        this.recharge = recharge;
    }

    public double getInvoiceBalance() {
        return invoiceBalance;
    }

    public void setInvoiceBalance(double invoiceBalance) {
        this.invoiceBalance = invoiceBalance;
    }

    public int getRealTimeLocation() {
        return realTimeLocation;
    }

    public void setRealTimeLocation(int realTimeLocation) {
        this.realTimeLocation = realTimeLocation;
    }

    public int getPassContact() {
        return passContact;
    }

    public void setPassContact(int passContact) {
        this.passContact = passContact;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }
}
