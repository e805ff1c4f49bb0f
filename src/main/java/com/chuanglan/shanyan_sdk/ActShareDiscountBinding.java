/*
 * Abstract data-binding base that holds one RecyclerView, a. ActShareDiscountBindingImpl finds it
 * by id and passes it in, and the constructor forwards the other arguments to ViewDataBinding.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding of act_share_discount (MyDiscountActivity): the share task list a.
 */
public abstract class ActShareDiscountBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView a;

    protected ActShareDiscountBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView a) {
        super(bindingComponent, root, localFieldCount);
        this.a = a;
    }
}
