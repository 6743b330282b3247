/*
 * Turns a Retrofit response body into the requested type in two fastjson passes: the whole body is
 * read as a RequestBean envelope, then its data field is parsed into the target type.
 */
package com.bravevel.network.converter;

import com.alibaba.fastjson.JSON;
import com.bravevel.utils.Logger;
import com.bravevel.network.RequestBean;
import com.bravevel.network.RequestError;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public class FastJsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {

    private final Type type;

    FastJsonResponseBodyConverter(Type type) {
        this.type = type;
    }

    @Override
    public T convert(ResponseBody value) throws IOException {
        // string() consumes the body, so the raw JSON is read once and reused for logging and
        // parsing.
        String json = value.string();
        Logger.json(json);
        final RequestBean requestBean = JSON.parseObject(json, RequestBean.class);
        // Any return code other than 10000 becomes a RequestError that carries the whole envelope.
        if(requestBean.getReturnCode() != 10000){
            throw new RequestError(requestBean);
        }
        // For String targets the data text is returned without a second parse.
        if(type== String.class){
            return (T)requestBean.getData();
        }else {
            return (T) JSON.parseObject(requestBean.getData(),type);
        }
    }
}
