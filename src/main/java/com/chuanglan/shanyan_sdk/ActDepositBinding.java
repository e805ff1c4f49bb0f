package com.chuanglan.shanyan_sdk;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the fixed deposit screen (layout act_deposit): the record entry (a) and the deposit
 * list (d).
 */
public abstract class ActDepositBinding extends ViewDataBinding {
    @NonNull
    public final View a;
    @NonNull
    public final RecyclerView d;

    public ActDepositBinding(Object o, View root, int index, View a, RecyclerView d) {
        super(o, root, index);
        this.a = a;
        this.d = d;
    }
}
