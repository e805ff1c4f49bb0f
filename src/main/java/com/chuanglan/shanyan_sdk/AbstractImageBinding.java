/*
 * Base for a data-binding class whose layout has one ImageView: the constructor hands the
 * component, root and observed-field count to ViewDataBinding, keeps the image view, and exposes a
 * public bindable viewModel.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractImageBinding extends ViewDataBinding {

    @Bindable
    public ItemViewModel4 viewModel;
    // views
    @NonNull
    public final ImageView imageView;

    public AbstractImageBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView imageView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
    }

}
