/*
 * Holds a RecyclerView and a bnTop view, which FragYoupinBindingImpl finds by id and passes in.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of the youpin list screen (layout frag_youpin).
 */
public abstract class FragYoupinBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rv;
    @NonNull
    public final View bnTop;

    /**
     * index reaches ViewDataBinding as the observable-field count; FragYoupinBindingImpl passes 0.
     */
    public FragYoupinBinding(Object o, View root, int index, RecyclerView rv, View bnTop) {
        super(o, root, index);
        this.rv = rv;
        this.bnTop = bnTop;
    }
}
