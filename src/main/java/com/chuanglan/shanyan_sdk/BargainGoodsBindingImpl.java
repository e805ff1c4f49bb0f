/*
 * Adds no views, ids or logic of its own; its constructor passes straight to BargainBinding, which
 * maps the views and requests the first rebind.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * The binding that DataBinderMapperImpl builds for bargain_goods: BargainDialog's BargainBinding.
 */
public class BargainGoodsBindingImpl extends BargainBinding {
    public BargainGoodsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
