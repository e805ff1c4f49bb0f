package com.chuanglan.shanyan_sdk;

import com.zentarex.yj.dagger.YjComponent;
import com.zentarex.yj.tab4.mvp.my.MyFragment;

import dagger.internal.DaggerGenerated;

/**
 * The fragment-scoped graph of the "my" page (module MyPresenterModule on top of YjComponent),
 * written as Dagger generates it: builder() gives the builder, whose build() builds the component.
 */
@DaggerGenerated
public final class DaggerMyComponent {
    public final MyPresenterModule module;
    public final YjComponent yjComponent;

    public DaggerMyComponent(MyPresenterModule module, YjComponent yjComponent) {
        this.module = module;
        this.yjComponent = yjComponent;
    }

    public static Builder builder() {
        return new Builder();
    }

    /** Gives the page its presenter, built by the module from the app's repository. */
    public void inject(MyFragment fragment) {
        fragment.presenter = module.provideMyPresenter(
                new DataRepository(yjComponent.getRepositoryManager()));
    }

    public static final class Builder {
        public MyPresenterModule myPresenterModule;
        public YjComponent yjComponent;

        public Builder myPresenterModule(MyPresenterModule myPresenterModule) {
            this.myPresenterModule = Preconditions.checkNotNull(myPresenterModule);
            return this;
        }

        public Builder yjComponent(YjComponent yjComponent) {
            this.yjComponent = Preconditions.checkNotNull(yjComponent);
            return this;
        }

        public DaggerMyComponent build() {
            Preconditions.checkSet(myPresenterModule, MyPresenterModule.class);
            Preconditions.checkSet(yjComponent, YjComponent.class);
            return new DaggerMyComponent(myPresenterModule, yjComponent);
        }
    }
}
