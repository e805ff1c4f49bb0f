package com.chuanglan.shanyan_sdk;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of the bid record screen (layout act_bid_record): its list.
 */
public abstract class u9 extends ViewDataBinding {
    @NonNull
    public final RecyclerView c;

    public u9(Object o, View root, int index, RecyclerView c) {
        super(o, root, index);
        this.c = c;
    }
}
