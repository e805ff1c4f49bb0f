package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of item_my_circle: one post of the user's own circle, with its month header (set by the
 * adapter by id). Its views and their bindings are those of item_circle (ItemCircleBinding).
 */
public class MyCircleItemBinding extends ItemCircleBinding {
    public MyCircleItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
