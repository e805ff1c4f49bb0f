/*
 * Sends asynchronous GET requests through one shared OkHttp client and returns each outcome on the
 * main thread. A caller subclasses ResultCallback with a type argument. The constructor reads that
 * argument, so get either passes the raw body through or has Gson parse it into that type. A
 * network failure ends in onFailure, and so does any exception while reading or parsing the body.
 */
package com.zentarex.yj.wxapi.utils;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Plain GET requests to WeChat's open API (access token, user info). The reply body goes to the
 * callback on the main thread, as a String or parsed from JSON into the callback's type.
 */
public class HttpUtil {

    /**
     * One client for all calls, so every request shares its connection pool and dispatcher
     * threads.
     */
    public static final OkHttpClient client = new OkHttpClient();
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public abstract static class ResultCallback<T> {
        public final Type type;

        public ResultCallback() {
            // Reads the type argument from the subclass's generic superclass. For new
            // ResultCallback<WeChatInfo>() {...} this is WeChatInfo. A raw subclass is not
            // parameterized, so it falls back to String.class and gets the body unparsed.
            Type superType = getClass().getGenericSuperclass();
            type = superType instanceof ParameterizedType
                    ? ((ParameterizedType) superType).getActualTypeArguments()[0] : String.class;
        }

        public abstract void onSuccess(T response);

        public abstract void onFailure(Exception e);
    }

    public static <T> void get(String url, final ResultCallback<T> callback) {
        client.newCall(new Request.Builder().url(url).get().build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Posted through mainHandler because OkHttp calls this on its own dispatcher
                // thread, and callers update views.
                mainHandler.post(() -> callback.onFailure(e));
            }

            @Override
            @SuppressWarnings("unchecked")
            public void onResponse(Call call, Response response) {
                try {
                    String body = response.body().string();
                    // String callbacks get the body as it is. Any other type goes to Gson, so
                    // malformed JSON throws into the catch below and becomes onFailure.
                    T result = callback.type == String.class ? (T) body : new Gson().fromJson(body, callback.type);
                    mainHandler.post(() -> callback.onSuccess(result));
                } catch (Exception e) {
                    mainHandler.post(() -> callback.onFailure(e));
                }
            }
        });
    }
}
