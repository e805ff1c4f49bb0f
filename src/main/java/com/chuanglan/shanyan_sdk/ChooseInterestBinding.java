/*
 * Declares the interest list as a public field for ChooseInterestAct. ChooseInterestBindingImpl
 * finds the view under the root and passes it to the constructor.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of choose_interest (ChooseInterestAct): the interest list a.
 */
public abstract class ChooseInterestBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView a;

    public ChooseInterestBinding(Object bindingComponent, View root, int localFieldCount, androidx.recyclerview.widget.RecyclerView a) {
        super(bindingComponent, root, localFieldCount);
        this.a = a;
    }
}
