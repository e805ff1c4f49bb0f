package com.chuanglan.shanyan_sdk;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the distribution income screen (layout fx_income_act).
 */
public abstract class xy2 extends ViewDataBinding {

    public xy2(Object o, View root, int index) {
        super(o, root, index);
    }
}
