/*
 * Dagger module that builds app-wide singletons from one Application: an activity lifecycle
 * tracker, a cache directory, Gson, an image loader strategy, shared preferences and the
 * networking chain. Dagger resolves the networking objects along one path: the global handler and
 * logging interceptor feed the OkHttpClient.Builder, that builder yields the client, the client
 * and Gson feed the Retrofit.Builder, and that yields Retrofit. The request and response hooks,
 * and creation of the Retrofit.Builder, are delegated to the static bridgeCaller, which every
 * instance shares.
 */
package com.chuanglan.shanyan_sdk;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.Nullable;

import com.example.commonlibrary.BridgeCaller;
import com.example.commonlibrary.NullAdapterFactory;
import com.example.commonlibrary.imageloader.base.BaseImageLoaderStrategy;
import com.example.commonlibrary.net.OkHttpGlobalHandler;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import dagger.Provides;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import okhttp3.Interceptor;
import okhttp3.MyTimeoutInterceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

@dagger.Module
public class ProviderModule {
  /**
   * Static and set outside this class; the global handler and provideRetrofitBuilder dereference
   * it when they run, so it must be assigned before then.
   */
  public static BridgeCaller bridgeCaller;
  public final Application application;

  public ProviderModule(Application application) {
    this.application = application;
  }

  @Provides
  @Singleton
  public ActivityStackManager provideLifecycleHandler() {
    ActivityStackManager lifecycleHandler = new ActivityStackManager(application);
    // Registering with the Application means it is notified of lifecycle events for this
    // application's activities.
    application.registerActivityLifecycleCallbacks(lifecycleHandler);
    return lifecycleHandler;
  }

  @Provides
  @Singleton
  public File provideCacheDir() {
    return CacheDirUtils.getCacheDir(application);
  }

  @Provides
  @Singleton
  public OkHttpGlobalHandler provideOkHttpGlobalHandler() {
    // Each hook reads bridgeCaller at call time, so the handler can be created before bridgeCaller
    // is set, as long as it is set before the first request.
    return new OkHttpGlobalHandler() {
      @Override public Request onRequestBefore(Interceptor.Chain chain, Request request) throws IOException {
        return bridgeCaller.interceptRequest(chain, request);
      }

      @Override public Response onResultResponse(Response response) {
        return bridgeCaller.interceptResponse(response);
      }
    };
  }

  @Provides
  @Singleton
  public Gson provideGson() {
    GsonBuilder builder = new GsonBuilder();
    builder.registerTypeAdapterFactory(new NullAdapterFactory()).enableComplexMapKeySerialization();
    return builder.create();
  }

  @Provides
  @Singleton
  public BaseImageLoaderStrategy provideImageLoaderStrategy() {
    return new DefaultImageLoaderStrategy();
  }

  @Provides
  @Singleton
  public Interceptor provideLoggingInterceptor(OkHttpGlobalHandler okHttpGlobalHandler) {
    HttpLoggingInterceptor logging = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
      @Override public void log(String message) {
      }
    });
    // BODY level formats headers and bodies, but the logger above ignores every message, so
    // nothing is written out.
    logging.setLevel(HttpLoggingInterceptor.Level.BODY);
    return logging;
  }

  @Provides
  @Singleton
  public OkHttpClient.Builder provideOkHttpClientBuilder(@Nullable OkHttpGlobalHandler okHttpGlobalHandler,
      @Nullable Interceptor loggingInterceptor) {
    OkHttpClient.Builder builder = new OkHttpClient.Builder();
    // Failed connections are not retried automatically; a call fails when connecting takes over 10
    // s or a read or write waits over 20 s.
    builder.connectTimeout(10, TimeUnit.SECONDS)
        .writeTimeout(20, TimeUnit.SECONDS)
        .readTimeout(20, TimeUnit.SECONDS)
        .retryOnConnectionFailure(false);
    if (loggingInterceptor != null) {
      // Network interceptors run after the application interceptors added below, closest to the
      // network.
      builder.addNetworkInterceptor(loggingInterceptor);
    }
    if (okHttpGlobalHandler != null) {
      // Added before MyTimeoutInterceptor, so it wraps it: the request hook runs first and the
      // response hook sees the response last.
      builder.addInterceptor(new Interceptor() {
        @Override public Response intercept(Chain chain) throws IOException {
          Request request = chain.request();
          request = okHttpGlobalHandler.onRequestBefore(chain, request);
          Response response = chain.proceed(request);
          response = okHttpGlobalHandler.onResultResponse(response);
          return response;
        }
      });
      // Added only when a global handler is present.
      builder.addInterceptor(new MyTimeoutInterceptor());
    }

    return builder;
  }

  @Provides
  @Singleton
  public OkHttpClient provideOkHttpClient(OkHttpClient.Builder builder) {
    // As a singleton, the whole app shares one client built from the configured builder.
    return builder.build();
  }

  @Provides
  @Singleton
  public Retrofit provideRetrofit(Retrofit.Builder retrofitBuilder) {
    return retrofitBuilder.build();
  }

  @Provides
  @Singleton
  public Retrofit.Builder provideRetrofitBuilder(OkHttpClient client, @Nullable Gson gson) {
    // bridgeCaller decides how the client and Gson are used; gson is marked nullable here.
    return bridgeCaller.createBuilder(client, gson);
  }

  @Provides
  @Singleton
  public SharedPreferences provideSharedPreferences() {
    // A single private preferences file named common serves the whole app.
    return application.getSharedPreferences("common", Context.MODE_PRIVATE);
  }
}
