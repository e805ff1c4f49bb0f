/*
 * Holds three list views for a subclass to fill in, passed through the constructor in the order a,
 * b, c.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of the porcelain company filter dialog (layout pcn_filter_company).
 */
public abstract class PcnFilterCompanyBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView a;
    @NonNull
    public final RecyclerView b;
    @NonNull
    public final RecyclerView c;

    /**
     * index is handed to ViewDataBinding as its local field count.
     */
    public PcnFilterCompanyBinding(Object o, View root, int index, RecyclerView a, RecyclerView b, RecyclerView c) {
        super(o, root, index);
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
