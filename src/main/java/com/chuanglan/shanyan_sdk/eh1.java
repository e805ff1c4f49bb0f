package com.chuanglan.shanyan_sdk;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of the create book screen: the expand button (a) with its arrow (d), the goods list (e), the attribute list (f) and the extra list shown while expanded (g).
 */
public abstract class eh1 extends ViewDataBinding {

    @NonNull
    public final View a;
    @NonNull
    public final View d;
    @NonNull
    public final RecyclerView e;
    @NonNull
    public final RecyclerView f;
    @NonNull
    public final RecyclerView g;

    public eh1(Object bindingComponent, View root, int localFieldCount,
            View a,
            View d,
            RecyclerView e,
            RecyclerView f,
            RecyclerView g) {
        super(bindingComponent, root, localFieldCount);
        this.a = a;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
    }
}
