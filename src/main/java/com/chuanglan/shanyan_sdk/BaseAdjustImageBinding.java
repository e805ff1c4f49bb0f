package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding of an article picture row: the ArticleItem whose media URL it shows.
 */
public abstract class BaseAdjustImageBinding extends ViewDataBinding {
    @Bindable
    public ArticleItem data;

    public BaseAdjustImageBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
