/*
 * Data binding for a layout whose single mapped view is a FrameLayout root, passed to
 * BaseBinding8. setViewModel stores the model in mViewModel without setting a dirty bit or
 * requesting a rebind. executeBindings only clears the flags, so no view is updated from the
 * model. setVariable accepts variable id 28 alone.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ExpertFrameBinding extends BaseBinding8 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray includedViewIds = null;

    /**
     * Starts all ones; the constructor's invalidateAll then sets it to 2.
     */
    public long dirtyFlags = -1L;

    public ExpertFrameBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One mapped view: the root FrameLayout in slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, includedLayouts, includedViewIds));
    }

    public ExpertFrameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (FrameLayout) bindings[0]);
        this.frameLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setViewModel(@Nullable PlaceholderViewModel viewModel) {
        this.mViewModel = viewModel;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }

        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Any id other than 28 returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean result = true;
        if (28 == variableId) {
            setViewModel((PlaceholderViewModel) variable);
        } else {
            result = false;
        }
        return result;
    }
}
