/*
 * An abstract data-binding base that stores the list view a subclass passes as field a and
 * forwards the other arguments to ViewDataBinding unchanged.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of the expert change list (layout ac_exp_change_list).
 */
public abstract class AcExpChangeListBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView a;

    public AcExpChangeListBinding(Object o, View root, int index, RecyclerView a) {
        super(o, root, index);
        this.a = a;
    }
}
