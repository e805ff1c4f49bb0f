package com.zentarex.yj.dagger;

import com.chuanglan.shanyan_sdk.NetworkModule;
import com.example.commonlibrary.dagger.component.AppComponent;
import com.example.commonlibrary.dagger.scope.PerApplication;
import com.chuanglan.shanyan_sdk.RetrofitHolder;

import dagger.Component;

/**
 * Dependent components reach only what is exposed here, such as the repository manager (a RetrofitHolder, which is an IRepositoryManager).
 */
@PerApplication
@Component(dependencies = AppComponent.class, modules = NetworkModule.class)
public interface YjComponent {
    RetrofitHolder getRepositoryManager();
}
