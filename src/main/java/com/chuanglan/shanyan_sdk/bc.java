package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding of act_live_record: the list of a user's live records (d).
 */
public abstract class bc extends ViewDataBinding {
    @NonNull
    public final RecyclerView d;

    public bc(Object bindingComponent, View root, int localFieldCount, RecyclerView d) {
        super(bindingComponent, root, localFieldCount);
        this.d = d;
    }
}
