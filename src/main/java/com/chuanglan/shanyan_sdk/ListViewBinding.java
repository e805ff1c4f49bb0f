/*
 * Data-binding class for a list layout with no bound variables. The constructor maps three views,
 * passes the label, list and root layout to BaseListBinding, and schedules one bind. Its only
 * state is the dirty flag: invalidateAll sets it to 0x1 and executeBindings clears it without
 * touching any view.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ListViewBinding extends BaseListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // Slots 1 and 2 of the bindings array come from these ids, while slot 0 is the tagged root
        // layout.
        viewIdMap.put(com.zentarex.yj.R.id.listview, 1);
        viewIdMap.put(com.zentarex.yj.R.id.closeTopExplain, 2);
    }
    // dirty flag
    public  long mDirtyFlags = -1L;

    public ListViewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, includedLayouts, viewIdMap));
    }
    public ListViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the slot order set up by mapBindings, so moving an id in viewIdMap
        // needs the matching change here.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (ListView) bindings[1]
            , (RelativeLayout) bindings[0]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // Accepts every variable id without storing anything, since executeBindings reads no
        // variable.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
