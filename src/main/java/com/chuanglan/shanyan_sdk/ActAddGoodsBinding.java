/*
 * Abstract binding base that keeps the layout's photo list, which its subclass finds and passes up
 * with the binding component, root and field count.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding of act_add_goods (AddAppraisalActivity): the photo list g.
 */
public abstract class ActAddGoodsBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView g;

    public ActAddGoodsBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView g) {
        super(bindingComponent, root, localFieldCount);
        this.g = g;
    }
}
