/*
 * An abstract data-binding base that keeps one view, g, typed only as View so any widget fits;
 * localFieldCount goes straight to ViewDataBinding.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of ac_my_all_antique (MyAllAntiqueActivity): the button g.
 */
public abstract class AcMyAllAntiqueBinding extends ViewDataBinding {

    @NonNull
    public final View g;

    public AcMyAllAntiqueBinding(Object bindingComponent, View root, int localFieldCount, View g) {
        super(bindingComponent, root, localFieldCount);
        this.g = g;
    }
}
