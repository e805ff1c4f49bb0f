/*
 * Dagger module that keeps the ApplyExpertActivity it is built with and combines it with the
 * injected DataRepository to create a new, unscoped ApplyExpertPresenter on each provision.
 */
package com.chuanglan.shanyan_sdk;

import com.zentarex.yj.tab1.mvp.applyexpert.ApplyExpertActivity;

import dagger.Module;
import dagger.Provides;

@Module
public class ExpertActivityModule {
    public final ApplyExpertActivity activity;

    public ExpertActivityModule(ApplyExpertActivity activity) {
        this.activity = activity;
    }


    @Provides
    public ApplyExpertPresenter provideApplyExpertPresenter(DataRepository repository) {
        return new ApplyExpertPresenter(activity, repository);
    }

}
