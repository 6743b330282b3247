/* Stand-in for the Alipay SDK. There is no Alipay: pay() answers unpaid (resultStatus 6001) at once.
 * Test hook: a test may set nextResult (e.g. "resultStatus={9000};memo={};result={}") for the next payment
 * only; the app never sets it. */
package com.alipay.sdk.app;

import android.app.Activity;

public class PayTask {
    /** Test hook: the raw result of the next pay(); null answers unpaid. Cleared when used. */
    public static volatile String nextResult;
    static final String UNPAID = "resultStatus={6001};memo={用户中途取消};result={}";

    public PayTask(Activity activity) {
    }

    public synchronized String pay(String orderInfo, boolean isShowPayLoading) {
        String result = nextResult;
        nextResult = null;
        return result != null ? result : UNPAID;
    }
}
