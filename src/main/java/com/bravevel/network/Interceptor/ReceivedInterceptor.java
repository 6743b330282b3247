/*
 * Saves cookies sent by the server so later requests can send them back. The request proceeds
 * first, then each Set-Cookie header of the response is cut to its name=value part and passed to
 * RetrofitRequestTool.addHeader as a Cookie header, together with the PreferenceHelper given at
 * construction.
 */
package com.bravevel.network.Interceptor;

import com.bravevel.network.RetrofitRequestTool;
import com.bravevel.utils.PreferenceHelper;

import rx.Observable;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 接收 拦截器
 */
public class ReceivedInterceptor implements Interceptor {

    private final PreferenceHelper mSP;

    public ReceivedInterceptor(PreferenceHelper sharedPreferencesHelper) {
        mSP = sharedPreferencesHelper;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // The response has to exist before its headers can be read; it is returned unchanged.
        Response response = chain.proceed(request);

        /**
         * 保存获取到的Cookie
         * */
        if (!response.headers("Set-Cookie").isEmpty()) {
            //获得Cookie
            StringBuffer cookieBuffer = new StringBuffer();
            // Only the text before the first semicolon is kept, so "sid=abc; Path=/; HttpOnly"
            // becomes "sid=abc".
            Observable.from(response.headers("Set-Cookie"))
                    .map(cookie -> cookie.split(";")[0])
                    .subscribe(cookieValue -> RetrofitRequestTool.addHeader(mSP, "Cookie", cookieValue));

        }
        return response;
    }

}
