package com.chuanglan.shanyan_sdk;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of create_mortgage: the photo list (b).
 */
public abstract class fk1 extends ViewDataBinding {

    @NonNull
    public final RecyclerView b;

    public fk1(Object bindingComponent, View root, int localFieldCount,
            RecyclerView b) {
        super(bindingComponent, root, localFieldCount);
        this.b = b;
    }
}
