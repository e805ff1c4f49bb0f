/*
 * Abstract data-binding base for the shop-breach screen that holds the RecyclerView a, supplied by
 * the subclass constructor.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding of activity_shop_break_contact (ShopBreakContactActivity): the breach list a.
 */
public abstract class ActivityShopBreakContactBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView a;

    /**
     * localFieldCount is the number of observables the subclass watches.
     */
    protected ActivityShopBreakContactBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView a) {
        super(bindingComponent, root, localFieldCount);
        this.a = a;
    }
}
