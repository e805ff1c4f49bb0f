/*
 * Abstract data-binding base that keeps one extra view, passed in by subclasses, as a non-null
 * public rootView field.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SingleViewBinding extends ViewDataBinding {
    @NonNull
    public final View rootView;

    public SingleViewBinding(Object component, View root, int localFieldCount,
        View rootView) {
        super(component, root, localFieldCount);
        this.rootView = rootView;
    }
}
