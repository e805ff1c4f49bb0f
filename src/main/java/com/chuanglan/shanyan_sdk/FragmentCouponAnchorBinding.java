/*
 * Exposes the coupon list's RecyclerView. The subclass takes it from binding slot 1 and passes 0
 * as localFieldCount, since no observable fields are watched.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding of fragment_coupon_anchor: the anchor's coupon list.
 */
public abstract class FragmentCouponAnchorBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    public FragmentCouponAnchorBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }
}
