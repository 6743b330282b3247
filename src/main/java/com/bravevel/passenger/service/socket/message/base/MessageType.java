/*
 * Socket message kinds: a heartbeat, plus login, push, location upload and location query, each
 * with a response kind.
 */
package com.bravevel.passenger.service.socket.message.base;

public enum MessageType {
    HEART_BEAT,
    LOGIN,
    LOGIN_RESPONSE,
    PUSH,
    PUSH_RESPONSE,
    UPLOAD_LOCATION,
    UPLOAD_LOCATION_RESPONSE,
    GET_LOCATION,
    GET_LOCATION_RESPONSE;
}
