/*
 * Declares the list view of the experience change screen and passes the remaining constructor
 * arguments to ViewDataBinding; the concrete binding does the view lookup and the rebind cycle.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of buyer_ac_exp_change_list (BuyerExpChangeListAc): the experience change list a.
 */
public abstract class BuyerAcExpChangeListBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView a;

    public BuyerAcExpChangeListBinding(Object bindingComponent, View root, int localFieldCount, androidx.recyclerview.widget.RecyclerView a) {
        super(bindingComponent, root, localFieldCount);
        this.a = a;
    }
}
