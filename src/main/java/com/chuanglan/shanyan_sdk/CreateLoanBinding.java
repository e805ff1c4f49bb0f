package com.chuanglan.shanyan_sdk;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of the create loan screen: the period list (e) and the rate list (f).
 */
public abstract class CreateLoanBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView e;
    @NonNull
    public final RecyclerView f;

    public CreateLoanBinding(Object bindingComponent, View root, int localFieldCount,
            RecyclerView e,
            RecyclerView f) {
        super(bindingComponent, root, localFieldCount);
        this.e = e;
        this.f = f;
    }
}
