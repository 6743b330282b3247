/*
 * Mutable pair of a code and data with setters, which does not extend Event and has no extra
 * fields.
 */
package com.bravevel.passenger.event;

public class EventPayload {
    private int code;
    private Object data;

    public EventPayload(int eventCode, Object eventData) {
        this.code = eventCode;
        this.data = eventData;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }
}
