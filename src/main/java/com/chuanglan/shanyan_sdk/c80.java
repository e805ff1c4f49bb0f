package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * The binding that DataBinderMapperImpl builds for bargain_goods: BargainDialog's BargainBinding.
 */
public class c80 extends BargainBinding {
    public c80(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
