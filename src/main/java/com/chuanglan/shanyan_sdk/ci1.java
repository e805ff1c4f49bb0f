package com.chuanglan.shanyan_sdk;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of the Dutch auction goods form (layout create_dutch_goods).
 */
public abstract class ci1 extends ViewDataBinding {
    @NonNull
    public final RecyclerView rv;

    public ci1(Object o, View root, int index, RecyclerView rv) {
        super(o, root, index);
        this.rv = rv;
    }
}
