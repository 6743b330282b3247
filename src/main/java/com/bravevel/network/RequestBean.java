/*
 * Plain holder for the outer response envelope: a return code, a message, and the business payload
 * left as a raw JSON string for a second parse into the real type. An unset returnCode reads as 0.
 */
package com.bravevel.network;

/**
 * 接口返回的外层数据：returnCode 为 10000 时成功，data 为业务数据的 JSON 字符串
 */
public class RequestBean {

    private int returnCode;
    private String msg;
    private String data;

    public int getReturnCode() {
        return returnCode;
    }

    public void setReturnCode(int returnCode) {
        this.returnCode = returnCode;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
