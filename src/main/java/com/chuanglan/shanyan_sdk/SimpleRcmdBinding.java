package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of simple_rcmd, one recommendation section: a the list, b the section title.
 */
public abstract class SimpleRcmdBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView a;
    @NonNull
    public final TextView b;

    public SimpleRcmdBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView a, TextView b) {
        super(bindingComponent, root, localFieldCount);
        this.a = a;
        this.b = b;
    }
}
