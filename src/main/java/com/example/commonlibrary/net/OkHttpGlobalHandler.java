package com.example.commonlibrary.net;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sees every request before it is sent and every response before the caller does.
 */
public interface OkHttpGlobalHandler {
    Request onRequestBefore(Interceptor.Chain chain, Request request) throws IOException;

    Response onResultResponse(Response response);
}
