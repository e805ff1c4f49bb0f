package com.zentarex.yj.dagger;

import com.chuanglan.shanyan_sdk.NetworkModule;
import com.example.commonlibrary.dagger.component.AppComponent;
import com.example.commonlibrary.dagger.scope.PerApplication;
import com.example.commonlibrary.repository.IRepositoryManager;

import dagger.Component;

/**
 * Dependent components reach only what is exposed here, such as IRepositoryManager.
 */
@PerApplication
@Component(dependencies = AppComponent.class, modules = NetworkModule.class)
public interface YjComponent {
    IRepositoryManager getRepositoryManager();
}
