/*
 * Binds a layout whose only view is a root ConstraintLayout and holds an ItemViewModel4 without
 * binding anything from it. setVariable accepts id 28 and stores the view model, but setViewModel
 * neither marks a dirty bit nor requests a rebind. executeBindings only clears the flags, so the
 * pass started by the constructor's invalidateAll just resets them.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

/**
 * <p>Base class: {@link ViewModelBinding2}</p>
 */
public class ItemContainerBinding extends ViewModelBinding2 {

    /**
     * The included layouts.
     */
    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Starts at -1, so hasPendingBindings reports true until the first executeBindings clears it.
     */
    public long mDirtyFlags = -1L;

    public ItemContainerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot: the root layout.
        this(bindingComponent, root, ItemContainerBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    public ItemContainerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (28 == variableId) {
            setViewModel((ItemViewModel4) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable ItemViewModel4 viewModel) {
        // Only the field is stored; no flag is set and no rebind is requested, so once the flags
        // are clear, hasPendingBindings stays false after this call.
        this.viewModel = viewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is read from the view model; clearing the flags is the whole pass.
            mDirtyFlags = 0;
        }
    }
}
