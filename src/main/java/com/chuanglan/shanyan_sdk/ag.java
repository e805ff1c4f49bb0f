package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of activity_common_empty: the container (a) that the screens put one fragment in.
 */
public abstract class ag extends ViewDataBinding {
    @NonNull
    public final FrameLayout a;

    public ag(Object bindingComponent, View root, int localFieldCount, FrameLayout a) {
        super(bindingComponent, root, localFieldCount);
        this.a = a;
    }
}
