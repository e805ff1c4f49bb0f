/*
 * Abstract binding base that keeps the list view its subclass finds in the layout and passes up
 * with the binding component, root and local field count.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of the accelerated list screen: the list (a).
 */
public abstract class AcceleratedPaymentDetailBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView a;

    public AcceleratedPaymentDetailBinding(Object bindingComponent, View root, int localFieldCount,
            RecyclerView a) {
        super(bindingComponent, root, localFieldCount);
        this.a = a;
    }
}
