package com.chuanglan.shanyan_sdk;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of the continue pawn screen: the period list (e).
 */
public abstract class uj1 extends ViewDataBinding {

    @NonNull
    public final RecyclerView e;

    public uj1(Object bindingComponent, View root, int localFieldCount,
            RecyclerView e) {
        super(bindingComponent, root, localFieldCount);
        this.e = e;
    }
}
