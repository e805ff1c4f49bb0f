package com.chuanglan.shanyan_sdk;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the auction search screen: the result list (a).
 */
public abstract class rd extends ViewDataBinding {
    @NonNull
    public final RecyclerView a;

    public rd(Object o, View root, int index, RecyclerView a) {
        super(o, root, index);
        this.a = a;
    }
}
