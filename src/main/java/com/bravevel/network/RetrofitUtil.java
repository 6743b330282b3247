/*
 * Builds Retrofit services on a fresh OkHttpClient with 15-second connect and read timeouts,
 * fastjson response conversion and RxJava call adapters, and wraps files and strings as multipart
 * parts. The first interceptor copies identity values and saved extra headers onto every request,
 * reading them at request time. A token saved after the service was built is therefore still sent.
 * ReceivedInterceptor runs next and sees the request with those headers added.
 */
package com.bravevel.network;

import android.text.TextUtils;

import com.bravevel.network.Interceptor.ReceivedInterceptor;
import com.bravevel.network.converter.FastJsonConverterFactory;
import com.bravevel.utils.PreferenceHelper;

import java.io.File;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

/**
 * Retrofit 创建和上传参数工具
 */
public class RetrofitUtil {

    private static final int TIMEOUT_SECONDS = 15;

    /**
     * 创建接口服务；每个请求带上 key、appid、token、uuid 和保存的附加请求头
     */
    public static <T> T getService(Class<T> service, String baseUrl, PreferenceHelper helper) {
        // A new client is built per call, so services created separately share no connection pool.
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .addInterceptor(chain -> {
                    Request.Builder builder = chain.request().newBuilder();
                    addHeader(builder, "key", RetrofitRequestTool.getKey());
                    addHeader(builder, "appid", RetrofitRequestTool.getAppid());
                    addHeader(builder, "token", RetrofitRequestTool.getToken(helper));
                    addHeader(builder, "uuid", RetrofitRequestTool.getUuid(helper));
                    // Saved headers are applied after the fixed ones, and header() replaces an
                    // earlier value, so a saved header named token would win over the stored
                    // token.
                    for (Map.Entry<String, String> header : RetrofitRequestTool.getHeaders(helper).entrySet()) {
                        addHeader(builder, header.getKey(), header.getValue());
                    }
                    return chain.proceed(builder.build());
                })
                .addInterceptor(new ReceivedInterceptor(helper))
                .build();
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(FastJsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build()
                .create(service);
    }

    private static void addHeader(Request.Builder builder, String name, String value) {
        // Null or empty values are skipped, so no blank header is sent.
        if (!TextUtils.isEmpty(value)) {
            builder.header(name, value);
        }
    }

    /**
     * 图片文件
     */
    public static MultipartBody.Part getRequestPart(String name, File file) {
        return getPart(name, file, "image/*");
    }

    public static MultipartBody.Part[] getRequestParts(String name, File[] files) {
        // Every file becomes its own part under the same form field name; an empty array gives no
        // parts.
        MultipartBody.Part[] parts = new MultipartBody.Part[files.length];
        for (int i = 0; i < files.length; i++) {
            parts[i] = getRequestPart(name, files[i]);
        }
        return parts;
    }

    public static MultipartBody.Part getRequestPartFile(String name, File file) {
        return getPart(name, file, "multipart/form-data");
    }

    public static MultipartBody.Part getRequestPartAudio(String name, File file) {
        return getPart(name, file, "audio/*");
    }

    private static MultipartBody.Part getPart(String name, File file, String mediaType) {
        RequestBody body = RequestBody.create(MediaType.parse(mediaType), file);
        // The part's file name is the file's own name, while the media type only labels the body.
        return MultipartBody.Part.createFormData(name, file.getName(), body);
    }

    public static RequestBody getRequestBody(String value) {
        return RequestBody.create(MediaType.parse("text/plain"), value);
    }
}
