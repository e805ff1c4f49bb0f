package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

/**
 * Binding for a layout holding one FragmentContainerView, with a viewModel variable that no
 * expression reads.
 */
public class ViewDataBindingImpl extends FragmentContainerBinding3 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    /**
     * All bits set, so bindings are pending until the first executeBindings.
     */
    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ViewDataBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 1 is the number of views to map; bindings[0] is the container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public ViewDataBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FragmentContainerView) bindings[0]
            );
        // Clears the data-binding tag that mapBindings located the view by.
        this.fragmentContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    public void setViewModel(@Nullable DataViewModel viewModel) {
        // Does not mark anything dirty or request a rebind, since the layout uses no expressions.
        this.viewModel = viewModel;
    }
    /**
     * Clears the dirty flags; this layout has no bound expressions to evaluate.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Determines if a {@link ViewDataBinding binding} object has any pending binding operations
     * that must be executed.
     *
     * @return true if pending binding operations must be executed, else false.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    /**
     * Marks all bindings as invalidated and requests a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings true until executeBindings clears it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object viewModel, int fieldId) {
        // No observed fields, so a field change never triggers a rebind.
        return false;
    }
    /**
     * Sets the view model when {@code variableId} is 28.
     *
     * @param variableId The BR identifier of the variable that has changed in the layout.
     * @param variable The new value of the variable.
     *
     * @return <code>true</code> if the variable was handled, else <code>false</code>.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (28 == variableId) {
            // A variable that is not a DataViewModel throws ClassCastException here.
            setViewModel((DataViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
}
