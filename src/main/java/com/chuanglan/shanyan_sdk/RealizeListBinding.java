/*
 * Declares the single list view for this layout's generated binding; the subclass passes it in
 * through the constructor.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of realize_list: the list of realize orders (a).
 */
public abstract class RealizeListBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView a;

    public RealizeListBinding(Object bindingComponent, View root, int localFieldCount,
            RecyclerView a) {
        super(bindingComponent, root, localFieldCount);
        this.a = a;
    }
}
