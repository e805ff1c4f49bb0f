package com.chuanglan.shanyan_sdk;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of installment_how_to_pay: the list of ways to pay (c).
 */
public abstract class InstallmentHowToPayBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView c;

    public InstallmentHowToPayBinding(Object bindingComponent, View root, int localFieldCount,
            RecyclerView c) {
        super(bindingComponent, root, localFieldCount);
        this.c = c;
    }
}
