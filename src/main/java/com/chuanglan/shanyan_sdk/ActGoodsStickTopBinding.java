/*
 * Holds a RecyclerView that a subclass finds and passes in, in a public final field set once at
 * construction. The protected constructor means only subclasses build it, with the usual data
 * binding arguments.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding of act_goods_stick_top (GoodsStickTopActivity): the sortable goods list a.
 */
public abstract class ActGoodsStickTopBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView a;

    protected ActGoodsStickTopBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView a) {
        super(bindingComponent, root, localFieldCount);
        this.a = a;
    }
}
