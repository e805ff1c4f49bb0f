/*
 * Wires the tips screen's start button to a CreateLiveTipsViewModel. setVariable stores the model
 * and sets bit 1, invalidateAll sets bit 2, and executeBindings, on either bit, sets or clears the
 * button's click listener. No observable fields are tracked, so only a new view model or a full
 * rebind changes the listener.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of live_start_tips (the start-live tips screen): the start button
 * (binding_1) wired to the view model's startClick.
 */
public class LiveStartTipsBindingImpl extends LiveStartTipsBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;
    @NonNull
    public final LinearLayout rootLayout;
    @Nullable
    public CreateLiveTipsViewModel mVm;

    static {
        sViewsWithIds = null;
    }

    public LiveStartTipsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views are mapped: index 0 is the root layout and index 1 the button passed up as d.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public LiveStartTipsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1]);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        d.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 alone still matches mask 3 in executeBindings, so the first pass sets the
            // listener.
            mDirtyFlags = 2;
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
        if (28 == variableId) {
            // The cast throws ClassCastException for an object of any other type, before the flag
            // is set.
            mVm = (CreateLiveTipsViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            notifyPropertyChanged(28);
            super.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so there is nothing to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 3) != 0) {
            CreateLiveTipsViewModel vm = mVm;
            // A null view model leaves the button with no listener.
            d.setOnClickListener(vm != null ? vm.getStartClick() : null);
        }
    }
}
