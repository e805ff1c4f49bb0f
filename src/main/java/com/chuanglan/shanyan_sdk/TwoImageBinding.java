/*
 * Abstract data-binding holder for two ImageViews and a public bindable DetailViewModel field.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class TwoImageBinding extends ViewDataBinding {

    @NonNull
    public final ImageView firstImage;

    @NonNull
    public final ImageView secondImage;

    @Bindable
    public DetailViewModel viewModel;

    /**
     * Both views are ImageViews, so swapped arguments compile but leave firstImage and secondImage
     * pointing at each other's view.
     */
    public TwoImageBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView firstImage, ImageView secondImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstImage = firstImage;
        this.secondImage = secondImage;
    }
}
