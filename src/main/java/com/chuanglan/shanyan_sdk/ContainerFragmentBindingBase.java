package com.chuanglan.shanyan_sdk;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

/**
 * Binding of a screen that only hosts a fragment (layout simple_frag_act): the container the
 * screen puts its fragment in, and the stored view model.
 */
public abstract class ContainerFragmentBindingBase extends ViewDataBinding {
    @NonNull
    public final FragmentContainerView container;

    @Bindable
    protected ItemViewModel4 viewModel;

    public ContainerFragmentBindingBase(Object o, View root, int index, FragmentContainerView container) {
        super(o, root, index);
        this.container = container;
    }

    @Nullable
    public ItemViewModel4 getViewModel() {
        return viewModel;
    }
}
