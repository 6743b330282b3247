/*
 * Adds a success flag to Message; it reads false until setSuccess(true) is called.
 */
package com.bravevel.passenger.service.socket.message;

import com.bravevel.passenger.service.socket.message.base.Message;

public class LoginResponseMessage extends Message {

    private boolean success;

    public boolean getSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
}
