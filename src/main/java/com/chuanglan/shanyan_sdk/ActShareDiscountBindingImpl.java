/*
 * Concrete binding for the share discount list. The constructor looks up the list by id, attaches
 * itself to the root and marks the binding dirty. The layout binds nothing, so the dirty flag only
 * records whether a rebind is pending, and executeBindings just clears it.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.zentarex.yj.R;

/**
 * Binding of act_share_discount: its views are found by id; the layout binds no expressions, so the
 * binding only holds them.
 */
public class ActShareDiscountBindingImpl extends ActShareDiscountBinding {
    /**
     * Starts at -1 so hasPendingBindings is true from construction until the first executeBindings
     * clears it.
     */
    public long mDirtyFlags = -1L;

    public ActShareDiscountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0, root.<RecyclerView>findViewById(R.id.list));
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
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
    }
}
