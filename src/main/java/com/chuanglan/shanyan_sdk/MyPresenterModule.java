package com.chuanglan.shanyan_sdk;

import com.zentarex.yj.tab4.mvp.my.MyFragment;

import dagger.Module;
import dagger.Provides;

@Module
public class MyPresenterModule {
    public final MyFragment view;

    public MyPresenterModule(MyFragment view) {
        this.view = view;
    }

    /**
     * Builds DepositData (MyFragment's presenter) from the fragment held by this module and the injected repository.
     */
    @Provides
    public DepositData provideMyPresenter(DataRepository repository) {
        return new DepositData(view, repository);
    }
}
