/*
 * Serializable holder for a push message's text and title, with plain getters and setters and no
 * logic.
 */
package com.bravevel.passenger.jpush;

import java.io.Serializable;

public class PushPayload implements Serializable {

    private String message;
    private String title;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}
