/*
 * An abstract base binding that keeps the RecyclerView passed in by its subclass's constructor and
 * forwards the component, root and local field count to ViewDataBinding.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding of fx_live_goods_dialog (LiveGoodsDialog): the list of the room's goods.
 */
public abstract class LiveGoodsDialogBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    public LiveGoodsDialogBinding(Object bindingComponent, View root, int localFieldCount,
                                  RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }
}
