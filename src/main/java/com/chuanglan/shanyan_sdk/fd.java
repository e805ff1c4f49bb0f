package com.chuanglan.shanyan_sdk;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of the deposit recharge screen (layout act_recharge_deposit): the list of deposit
 * explanations.
 */
public abstract class fd extends ViewDataBinding {
    @NonNull
    public final RecyclerView f;

    public fd(Object o, View root, int index, RecyclerView f) {
        super(o, root, index);
        this.f = f;
    }
}
