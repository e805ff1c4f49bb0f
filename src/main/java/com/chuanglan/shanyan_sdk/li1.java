package com.chuanglan.shanyan_sdk;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the Dutch live creation screen (layout create_live).
 */
public abstract class li1 extends ViewDataBinding {

    public li1(Object o, View root, int index) {
        super(o, root, index);
    }
}
