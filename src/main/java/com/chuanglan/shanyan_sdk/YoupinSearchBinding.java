/*
 * Abstract binding for the youpin_search layout; it holds the layout's RecyclerView in the field
 * e, so callers reach the list through it.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of the youpin search results (layout youpin_search).
 */
public abstract class YoupinSearchBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView e;

    public YoupinSearchBinding(Object o, View root, int index, RecyclerView e) {
        super(o, root, index);
        this.e = e;
    }
}
