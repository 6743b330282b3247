/*
 * Login frame of type LOGIN carrying a token, the sender role and an app id, which defaults to
 * CarConstants.DEFAULT_APP_ID. The token starts as null and has to be set through setToken before
 * the frame carries one.
 */
package com.bravevel.passenger.service.socket.message;

import com.bravevel.passenger.constant.CarConstants;
import com.bravevel.passenger.service.socket.message.base.Message;
import com.bravevel.passenger.service.socket.message.base.MessageType;

public class LoginMessage extends Message {

    private String token;
    private From from;
    private String appid;

    public LoginMessage(From from) {
        super.setType(MessageType.LOGIN);
        appid = CarConstants.DEFAULT_APP_ID;
        this.from = from;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public From getFrom() {
        return from;
    }

    public void setFrom(From from) {
        this.from = from;
    }

    public String getAppid() {
        return appid;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public enum From {
        PASSENGER,
        DRIVER,
        SERVER
    }
}
