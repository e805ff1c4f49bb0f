package com.chuanglan.shanyan_sdk;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding of repayment_page (RepaymentPageFragment): the fee list a, the second-page part b and the empty stub c.
 */
public abstract class g86 extends ViewDataBinding {

    @NonNull
    public final RecyclerView a;

    @NonNull
    public final View b;

    @NonNull
    public final ViewStubProxy c;

    public g86(Object bindingComponent, View root, int localFieldCount, RecyclerView a, View b, ViewStubProxy c) {
        super(bindingComponent, root, localFieldCount);
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
