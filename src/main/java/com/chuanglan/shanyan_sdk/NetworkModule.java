package com.chuanglan.shanyan_sdk;

import com.example.commonlibrary.dagger.scope.PerApplication;

import dagger.Provides;

import java.io.File;

import javax.inject.Named;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * YjComponent's module: the client, Retrofit and repository manager of the app's backend.
 */
@dagger.Module
public class NetworkModule {
  /**
   * The backend's base URL: the setting yj.baseUrl (a system property) points the app elsewhere,
   * such as at the stand-in server on this machine.
   */
  public static String baseUrl = System.getProperty("yj.baseUrl", "https://gateway.example/");

  @Provides
  @PerApplication
  @Named("yj")
  public ForwardingInterceptor provideForwardingInterceptor() {
    return new ForwardingInterceptor();
  }

  @Provides
  @PerApplication
  public OkHttpClient provideYjOkHttpClient(OkHttpClient.Builder builder, File cacheFile,
      @Named("yj") ForwardingInterceptor logger) {
    return builder.cache(new Cache(cacheFile, 10 * 1024 * 1024)).addInterceptor(logger).build();
  }

  @Provides
  @PerApplication
  public Retrofit provideYjRetrofit(OkHttpClient okHttpClient, Retrofit.Builder builder) {
    return builder.client(okHttpClient).baseUrl(baseUrl).build();
  }

  @Provides
  public RetrofitHolder provideApiService(Retrofit retrofit) {
    return new RetrofitHolder(retrofit);
  }
}
