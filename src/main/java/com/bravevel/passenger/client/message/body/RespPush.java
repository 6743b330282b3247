/*
 * An acknowledgement body carrying only a pushId string, which is null when built with the
 * no-argument constructor.
 */
package com.bravevel.passenger.client.message.body;

import com.bravevel.passenger.client.message.Body;

/**
 * 推送应答
 */
public class RespPush implements Body {

    private String pushId;

    public RespPush() {
    }

    public RespPush(String pushId) {
        this.pushId = pushId;
    }

    public String getPushId() {
        return pushId;
    }

    public void setPushId(String pushId) {
        this.pushId = pushId;
    }
}
