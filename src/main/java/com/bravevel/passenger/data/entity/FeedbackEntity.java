/*
 * One feedback entry: the text, an int status and a result string; status values are not defined
 * here, and result stays null until set.
 */
package com.bravevel.passenger.data.entity;

public class FeedbackEntity {

    private String content;
    private int status;
    private String result;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }
}
