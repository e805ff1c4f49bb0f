package com.chuanglan.shanyan_sdk;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding of act_batch_pay (BatchPayActivity): the sliding discount panel a, its dimmed backdrop d, the order list e and the discount list f.
 */
public abstract class BatchPayBinding extends ViewDataBinding {

    @NonNull
    public final View a;

    @NonNull
    public final View d;

    @NonNull
    public final RecyclerView e;

    @NonNull
    public final RecyclerView f;

    public BatchPayBinding(Object bindingComponent, View root, int localFieldCount, View a, View d, RecyclerView e, RecyclerView f) {
        super(bindingComponent, root, localFieldCount);
        this.a = a;
        this.d = d;
        this.e = e;
        this.f = f;
    }
}
