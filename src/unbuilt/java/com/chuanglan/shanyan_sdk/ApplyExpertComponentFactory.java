package com.chuanglan.shanyan_sdk;

import com.zentarex.yj.dagger.YjComponent;
import com.zentarex.yj.dagger.tab1.applyexpert.ApplyExpertComponent;
import com.zentarex.yj.tab1.mvp.applyexpert.ApplyExpertActivity;

import dagger.internal.DaggerGenerated;

/**
 * Builds an ApplyExpertComponent from an ExpertActivityModule and a YjComponent. Both are
 * required.
 */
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
      // Null is rejected as soon as it is set, not at build time.
      this.appModule = DaggerChecks.checkNotNull(appModule);
      return this;
    }

    public Builder yjComponent(YjComponent yjComponent) {
      this.yjComponent = DaggerChecks.checkNotNull(yjComponent);
      return this;
    }

    public ApplyExpertComponent build() {
      // Build fails if either dependency was never set.
      DaggerChecks.checkBuilderRequirement(appModule, ExpertActivityModule.class);
      DaggerChecks.checkBuilderRequirement(yjComponent, YjComponent.class);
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
     * Each call creates a new AccountModel. Nothing is cached.
     */
    public final AccountModel createApiService() {
      return new AccountModel(DaggerChecks.checkNotNullFromComponent(yjComponent.getRepositoryManager()));
    }

    public final ApplyExpertPresenter createPresenter() {
      return ExpertPresenterFactory.providePresenter(appModule, createApiService());
    }

    @Override
    public void inject(ApplyExpertActivity activity) {
      injectActivity(activity);
    }

    public final ApplyExpertActivity injectActivity(ApplyExpertActivity instance) {
      // createPresenter runs twice, so the base-class field and the activity field get two
      // different presenter instances.
      BaseActivityInjector.injectPresenter(instance, createPresenter());
      ApplyExpertActivityInjector.injectPresenter(instance, createPresenter());
      return instance;
    }
  }
}
