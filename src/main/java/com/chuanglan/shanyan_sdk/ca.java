package com.chuanglan.shanyan_sdk;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of the book classify screen: the classify tabs (a) and the classify content (b).
 */
public abstract class ca extends ViewDataBinding {

    @NonNull
    public final RecyclerView a;
    @NonNull
    public final RecyclerView b;

    public ca(Object bindingComponent, View root, int localFieldCount,
            RecyclerView a,
            RecyclerView b) {
        super(bindingComponent, root, localFieldCount);
        this.a = a;
        this.b = b;
    }
}
