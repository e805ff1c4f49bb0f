package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of item_my_circle: the post row of one's own posts, bound as item_circle; the month
 * header above it is the adapter's.
 */
public class fn3 extends rk3 {
    public fn3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
