/*
 * Abstract data-binding base for a layout with a single RecyclerView. It stores the view that a
 * subclass constructor hands in, so a screen can reach the list after inflation.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding of act_batch_sendout (BatchSendOutActivity): the order list b.
 */
public abstract class ActBatchSendoutBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView b;

    public ActBatchSendoutBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView b) {
        super(bindingComponent, root, localFieldCount);
        this.b = b;
    }
}
