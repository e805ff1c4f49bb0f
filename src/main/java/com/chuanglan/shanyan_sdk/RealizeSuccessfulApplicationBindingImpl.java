/*
 * Wires the order button to RealizeSubmitOkViewModel's orderClick. setVariable stores the vm and
 * marks bit 0x1, and invalidateAll marks 0x2. executeBindings sets the listener again when either
 * bit is set.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.zentarex.yj.BR;

/**
 * Binding of realize_successful_application: the order button takes the view model's click.
 */
public class RealizeSuccessfulApplicationBindingImpl extends RealizeSuccessfulApplicationBinding {
    public RealizeSuccessfulApplicationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps two views from the layout's tags: the root at index 0 and the order button at index
        // 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private RealizeSuccessfulApplicationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        orderButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces all pending bits with 0x2, the full-rebind bit, so the next executeBindings
            // sets the listener even when no vm is set.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.vm == variableId) {
            vm = (RealizeSubmitOkViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            requestRebind();
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after setVariable only 0x1 is set, and 0x1 & 0x3 is nonzero, so the listener is
        // applied. With a null vm the listener is cleared.
        if ((dirtyFlags & 0x3L) != 0) {
            orderButton.setOnClickListener(vm != null ? vm.getOrderClick() : null);
        }
    }

    /**
     * invalidateAll in the constructor overwrites this with 0x2, because the constructor body runs
     * after this initializer.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
