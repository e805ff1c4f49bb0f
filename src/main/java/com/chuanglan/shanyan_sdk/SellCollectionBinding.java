package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding of sell_collection, the sell-a-collection entrance; RealizeEntranceActivity reads
 * no view of it.
 */
public abstract class SellCollectionBinding extends ViewDataBinding {
    public SellCollectionBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
