/*
 * Pairs a Header with a body of any type; the no-argument constructor and setters let a
 * reflection-based reader create and fill it.
 */
package com.bravevel.passenger.client.message;

/**
 * 协议消息：header + body，以 fastjson 序列化后按 FrameConfig.DELIMITER 分帧
 */
public class AndaMessage<T> {

    private Header header;
    /**
     * The body type is erased at runtime, so a reader must name T to rebuild the body.
     */
    private T body;

    public AndaMessage() {
    }

    public AndaMessage(Header header, T body) {
        this.header = header;
        this.body = body;
    }

    public Header getHeader() {
        return header;
    }

    public void setHeader(Header header) {
        this.header = header;
    }

    public T getBody() {
        return body;
    }

    public void setBody(T body) {
        this.body = body;
    }
}
