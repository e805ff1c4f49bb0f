package com.chuanglan.shanyan_sdk;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the Dutch auction buy dialog (layout dutch_buy).
 */
public abstract class r72 extends ViewDataBinding {

    public r72(Object o, View root, int index) {
        super(o, root, index);
    }
}
