package com.chuanglan.shanyan_sdk;

import java.io.InputStream;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Converts response bodies for the services RetrofitProvider builds: a streamed InputStream
 * answer is handed over as the body's byte stream, read as it arrives.
 */
public class ResponseConverterFactory extends Converter.Factory {

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        if (type == InputStream.class) {
            return (Converter<ResponseBody, InputStream>) ResponseBody::byteStream;
        }
        return null;
    }
}
