/*
 * Abstract data-binding base for one photo grid cell. It holds the image view, the overflow label
 * and the bound PicBean, and leaves setting the bean and rebinding to the concrete binding.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.norvonor.widget.CusImageView;
import com.norvonor.widget.ShapeText;
import com.zentarex.yj.common.bean.PicBean;

/**
 * Base binding of grid_photo: the photo and the "+n" overflow label over it.
 */
public abstract class ImageItemBindingBase extends ViewDataBinding {
    @NonNull
    public final CusImageView imageView;
    @NonNull
    public final ShapeText moreText;

    @Bindable
    protected PicBean mPicBean;

    public ImageItemBindingBase(Object bindingComponent, View root, int localFieldCount,
                                CusImageView imageView, ShapeText moreText) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.moreText = moreText;
    }

    public abstract void setPicBean(@Nullable PicBean picBean);
}
