package com.chuanglan.shanyan_sdk;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of a book home classify row: the row's header (a) and its book list (c).
 */
public abstract class vz3 extends ViewDataBinding {

    @NonNull
    public final View a;
    @NonNull
    public final RecyclerView c;

    public vz3(Object bindingComponent, View root, int localFieldCount,
            View a,
            RecyclerView c) {
        super(bindingComponent, root, localFieldCount);
        this.a = a;
        this.c = c;
    }
}
