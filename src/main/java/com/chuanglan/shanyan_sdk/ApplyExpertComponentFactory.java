/*
 * Builds the Dagger component that gives ApplyExpertActivity its presenter. The Builder collects
 * an ExpertActivityModule and a YjComponent and hands both to ApplyExpertComponentImpl. On inject,
 * the impl wraps the parent component's repository manager in a DataRepository, asks the module
 * for an ApplyExpertPresenter built on it, and stores that presenter in the activity's presenter
 * field. Nothing is scoped, so every injection produces a fresh repository and presenter.
 */
package com.chuanglan.shanyan_sdk;

import com.example.commonlibrary.BaseActivity;
import com.zentarex.yj.dagger.YjComponent;
import com.zentarex.yj.dagger.tab1.applyexpert.ApplyExpertComponent;
import com.zentarex.yj.tab1.mvp.applyexpert.ApplyExpertActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class ApplyExpertComponentFactory {
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    public ExpertActivityModule appModule;

    public YjComponent yjComponent;

    public Builder() {
    }

    public Builder appModule(ExpertActivityModule appModule) {
      // checkNotNull throws at once on null, so a missing module fails here rather than later
      // inside build().
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder yjComponent(YjComponent yjComponent) {
      this.yjComponent = Preconditions.checkNotNull(yjComponent);
      return this;
    }

    public ApplyExpertComponent build() {
      // Throws if either setter was never called, so the impl never receives a null dependency.
      Preconditions.checkBuilderRequirement(appModule, ExpertActivityModule.class);
      Preconditions.checkBuilderRequirement(yjComponent, YjComponent.class);
      return new ApplyExpertComponentImpl(appModule, yjComponent);
    }
  }

  public static final class ApplyExpertComponentImpl implements ApplyExpertComponent {
    public final YjComponent yjComponent;

    public final ExpertActivityModule appModule;

    public final ApplyExpertComponentImpl self = this;

    public ApplyExpertComponentImpl(ExpertActivityModule appModule, YjComponent yjComponent) {
      this.appModule = appModule;
      this.yjComponent = yjComponent;
    }

    /**
     * Each call creates a new DataRepository. Nothing is cached.
     */
    public final DataRepository createApiService() {
      // checkNotNullFromComponent throws if the parent YjComponent returns a null repository
      // manager.
      return new DataRepository(Preconditions.checkNotNullFromComponent(yjComponent.getRepositoryManager()));
    }

    /**
     * Every call goes through createApiService, so each presenter gets its own new repository.
     */
    public final ApplyExpertPresenter createPresenter() {
      return appModule.provideApplyExpertPresenter(createApiService());
    }

    @Override
    public void inject(ApplyExpertActivity activity) {
      injectActivity(activity);
    }

    /**
     * Returns the same instance it was given, after its presenter field has been filled.
     */
    public final ApplyExpertActivity injectActivity(ApplyExpertActivity instance) {
      ((BaseActivity<Object, ApplyExpertPresenter>) instance).presenter = createPresenter();
      instance.presenter = createPresenter();
      return instance;
    }
  }
}
