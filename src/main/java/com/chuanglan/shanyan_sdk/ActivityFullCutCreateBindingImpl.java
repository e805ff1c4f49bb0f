/*
 * Shows the validity label from vm.chosenValidity, an ObservableField<String>, in text view a.
 * setVariable stores vm and marks bit 1, a change to the watched field marks bit 0, and
 * invalidateAll sets bit 2. executeBindings takes a snapshot of the flags and clears them under
 * the lock. It then rewrites the text when any of those three bits is set.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binding of activity_full_cut_create: the validity row (binding_1) shows the bound CouponFullCutCreateViewModel's (variable
 * vm) chosen label chosenValidity.
 */
public class ActivityFullCutCreateBindingImpl extends ActivityFullCutCreateBinding {
    @Nullable
    public CouponFullCutCreateViewModel mVm;
    // bit 0: chosenValidity changed, bit 1: vm replaced, bit 2: full rebind
    public long mDirtyFlags = -1L;

    public ActivityFullCutCreateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots are mapped, 0 for the root and 1 for the validity text; no ids are looked up.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    public ActivityFullCutCreateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (TextView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        this.a.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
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
        // Only null or a CouponFullCutCreateViewModel is accepted under the vm id. Any other id or
        // type returns false and leaves mVm unchanged.
        if (com.zentarex.yj.BR.vm == variableId && (variable == null || variable instanceof CouponFullCutCreateViewModel)) {
            mVm = (CouponFullCutCreateViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(com.zentarex.yj.BR.vm);
            super.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0 && fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing the flags in one locked step means a change that arrives while
            // the text is being written sets fresh bits. Those bits trigger another pass instead
            // of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            ObservableField<String> days = mVm != null ? mVm.chosenValidity : null;
            // Re-points local field 0 to the current vm's field, so after vm is replaced the old
            // field's changes no longer mark this binding dirty.
            updateRegistration(0, days);
            // For example, with vm null, days is null and the text is set to null, which a
            // TextView shows as empty.
            TextViewBindingAdapter.setText(this.a, days != null ? days.get() : null);
        }
    }
}
