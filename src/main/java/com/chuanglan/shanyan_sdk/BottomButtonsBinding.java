/*
 * Binds a layout whose root RelativeLayout holds two TextViews, which are handed to the
 * TextPairBinding3 superclass. No variables or observables are bound, so mDirtyFlags only records
 * whether a binding pass is pending: invalidateAll sets it to 1 and requests a rebind, and
 * executeBindings clears it to 0.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zentarex.yj.R;

public class BottomButtonsBinding extends TextPairBinding3 {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long mDirtyFlags = -1;
    @NonNull
    public final RelativeLayout root;

    static {
        // Values 1 and 2 are slots in the array mapBindings fills; the second constructor reads
        // them back as objArr[1] and objArr[2], and slot 0 is the root.
        viewIdMap.put(R.id.bottom_button_1, 1);
        viewIdMap.put(R.id.bottom_button_2, 2);
    }

    public BottomButtonsBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // 3 is the slot count: the root plus the two mapped buttons.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 3, includedLayouts, viewIdMap));
    }

    public BottomButtonsBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0, (TextView) objArr[1], (TextView) objArr[2]);
        RelativeLayout relativeLayout = (RelativeLayout) objArr[0];
        this.root = relativeLayout;
        relativeLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, @Nullable Object obj) {
        // Stores nothing and reports every id as handled.
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
