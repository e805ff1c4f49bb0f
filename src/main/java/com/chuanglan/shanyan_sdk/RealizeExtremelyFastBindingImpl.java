/*
 * Resolves the layout's three tagged buttons for the base binding and otherwise does nothing. It
 * has no variables and no dirty flags, and its rebind pass is empty.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.zentarex.yj.R;

/**
 * Binding of realize_extremely_fast: the share, sell and realize-list buttons, which
 * ExtremelyFastActivity wires itself; nothing is bound.
 */
public class RealizeExtremelyFastBindingImpl extends RealizeExtremelyFastBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // container is found by id into slot 4, and no field keeps it.
        sViewsWithIds.put(R.id.container, 4);
    }

    public RealizeExtremelyFastBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private RealizeExtremelyFastBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 3 go to a, b and e, in that order.
        super(bindingComponent, root, 0, (View) bindings[1], (View) bindings[2], (View) bindings[3]);
        // Clears the binding tags of slots 0 to 3; slot 4 is left as it is.
        for (int i = 0; i < 4; i++) {
            ((View) bindings[i]).setTag(null);
        }
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        // No flags are kept, so a rebind is never pending.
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
