/*
 * Callback contract that supplies a token, OkHttp request and response interception hooks, a
 * Retrofit.Builder made from a client and an optional Gson, and an integer upload limit.
 */
package com.example.commonlibrary;

import androidx.annotation.Nullable;

import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;

public interface BridgeCaller {
    String getToken();

    Request interceptRequest(Interceptor.Chain chain, Request request) throws IOException;

    Response interceptResponse(Response response);

    Retrofit.Builder createBuilder(OkHttpClient okHttpClient, @Nullable Gson gson);

    int getUgcVideoUploadLimit();
}
