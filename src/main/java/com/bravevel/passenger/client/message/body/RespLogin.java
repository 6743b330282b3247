/*
 * Login reply: a success flag plus an info string; an unset flag reads false, so isSuccess gives
 * false for a reply with no flag.
 */
package com.bravevel.passenger.client.message.body;

import com.bravevel.passenger.client.message.Body;

/**
 * 登录结果
 */
public class RespLogin implements Body {

    private boolean success;
    /**
     * Free text; nothing here ties its content to success.
     */
    private String info;

    public RespLogin() {
    }

    public RespLogin(boolean success, String info) {
        this.success = success;
        this.info = info;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }
}
