/*
 * Holds the login request: an int loginType, a token and four device strings, stored as given with
 * no checks.
 */
package com.bravevel.passenger.client.message.body;

import com.bravevel.passenger.client.message.Body;

/**
 * 登录
 */
public class Login implements Body {

    /**
     * An int, so an unset login type reads 0 rather than null.
     */
    private int loginType;
    private String token;
    private String brand;
    private String model;
    private String osVersion;
    private String versionName;

    /**
     * Needed so reflection-based readers can create the object and then fill it through the
     * setters.
     */
    public Login() {
    }

    /**
     * Five of the six parameters are Strings, so swapping two of them still compiles; keep the
     * order token, brand, model, osVersion, versionName.
     */
    public Login(int loginType, String token, String brand, String model, String osVersion, String versionName) {
        this.loginType = loginType;
        this.token = token;
        this.brand = brand;
        this.model = model;
        this.osVersion = osVersion;
        this.versionName = versionName;
    }

    public int getLoginType() {
        return loginType;
    }

    public void setLoginType(int loginType) {
        this.loginType = loginType;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getOsVersion() {
        return osVersion;
    }

    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }
}
