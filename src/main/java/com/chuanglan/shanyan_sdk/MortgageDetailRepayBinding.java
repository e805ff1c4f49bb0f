package com.chuanglan.shanyan_sdk;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of the mortgage repayment stub: the repayment list (a).
 */
public abstract class MortgageDetailRepayBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView a;

    public MortgageDetailRepayBinding(Object bindingComponent, View root, int localFieldCount,
            RecyclerView a) {
        super(bindingComponent, root, localFieldCount);
        this.a = a;
    }
}
