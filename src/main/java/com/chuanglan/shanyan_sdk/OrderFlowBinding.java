/*
 * Keeps the order-flow layout's step list after the data-binding library has mapped the layout.
 * The static table gives the close button and the list fixed slots, and the constructor keeps only
 * the list. Binding does no work, because the layout has no variables or observed fields.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of order_flow (the order's flow sheet, OrderFlowSheet): its list of steps; no variables.
 */
public class OrderFlowBinding extends ViewDataBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.zentarex.yj.R.id.bn_close, 1);
        sViewsWithIds.put(com.zentarex.yj.R.id.rv_flow, 2);
    }
    public final RecyclerView recyclerView;

    public OrderFlowBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-slot array: slot 0 holds the root and slots 1 and 2 hold the
        // ids in sViewsWithIds. The close button lands in slot 1 but is not kept in any field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    public OrderFlowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0, so nothing observable is registered and onFieldChange can
        // ignore its arguments.
        super(bindingComponent, root, 0);
        recyclerView = (RecyclerView) bindings[2];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // No dirty flags are kept, so this reports nothing pending even right after invalidateAll.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
