/*
 * Immutable pair of an int push type and its payload object; unlike the other events, it does not
 * extend Event.
 */
package com.bravevel.passenger.event;

/**
 * A push from the socket link. Type 901 carries a PushSystemMsg.
 */
public class SocketEvent {
    public final int type;
    public final Object obj;

    public SocketEvent(int type, Object obj) {
        this.type = type;
        this.obj = obj;
    }
}
