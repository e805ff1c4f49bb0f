/*
 * Builds a dependency component that assembles a network stack and exposes an API holder. Builder
 * collects a NetworkModule, made with its no-argument constructor if none is given, and an
 * AppComponent that has no default; build then creates YjComponentImpl. initialize wires the
 * providers in dependency order. Three adapters read a Retrofit builder, an OkHttp builder and a
 * cache file from AppComponent, and DoubleCheck-wrapped factories combine them into a logger, an
 * OkHttpClient and a Retrofit. getRepositoryManager hands the Retrofit from that chain to
 * ApiServiceFactory.
 */
package com.chuanglan.shanyan_sdk;

import com.example.commonlibrary.dagger.component.AppComponent;
import com.zentarex.yj.dagger.YjComponent;

import dagger.internal.DaggerGenerated;

import java.io.File;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@DaggerGenerated
public final class DaggerYjComponent {
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    public NetworkModule networkModule;

    public AppComponent appComponent;

    public Builder() {
    }

    public Builder networkModule(NetworkModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public YjComponent build() {
      // The network module is optional here, unlike the app component checked below.
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      // checkSet receives the app component, so appComponent(...) is expected to have been called
      // before build.
      Preconditions.checkSet(appComponent, AppComponent.class);
      return new YjComponentImpl(networkModule, appComponent);
    }
  }

  public static final class YjComponentImpl implements YjComponent {
    public final YjComponentImpl yjComponentImpl = this;

    public final NetworkModule networkModule;

    public Provider<Retrofit.Builder> retrofitBuilderProvider;

    public Provider<OkHttpClient.Builder> okHttpClientBuilderProvider;

    public Provider<File> cacheFileProvider;

    public Provider<ForwardingInterceptor> loggerProvider;

    public Provider<OkHttpClient> okHttpClientProvider;

    public Provider<Retrofit> retrofitProvider;

    public YjComponentImpl(NetworkModule networkModuleParam,
        AppComponent appComponentParam) {

      this.networkModule = networkModuleParam;
      initialize(networkModuleParam, appComponentParam);

    }

    public final void initialize(final NetworkModule networkModuleParam,
        final AppComponent appComponentParam) {
      // Order matters: each field is assigned before the providers that take it, so
      // okHttpClientProvider receives the builder, cache and logger providers, and
      // retrofitProvider receives okHttpClientProvider; reordering would pass null providers.
      this.retrofitBuilderProvider = new RetrofitBuilderProvider(appComponentParam);
      this.okHttpClientBuilderProvider = new OkHttpClientBuilderProvider(appComponentParam);
      this.cacheFileProvider = new CacheFileProvider(appComponentParam);
      // The three factories built from the network module are wrapped with DoubleCheck.provider,
      // while the app-component adapters above are not.
      this.loggerProvider = DoubleCheck.provider(NamedProviderFactory.create(networkModuleParam));
      this.okHttpClientProvider = DoubleCheck.provider(OkHttpClientModuleFactory.create(networkModuleParam, okHttpClientBuilderProvider, cacheFileProvider, loggerProvider));
      this.retrofitProvider = DoubleCheck.provider(RetrofitFactory.create(networkModuleParam, okHttpClientProvider, retrofitBuilderProvider));
    }

    @Override
    public RetrofitHolder getRepositoryManager() {
      // Each call asks retrofitProvider for its Retrofit and passes it, with the stored network
      // module, to provideApi.
      return ApiServiceFactory.provideApi(networkModule, retrofitProvider.get());
    }

    public static final class RetrofitBuilderProvider implements Provider<Retrofit.Builder> {
      public final AppComponent appComponent;

      public RetrofitBuilderProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public Retrofit.Builder get() {
        // Each get() asks the app component again instead of keeping a result, and passes the
        // value through checkComponent; the two adapters below work the same way.
        return Preconditions.checkComponent(appComponent.getRetrofitBuilder());
      }
    }

    public static final class OkHttpClientBuilderProvider implements Provider<OkHttpClient.Builder> {
      public final AppComponent appComponent;

      public OkHttpClientBuilderProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public OkHttpClient.Builder get() {
        return Preconditions.checkComponent(appComponent.getOkHttpClientBuilder());
      }
    }

    public static final class CacheFileProvider implements Provider<File> {
      public final AppComponent appComponent;

      public CacheFileProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public File get() {
        return Preconditions.checkComponent(appComponent.getCacheFile());
      }
    }
  }
}
