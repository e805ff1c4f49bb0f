/*
 * Lets ApplyExpertActivity receive its @Inject members; the generated builder needs a YjComponent
 * instance before build and inject can be called.
 */
package com.zentarex.yj.dagger.tab1.applyexpert;

import com.chuanglan.shanyan_sdk.ExpertActivityModule;
import com.example.commonlibrary.dagger.scope.PerActivity;
import com.zentarex.yj.dagger.YjComponent;
import com.zentarex.yj.tab1.mvp.applyexpert.ApplyExpertActivity;

import dagger.Component;

/**
 * Activity-scoped graph built from module ExpertActivityModule plus what YjComponent exposes.
 */
@PerActivity
@Component(dependencies = YjComponent.class, modules = ExpertActivityModule.class)
public interface ApplyExpertComponent {
    void inject(ApplyExpertActivity activity);
}
