package com.chuanglan.shanyan_sdk;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of the Dutch goods chooser (layout dutch_choose_goods): its goods grid.
 */
public abstract class v72 extends ViewDataBinding {
    @NonNull
    public final RecyclerView c;

    public v72(Object o, View root, int index, RecyclerView c) {
        super(o, root, index);
        this.c = c;
    }
}
