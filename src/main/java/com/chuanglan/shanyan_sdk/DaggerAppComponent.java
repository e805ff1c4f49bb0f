/*
 * Builds the application-wide AppComponent from one ProviderModule. Builder stores the module, and
 * build() passes it to AppComponentImpl. During construction, AppComponentImpl's initialize
 * creates a DoubleCheck-wrapped provider for each dependency. The providers are created in
 * dependency order because later factories receive earlier providers as arguments. The global
 * handler feeds the interceptor, and both feed the OkHttp builder. That builder feeds the client,
 * and the client plus Gson feed the Retrofit builder and then Retrofit. Each AppComponent getter
 * only calls get() on its stored provider.
 */
package com.chuanglan.shanyan_sdk;

import android.content.SharedPreferences;

import com.example.commonlibrary.dagger.component.AppComponent;
import com.example.commonlibrary.imageloader.base.BaseImageLoaderStrategy;
import com.example.commonlibrary.net.OkHttpGlobalHandler;
import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;

import java.io.File;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Dagger component that builds every AppComponent dependency from a single ProviderModule.
 */
@DaggerGenerated
public final class DaggerAppComponent {

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        /**
         * Stays null until appModule(...) is called. build() relies on Preconditions.checkSet to
         * deal with a missing module.
         */
        public ProviderModule appModule;

        public Builder() {
        }

        /**
         * Passes the module through Preconditions.checkNotNull before storing it, and returns this
         * builder so calls can be chained.
         */
        public Builder appModule(ProviderModule appModule) {
            this.appModule = Preconditions.checkNotNull(appModule);
            return this;
        }

        /**
         * appModule(...) must be called before build(). Otherwise the field is still null when
         * checkSet examines it.
         */
        public AppComponent build() {
            Preconditions.checkSet(this.appModule, ProviderModule.class);
            return new AppComponentImpl(this.appModule);
        }
    }

    public static final class AppComponentImpl implements AppComponent {
        public final AppComponentImpl component;
        public Provider<ActivityStackManager> activityUtilsProvider;
        public Provider<File> cacheFileProvider;
        public Provider<Gson> gsonProvider;
        public Provider<StrategyImageLoader> imageLoaderProvider;
        public Provider<OkHttpClient> okHttpClientProvider;
        public Provider<OkHttpGlobalHandler> okHttpGlobalHandlerProvider;
        public Provider<Retrofit> retrofitProvider;
        public Provider<SharedPreferences> sharedPreferencesProvider;
        public Provider<BaseImageLoaderStrategy> baseImageLoaderStrategyProvider;
        public Provider<OkHttpClient.Builder> okHttpClientBuilderProvider;
        public Provider<Interceptor> interceptorProvider;
        public Provider<Retrofit.Builder> retrofitBuilderProvider;

        /**
         * initialize assigns every provider field before the constructor returns, so each getter
         * has a provider as soon as the component exists.
         */
        public AppComponentImpl(ProviderModule appModule) {
            component = this;
            initialize(appModule);
        }

        @SuppressWarnings("unchecked")
        public final void initialize(ProviderModule appModuleParam) {
            // The strategy provider must be assigned first because the next line passes it to
            // StrategyImageLoaderFactory. Moving that line above this one would hand the factory a
            // null provider.
            baseImageLoaderStrategyProvider = DoubleCheck.provider(ImageLoaderStrategyFactory.create(appModuleParam));
            imageLoaderProvider = DoubleCheck.provider(StrategyImageLoaderFactory.create(baseImageLoaderStrategyProvider));
            gsonProvider = DoubleCheck.provider(GsonFactory.create(appModuleParam));
            cacheFileProvider = DoubleCheck.provider(FileFactory.create(appModuleParam));
            // The global-handler provider must exist before the interceptor and OkHttp builder
            // factories below receive it. The same holds for the interceptor provider feeding the
            // builder and the builder feeding the client.
            okHttpGlobalHandlerProvider = DoubleCheck.provider(OkHttpGlobalHandlerFactory.create(appModuleParam));
            // baseImageLoaderStrategyProvider, okHttpGlobalHandlerProvider and interceptorProvider
            // have no getter. They exist only as inputs to other factories.
            interceptorProvider = DoubleCheck.provider(InterceptorFactory.create(appModuleParam, okHttpGlobalHandlerProvider));
            okHttpClientBuilderProvider = DoubleCheck.provider(OkHttpBuilderFactory.create(appModuleParam, okHttpGlobalHandlerProvider, interceptorProvider));
            okHttpClientProvider = DoubleCheck.provider(OkHttpClientFactory.create(appModuleParam, okHttpClientBuilderProvider));
            activityUtilsProvider = DoubleCheck.provider(ServiceProviderFactory.create(appModuleParam));
            // Needs both okHttpClientProvider and gsonProvider already assigned. Its result in
            // turn must exist before RetrofitFactory2 receives it on the next line.
            retrofitBuilderProvider = DoubleCheck.provider(RetrofitBuilderFactory.create(appModuleParam, okHttpClientProvider, gsonProvider));
            retrofitProvider = DoubleCheck.provider(RetrofitFactory2.create(appModuleParam, retrofitBuilderProvider));
            sharedPreferencesProvider = DoubleCheck.provider(SharedPreferencesFactory.create(appModuleParam));
        }

        @Override
        public ActivityStackManager getActivityUtils() {
            return activityUtilsProvider.get();
        }

        @Override
        public File getCacheFile() {
            return cacheFileProvider.get();
        }

        @Override
        public Gson getGson() {
            return gsonProvider.get();
        }

        @Override
        public StrategyImageLoader getImageLoader() {
            return imageLoaderProvider.get();
        }

        @Override
        public OkHttpClient getOkHttpClient() {
            return okHttpClientProvider.get();
        }

        @Override
        public OkHttpClient.Builder getOkHttpClientBuilder() {
            return okHttpClientBuilderProvider.get();
        }

        @Override
        public Retrofit getRetrofit() {
            return retrofitProvider.get();
        }

        @Override
        public Retrofit.Builder getRetrofitBuilder() {
            return retrofitBuilderProvider.get();
        }

        @Override
        public SharedPreferences getSharedPreferences() {
            return sharedPreferencesProvider.get();
        }
    }
}
