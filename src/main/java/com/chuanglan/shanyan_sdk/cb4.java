package com.chuanglan.shanyan_sdk;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the live notice dialog (layout live_notice).
 */
public abstract class cb4 extends ViewDataBinding {

    public cb4(Object o, View root, int index) {
        super(o, root, index);
    }
}
