/*
 * Exposes the Retrofit instance held by RetrofitRepositoryManager through a public getter.
 */
package com.chuanglan.shanyan_sdk;

import retrofit2.Retrofit;

public class RetrofitHolder extends RetrofitRepositoryManager {
    public RetrofitHolder(Retrofit retrofit) {
        super(retrofit);
    }

    public Retrofit getRetrofit(){
        return retrofit;
    }
}
