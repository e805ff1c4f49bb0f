/*
 * Abstract binding that only keeps the photo RecyclerView and the input panel view handed in by a
 * subclass constructor; it holds no variables and writes nothing to its views.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding of add_card_cbg: the photo list and the description input panel.
 */
public abstract class ItemBindingBase2 extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final View inputPanel;

    public ItemBindingBase2(Object bindingComponent, View root, int localFieldCount,
            RecyclerView recyclerView, View inputPanel) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.inputPanel = inputPanel;
    }
}
