/*
 * Lists the application-wide objects the component exposes: OkHttp and Retrofit in both built and
 * builder form, Gson, the image loader, preferences, a cache file and the activity stack.
 */
package com.example.commonlibrary.dagger.component;

import android.content.SharedPreferences;

import com.chuanglan.shanyan_sdk.ActivityStackManager;
import com.chuanglan.shanyan_sdk.StrategyImageLoader;
import com.google.gson.Gson;

import java.io.File;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * The application-wide component: what ProviderModule provides, as DaggerAppComponent builds it.
 */
public interface AppComponent {
    ActivityStackManager getActivityUtils();

    File getCacheFile();

    Gson getGson();

    StrategyImageLoader getImageLoader();

    OkHttpClient getOkHttpClient();

    OkHttpClient.Builder getOkHttpClientBuilder();

    Retrofit getRetrofit();

    Retrofit.Builder getRetrofitBuilder();

    SharedPreferences getSharedPreferences();
}
