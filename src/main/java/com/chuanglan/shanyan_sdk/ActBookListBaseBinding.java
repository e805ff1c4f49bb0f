/*
 * Abstract binding base that keeps the RecyclerView given by its subclass as the public
 * recyclerView field. This is how the screen reaches the list after the layout is inflated.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of the book list screen: the book grid (recyclerView).
 */
public abstract class ActBookListBaseBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    public ActBookListBaseBinding(Object bindingComponent, View root, int localFieldCount,
            RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }
}
