/*
 * Retrofit converter factory that turns every response body into the requested type through
 * FastJsonResponseBodyConverter. Only the response side is overridden, so request bodies fall to
 * Retrofit's other converters.
 */
package com.bravevel.network.converter;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * fastjson 转换：响应按 RequestBean 外层解析
 */
public class FastJsonConverterFactory extends Converter.Factory {

    public static FastJsonConverterFactory create() {
        return new FastJsonConverterFactory();
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        return new FastJsonResponseBodyConverter<>(type);
    }
}
