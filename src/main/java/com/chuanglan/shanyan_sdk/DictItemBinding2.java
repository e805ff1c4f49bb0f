/*
 * Binds a single-TextView dict row: the label shows a dict's name and gets a click binding built
 * from the dialog's click action plus that dict. The dialog setter (variable id 28) and the dict
 * setter (id 12) set separate dirty bits and request a rebind, and executeBindings then updates
 * only what depends on the changed bits. No fields are observed, so only the setters or
 * invalidateAll cause updates.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class DictItemBinding2 extends DictItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Both are null: the layout has no included layouts and no views located only by id, and
        // its single view is the root.
        sViewsWithIds = null;
    }

    // Dirty flags: 0x1 viewModel, 0x2 dict, 0x4 invalidate all.
    public long mDirtyFlags = -1L;

    public DictItemBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot, index 0, holds the root TextView used as the label.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public DictItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields, which is why onFieldChange returns false and the setters make
        // no updateRegistration call.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
            );
        this.label.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone is enough, since both the 0x7 and 0x6 masks include it, so
                // invalidation refreshes the text and the click binding.
                mDirtyFlags = 0x4L;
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
        if (28 == variableId) {
            setViewModel((DictSelectDialog) variable);
        }
        else if (12 == variableId) {
            setDict((com.zentarex.yj.common.bean.DictBean.Dict) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable DictSelectDialog ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    public void setDict(@Nullable com.zentarex.yj.common.bean.DictBean.Dict Dict) {
        this.dict = Dict;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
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
        DictSelectDialog viewModel = this.viewModel;
        com.zentarex.yj.common.bean.DictBean.Dict dict = this.dict;
        com.norvonor.recycler.ClickAction viewModelDoSelectTypeAndDict = null;
        java.lang.String dictName = null;

        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    viewModelDoSelectTypeAndDict = viewModel.getClickAction();
                }
        }
        // Example: setViewModel alone leaves the flags at 0x1; 0x1 & 0x6 = 0, so the name is not
        // reread, but 0x1 & 0x7 is nonzero, so the click binding is redone.
        if ((dirtyFlags & 0x6L) != 0) {
                if (dict != null) {
                    // read dict.getName()
                    dictName = dict.getName();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, dictName);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Mask 0x7 because the click binding takes both the action and the current dict, so a
            // change to either needs a new binding.
            BindingAdapters.setOnClickItem(this.label, viewModelDoSelectTypeAndDict, dict);
        }
    }
}
