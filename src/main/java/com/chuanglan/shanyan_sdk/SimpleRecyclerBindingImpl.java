/*
 * Binding for a layout whose root is the list: mapBindings with one slot returns the root, which
 * goes up as field a. The field b serves as the dirty flag.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of simple_recycler: the root list is its only view; it has no variables.
 */
public class SimpleRecyclerBindingImpl extends SimpleRecyclerBinding {
    /**
     * Dirty flag: nonzero means a bind pass is pending; invalidateAll sets 0x1 and executeBindings
     * resets it to 0.
     */
    public long b = -1L;

    public SimpleRecyclerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    public SimpleRecyclerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RecyclerView) bindings[0]);
        // Resets the list's tag to null after mapping; setRootTag then records this binding on the
        // root.
        this.a.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            b = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return b != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            b = 0;
        }
    }
}
