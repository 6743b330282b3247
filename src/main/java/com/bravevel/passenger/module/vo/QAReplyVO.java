/*
 * Plain mutable content and reply pair with no factory.
 */
package com.bravevel.passenger.module.vo;

public class QAReplyVO {

    private String content;
    private String reply;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getReply() {
        return reply;
    }

    public void setReply(String reply) {
        this.reply = reply;
    }
}
