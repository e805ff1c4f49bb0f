package com.chuanglan.shanyan_sdk;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of a book classify row: the row's header (a) and its child classifies (b).
 */
public abstract class BookClassifyTopRowBinding extends ViewDataBinding {

    @NonNull
    public final View a;
    @NonNull
    public final RecyclerView b;

    public BookClassifyTopRowBinding(Object bindingComponent, View root, int localFieldCount,
            View a,
            RecyclerView b) {
        super(bindingComponent, root, localFieldCount);
        this.a = a;
        this.b = b;
    }
}
