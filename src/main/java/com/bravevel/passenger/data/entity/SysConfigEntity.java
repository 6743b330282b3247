/*
 * Carries client-wide settings as plain fields with getters and setters. These cover navigation
 * mode, city coordinates, recharge entry control, contact and hotline text, amount thresholds,
 * invoice and introduction text, detour flags, display switches and the carpool passenger cap. The
 * class has no logic of its own. Any meaning, such as activitySwitch being non-empty, is read by
 * callers.
 */
package com.bravevel.passenger.data.entity;

public class SysConfigEntity {

    /**
     * This field is capitalised, unlike the others. The setter assigns it without this. because
     * the parameter name differs in case, so it is not shadowed.
     */
    private int NaviStrategy;
    /**
     * The coordinates are held as text rather than numbers, so callers must parse them before any
     * map or distance use.
     */
    private String cityLng;
    private String cityLat;
    private int rchgInlet;
    private String clientLog_pass;
    private String emergency_methods;   //紧急联系人方式
    private String serverPhone;//客服热线
    /**
     * This threshold and freeShippingAmount are strings. Any comparison or arithmetic needs an
     * explicit parse first, and parsing will fail on text that is empty or not numeric.
     */
    private String lowestAmount;//最低金额
    private String freeShippingAmount;
    private String invoiceContent;
    private String introduction;
    private String copyright;//版权
    /**
     * noDetour and isDetour are independent strings. Nothing here keeps them consistent with each
     * other.
     */
    private String noDetour;
    private String isDetour;
    private String prizeDisplaySwitch;
    private String activitySwitch;//活动开关，非空时显示小金豆
    /**
     * As an int, this defaults to 0 until set, so a cap of zero and "never set" look the same.
     */
    private int carNum;//拼车最多乘车人数

    /**
     * 导航方式
     * @return
     */
    public int getNaviStrategy() {
        return NaviStrategy;
    }

    public void setNaviStrategy(int naviStrategy) {
        NaviStrategy = naviStrategy;
    }

    public String getCityLng() {
        return cityLng;
    }

    public void setCityLng(String cityLng) {
        this.cityLng = cityLng;
    }

    public String getCityLat() {
        return cityLat;
    }

    public void setCityLat(String cityLat) {
        this.cityLat = cityLat;
    }

    /**
     * 充值渠道控制
     * @return
     */
    public int getRchgInlet() {
        return rchgInlet;
    }

    public void setRchgInlet(int rchgInlet) {
        this.rchgInlet = rchgInlet;
    }

    public String getClientLog_pass() {
        return clientLog_pass;
    }

    public void setClientLog_pass(String clientLog_pass) {
        this.clientLog_pass = clientLog_pass;
    }

    /**
     * 紧急联系方式
     * @return
     */
    public String getEmergency_methods() {
        return emergency_methods;
    }

    public void setEmergency_methods(String emergency_methods) {
        this.emergency_methods = emergency_methods;
    }

    /**
     * 客服热线
     * @return
     */
    public String getServerPhone() {
        return serverPhone;
    }

    public void setServerPhone(String serverPhone) {
        this.serverPhone = serverPhone;
    }

    /**
     * 最低金额
     * @return
     */
    public String getLowestAmount() {
        return lowestAmount;
    }

    public void setLowestAmount(String lowestAmount) {
        this.lowestAmount = lowestAmount;
    }

    public String getFreeShippingAmount() {
        return freeShippingAmount;
    }

    public void setFreeShippingAmount(String freeShippingAmount) {
        this.freeShippingAmount = freeShippingAmount;
    }

    public String getInvoiceContent() {
        return invoiceContent;
    }

    public void setInvoiceContent(String invoiceContent) {
        this.invoiceContent = invoiceContent;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public String getCopyright() {
        return copyright;
    }

    public void setCopyright(String copyright) {
        this.copyright = copyright;
    }

    public String getNoDetour() {
        return noDetour;
    }

    public void setNoDetour(String noDetour) {
        this.noDetour = noDetour;
    }

    public String getIsDetour() {
        return isDetour;
    }

    public void setIsDetour(String isDetour) {
        this.isDetour = isDetour;
    }

    public String getPrizeDisplaySwitch() {
        return prizeDisplaySwitch;
    }

    public void setPrizeDisplaySwitch(String prizeDisplaySwitch) {
        this.prizeDisplaySwitch = prizeDisplaySwitch;
    }

    public String getActivitySwitch() {
        return activitySwitch;
    }

    public void setActivitySwitch(String activitySwitch) {
        this.activitySwitch = activitySwitch;
    }

    public int getCarNum() {
        return carNum;
    }

    public void setCarNum(int carNum) {
        this.carNum = carNum;
    }
}
