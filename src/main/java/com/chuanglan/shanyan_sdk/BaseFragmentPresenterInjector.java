/*
 * A Dagger members injector that fills a BaseFragment2's presenter field with an instance taken
 * from the given Provider.
 */
package com.chuanglan.shanyan_sdk;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class BaseFragmentPresenterInjector<T, P extends BasePresenter> implements MembersInjector<BaseFragment2<T, P>> {
    private final Provider<P> presenterProvider;

    public BaseFragmentPresenterInjector(Provider<P> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(BaseFragment2<T, P> instance) {
        // The provider is asked on every call, so whether fragments share one presenter depends on
        // the provider's scope.
        injectPresenter(instance, presenterProvider.get());
    }

    @InjectedFieldSignature("com.example.commonlibrary.BaseFragment.presenter")
    public static <T, P extends BasePresenter> void injectPresenter(BaseFragment2<T, P> baseFragment, P p) {
        // The static form lets a caller set the field with a presenter it already holds, without
        // going through a provider.
        baseFragment.presenter = p;
    }
}
