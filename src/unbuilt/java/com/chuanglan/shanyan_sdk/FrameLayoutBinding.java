/*
 * Data binding for a layout whose one bound view is a FrameLayout, exposed as rootFrame.
 * setVariable stores itemData, itemExtra and itemState, but no expression reads them, so
 * executeBindings only clears the dirty flags. A non-zero mDirtyFlags means bindings are pending;
 * invalidateAll sets it to 8 and requests a rebind.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FrameLayoutBinding  extends ItemDataBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    public long mDirtyFlags = -1L;
    @NonNull
    public final FrameLayout  rootFrame;

    public FrameLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is given one slot and no includes or id'd views, so bindings[0] is the root
        // FrameLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    public FrameLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootFrame = ((FrameLayout) bindings[0]);
        // Clears the tag left on the view by the layout processor, then tags the root with this
        // binding.
        this.rootFrame.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }

    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns true only for the three known BindingVariables ids; any other id gives false.
        // The setters neither mark the binding dirty nor request a rebind.
        if (BindingVariables.itemState == variableId) {
            setItemState(variable);

        } else if (BindingVariables.itemExtra == variableId) {
            setItemExtra(variable);

        } else if (BindingVariables.itemData == variableId) {
            setItemData(variable);

        } else {
            variableSet = false;

        }
        return variableSet;
    }

    public void setItemData(@Nullable Object ItemData) {

        this.itemData = ItemData;
    }

    public void setItemExtra(@Nullable Object ItemExtra) {

        this.itemExtra = ItemExtra;
    }

    public void setItemState(@Nullable Object ItemState) {

        this.itemState = ItemState;
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0L;
        }
    }

    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 8L;
        }

        this.requestRebind();
    }

}
