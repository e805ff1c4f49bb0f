/*
 * Data-binding class for a two-button row that takes its click listeners from a
 * DutchLiveActionDialog. setViewModel stores the object, marks bit 0x1 and requests a rebind,
 * while invalidateAll marks bit 0x2. executeBindings takes and clears the flags under the lock,
 * and when either bit is set it reads the list and catalog listeners and attaches them to the left
 * and right buttons.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class DialogButtonsBinding extends DialogButtonsBindingBase {

    @Nullable
    public static final IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds = null;
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final TextView tvLeftButton;
    @NonNull
    public final TextView tvRightButton;

    public DialogButtonsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The root is mapped into three slots: 0 is the LinearLayout root, 1 the left button and 2
        // the right button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    public DialogButtonsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvLeftButton = (TextView) bindings[1];
        this.tvLeftButton.setTag(null);
        this.tvRightButton = (TextView) bindings[2];
        this.tvRightButton.setTag(null);
        setRootTag(root);
        // Field initialisers run before this body, so invalidateAll replaces the starting all-ones
        // value with 0x2, and the first executeBindings attaches listeners.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 28 is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (28 == variableId) {
            setViewModel((com.zentarex.yj.live.dutch.DutchLiveActionDialog) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.zentarex.yj.live.dutch.DutchLiveActionDialog ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener leftClickListener = null;
        com.zentarex.yj.live.dutch.DutchLiveActionDialog viewModel = mViewModel;
        android.view.View.OnClickListener rightClickListener = null;

        // Example: after setViewModel on a fresh binding the flags are 0x2 | 0x1 = 0x3, which
        // passes this test; a null view model leaves both listeners null, which removes the
        // buttons' click handlers.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    leftClickListener = viewModel.getListClickListener();
                    rightClickListener = viewModel.getCatalogClickListener();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.tvLeftButton.setOnClickListener(leftClickListener);
            this.tvRightButton.setOnClickListener(rightClickListener);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
