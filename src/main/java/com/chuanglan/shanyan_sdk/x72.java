package com.chuanglan.shanyan_sdk;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the Dutch auction type chooser (layout dutch_choose_type).
 */
public abstract class x72 extends ViewDataBinding {

    public x72(Object o, View root, int index) {
        super(o, root, index);
    }
}
