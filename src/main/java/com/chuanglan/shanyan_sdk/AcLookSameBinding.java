/*
 * The base that AcLookSameBindingImpl extends, which hands it the recycler found at binding index
 * 1; the subclass keeps the refresh layout, which this base lacks.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding of ac_look_same (LookSameActivity): the result list a.
 */
public abstract class AcLookSameBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView a;

    public AcLookSameBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView a) {
        super(bindingComponent, root, localFieldCount);
        this.a = a;
    }
}
