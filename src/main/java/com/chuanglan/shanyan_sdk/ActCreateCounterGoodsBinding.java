/*
 * Abstract binding base that holds the RecyclerView c passed in by its subclass; the subclass
 * binds the remaining inputs and the view model itself.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding of act_create_counter_goods (CreateCounterGoodsAct): the picture list c.
 */
public abstract class ActCreateCounterGoodsBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView c;

    protected ActCreateCounterGoodsBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView c) {
        super(bindingComponent, root, localFieldCount);
        this.c = c;
    }
}
