package com.zentarex.yj.dagger;

import com.chuanglan.shanyan_sdk.ga8;
import com.chuanglan.shanyan_sdk.RetrofitHolder;
import com.example.commonlibrary.dagger.component.AppComponent;
import com.example.commonlibrary.dagger.scope.PerApplication;

import dagger.Component;

/**
 * Dependent components reach only what is exposed here, such as RetrofitHolder.
 */
@PerApplication
@Component(dependencies = AppComponent.class, modules = ga8.class)
public interface YjComponent {
    RetrofitHolder getRepositoryManager();
}
