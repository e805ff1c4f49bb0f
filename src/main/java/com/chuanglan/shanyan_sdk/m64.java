package com.chuanglan.shanyan_sdk;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of a repayment record page: the record list (a).
 */
public abstract class m64 extends ViewDataBinding {

    @NonNull
    public final RecyclerView a;

    public m64(Object bindingComponent, View root, int localFieldCount,
            RecyclerView a) {
        super(bindingComponent, root, localFieldCount);
        this.a = a;
    }
}
