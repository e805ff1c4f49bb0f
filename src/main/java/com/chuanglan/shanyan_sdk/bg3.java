package com.chuanglan.shanyan_sdk;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the income allocation settings screen (layout income_alloc_setting_act).
 */
public abstract class bg3 extends ViewDataBinding {

    public bg3(Object o, View root, int index) {
        super(o, root, index);
    }
}
