package com.chuanglan.shanyan_sdk;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of the Dutch auction catalogue dialog (layout dutch_catalog_page).
 */
public abstract class t72 extends ViewDataBinding {
    @NonNull
    public final RecyclerView c;

    public t72(Object o, View root, int index, RecyclerView c) {
        super(o, root, index);
        this.c = c;
    }
}
