/*
 * Unchecked exception that carries the whole response envelope and uses its msg as the exception
 * message.
 */
package com.bravevel.network;

/**
 * 接口返回非成功码时抛出的异常，带有整个返回数据
 */
public class RequestError extends RuntimeException {

    private final RequestBean requestBean;

    public RequestError(RequestBean requestBean) {
        // The bean must be non-null, since its msg is read here.
        super(requestBean.getMsg());
        this.requestBean = requestBean;
    }

    public int getReturnCode() {
        return requestBean.getReturnCode();
    }

    public String getMsg() {
        return requestBean.getMsg();
    }

    public String getData() {
        return requestBean.getData();
    }
}
