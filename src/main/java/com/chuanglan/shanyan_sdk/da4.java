package com.chuanglan.shanyan_sdk;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of the live home list (layout live_home).
 */
public abstract class da4 extends ViewDataBinding {
    @NonNull
    public final RecyclerView a;

    public da4(Object o, View root, int index, RecyclerView a) {
        super(o, root, index);
        this.a = a;
    }
}
