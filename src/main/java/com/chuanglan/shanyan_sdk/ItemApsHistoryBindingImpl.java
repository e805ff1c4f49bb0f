/*
 * Binds a String item straight into the single TextView that is the layout's root. setVariable
 * stores the string, marks bit 0x1 and requests a rebind. executeBindings clears the flags and
 * sets the text without checking them, so every pass rewrites it.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zentarex.yj.BR;

/**
 * Binding of item_aps_history: one number of the appraisal search's lists, shown as its text.
 */
public class ItemApsHistoryBindingImpl extends ViewDataBinding {
    @NonNull
    public final TextView a;
    @Nullable
    public String item;

    public ItemApsHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot: the root TextView is the only tagged view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private ItemApsHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.a = (TextView) bindings[0];
        this.a.setTag(null);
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No notifyPropertyChanged follows the store; only the dirty bit and the rebind request
        // do.
        if (BR.item == variableId) {
            item = (String) variable;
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
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // A null item sets null, which TextView shows as empty text.
        a.setText(item);
    }

    /**
     * Declared last, but still set to all bits before the constructor body's invalidateAll runs,
     * since field initializers run right after super(); that call then narrows it to 0x2.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
