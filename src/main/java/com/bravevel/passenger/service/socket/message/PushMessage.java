/*
 * Adds a content string to Message; it is null until setContent is called.
 */
package com.bravevel.passenger.service.socket.message;

import com.bravevel.passenger.service.socket.message.base.Message;

public class PushMessage extends Message {

    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
