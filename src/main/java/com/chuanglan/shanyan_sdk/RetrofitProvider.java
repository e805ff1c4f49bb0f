/*
 * Builds and caches one process-wide Retrofit instance and the AiRepository service created from
 * it. initRetrofit must run before getAiRepository, because getAiRepository calls create on the
 * cached Retrofit and throws NullPointerException while that instance is still null.
 */
package com.chuanglan.shanyan_sdk;

import com.zentarex.yj.search.ai.AiRepository;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public class RetrofitProvider {

    public static Retrofit retrofit;
    public static AiRepository aiRepository;

    public static OkHttpClient createOkHttpClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.addInterceptor(new AuthHeaderInterceptor());
        // Reads may take up to 120 seconds, far longer than the 20-second connect and 30-second
        // write limits.
        builder.connectTimeout(20, TimeUnit.SECONDS).readTimeout(120, TimeUnit.SECONDS).writeTimeout(30, TimeUnit.SECONDS);
        return builder.build();
    }

    public static Retrofit createRetrofit(OkHttpClient okHttpClient, String baseUrl) {
        return new Retrofit.Builder().client(okHttpClient)
                .addConverterFactory(new ResponseConverterFactory())
                .addCallAdapterFactory(new ResultCallAdapterFactory())
                .baseUrl(baseUrl)
                .build();
    }

    public static AiRepository getAiRepository() {
        if (aiRepository == null) {
            aiRepository = retrofit.create(AiRepository.class);
        }
        return aiRepository;
    }

    public static void initRetrofit() {
        if (retrofit == null)
            retrofit = createRetrofit(createOkHttpClient(), NetworkModule.baseUrl);
    }
}
