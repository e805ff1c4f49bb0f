package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of act_host: the container that a hosting screen fills with its fragments.
 */
public abstract class rb extends ViewDataBinding {
    @NonNull
    public final FrameLayout a;

    public rb(Object o, View root, int index, FrameLayout a) {
        super(o, root, index);
        this.a = a;
    }
}
