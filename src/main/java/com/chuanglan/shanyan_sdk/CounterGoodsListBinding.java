/*
 * Abstract base that passes component, root and local field count to ViewDataBinding and keeps the
 * RecyclerView in a and the MagicIndicator in c, as the implementation supplies them.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binding of the counter goods list (layout counter_goods_list).
 */
public abstract class CounterGoodsListBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView a;
    @NonNull
    public final MagicIndicator c;

    public CounterGoodsListBinding(Object o, View root, int index, RecyclerView a, MagicIndicator c) {
        super(o, root, index);
        this.a = a;
        this.c = c;
    }
}
