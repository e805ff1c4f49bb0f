/*
 * Base binding that holds the layout's RecyclerView a, which the subclass finds and passes in
 * through this constructor.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding of my_realize_list (RealizeListFragment): the list a.
 */
public abstract class MyRealizeListBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView a;

    public MyRealizeListBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView a) {
        super(bindingComponent, root, localFieldCount);
        // a is final, so this is the only place it is set.
        this.a = a;
    }
}
