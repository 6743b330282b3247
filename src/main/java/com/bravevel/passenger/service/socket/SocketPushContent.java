/*
 * Holds one push as three plain fields with getters and setters; opCode defaults to 0 and the
 * strings to null until they are set.
 */
package com.bravevel.passenger.service.socket;

/**
 * 推送内容：pushUuid 用于应答，opCode 见 SocketCodes，data 为 JSON 字符串
 */
public class SocketPushContent {

    private String pushUuid;
    private int opCode;
    private String data;

    public String getPushUuid() {
        return pushUuid;
    }

    public void setPushUuid(String pushUuid) {
        this.pushUuid = pushUuid;
    }

    public int getOpCode() {
        return opCode;
    }

    public void setOpCode(int opCode) {
        this.opCode = opCode;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
