/*
 * Passes each request unchanged to the next interceptor in the chain and returns that
 * interceptor's response.
 */
package com.chuanglan.shanyan_sdk;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public class ForwardingInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }
}
