/*
 * Plain data holder for account security settings: a mobile number, a real-name flag and details,
 * an ID card number and a password flag.
 */
package com.bravevel.passenger.data.entity;

public class SafeEntity {

    private String mobile;
    /**
     * isReal and isPwd are int codes, not booleans. This class assigns no meaning to their values
     * and accepts any int.
     */
    private int isReal;
    private String realName;
    private String idcard;
    private int isPwd;

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public int getIsReal() {
        return isReal;
    }

    public void setIsReal(int isReal) {
        this.isReal = isReal;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getIdcard() {
        return idcard;
    }

    public void setIdcard(String idcard) {
        this.idcard = idcard;
    }

    public int getIsPwd() {
        return isPwd;
    }

    public void setIsPwd(int isPwd) {
        this.isPwd = isPwd;
    }
}
