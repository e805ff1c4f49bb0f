/*
 * Abstract data-binding base holding the right photo view and a TrackedViewModel; the concrete
 * binding sets the view model and rebinds.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.norvonor.widget.AdjustImageView;

/**
 * Base binding of identity_photo (UserIdentityPhotoActivity): the right of the two photos.
 */
public abstract class ImageItemBindingBase2 extends ViewDataBinding {
    @NonNull
    public final AdjustImageView rightImageView;

    @Bindable
    protected TrackedViewModel viewModel;

    public ImageItemBindingBase2(Object bindingComponent, View root, int localFieldCount,
                                 AdjustImageView rightImageView) {
        super(bindingComponent, root, localFieldCount);
        this.rightImageView = rightImageView;
    }

    public abstract void setViewModel(@Nullable TrackedViewModel viewModel);
}
