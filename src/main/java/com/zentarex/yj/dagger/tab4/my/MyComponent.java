package com.zentarex.yj.dagger.tab4.my;

import com.chuanglan.shanyan_sdk.MyPresenterModule;
import com.example.commonlibrary.dagger.scope.PerFragment;
import com.zentarex.yj.dagger.YjComponent;
import com.zentarex.yj.tab4.mvp.my.MyFragment;

import dagger.Component;

/**
 * Fragment-scoped graph built from module MyPresenterModule plus what YjComponent exposes.
 */
@PerFragment
@Component(dependencies = YjComponent.class, modules = MyPresenterModule.class)
public interface MyComponent {
    void inject(MyFragment view);
}
