/*
 * Holds the catalog RecyclerView a that the implementing binding passes in. The screen reads the
 * view directly, so no bindable variable is declared.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding of act_live_auc_items (LiveAucItemsAct): the catalog list a.
 */
public abstract class ActLiveAucItemsBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView a;

    public ActLiveAucItemsBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView a) {
        super(bindingComponent, root, localFieldCount);
        this.a = a;
    }
}
