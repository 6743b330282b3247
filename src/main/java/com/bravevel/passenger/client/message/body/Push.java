/*
 * A push body: an int operateCode and a payload of type D, which can be any object and is erased
 * at runtime.
 */
package com.bravevel.passenger.client.message.body;

import com.bravevel.passenger.client.message.Body;

/**
 * 推送：operateCode 见 SocketCodes
 */
public class Push<D> implements Body {

    private int operateCode;
    /**
     * Stays null unless a constructor or setData supplies it.
     */
    private D data;

    public Push() {
    }

    public Push(int operateCode, D data) {
        this.operateCode = operateCode;
        this.data = data;
    }

    public int getOperateCode() {
        return operateCode;
    }

    public void setOperateCode(int operateCode) {
        this.operateCode = operateCode;
    }

    public D getData() {
        return data;
    }

    public void setData(D data) {
        this.data = data;
    }
}
