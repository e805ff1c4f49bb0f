/*
 * Gives generated act_repay_pawn bindings one final RecyclerView, a. Only the constructor fills
 * it.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of act_repay_pawn: the fee list (a).
 */
public abstract class ActRepayPawnBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView a;

    /**
     * The subclass passes in the list it found in the root. The other three arguments go straight
     * to ViewDataBinding.
     */
    public ActRepayPawnBinding(Object bindingComponent, View root, int localFieldCount,
            RecyclerView a) {
        super(bindingComponent, root, localFieldCount);
        this.a = a;
    }
}
