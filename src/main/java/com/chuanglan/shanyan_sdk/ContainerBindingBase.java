package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding of the live notice layout (live_notice): the frame that holds the notice page
 * and the dialog's view model.
 */
public abstract class ContainerBindingBase extends ViewDataBinding {
    @NonNull
    public final FrameLayout frameContainer;
    @Bindable
    @Nullable
    public LiveNoticeDialogModel viewModel;

    public ContainerBindingBase(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout frameContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameContainer = frameContainer;
    }

    public abstract void setViewModel(@Nullable LiveNoticeDialogModel viewModel);
}
