package com.chuanglan.shanyan_sdk;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of the live fee screen (layout list_live_charge): its fee list.
 */
public abstract class CreateLiveChargeBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView b;

    public CreateLiveChargeBinding(Object o, View root, int index, RecyclerView b) {
        super(o, root, index);
        this.b = b;
    }
}
