/*
 * Shows a category bean in item_goods_kinds. setVariable stores the bean and marks it replaced,
 * and onFieldChange marks a change to its selected property. executeBindings, run later through
 * requestRebind, writes the name and the root's selected state. Any of the three dirty bits leads
 * to the same full write. executeBindings, not setVariable, ties local field 0 to the current
 * bean, so that bean's changes reach onFieldChange.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zentarex.yj.common.bean.ClassfyBean;

/**
 * Binding of item_goods_kinds: a category (variable item, a ClassfyBean) shows its name, and the
 * root shows selected while the bean's selected property holds.
 */
public class GoodsKindsItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView name;
    @Nullable
    public ClassfyBean mItem;
    // bit 0: item's properties changed, bit 1: item replaced, bit 2: full rebind
    public long mDirtyFlags = -1L;

    public GoodsKindsItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root at 0 and the name view at 1. With no id table passed, mapBindings
        // finds the name view by its binding tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    public GoodsKindsItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, for watching the item bean.
        super(bindingComponent, root, 1);
        ((View) bindings[0]).setTag(null);
        this.name = (TextView) bindings[1];
        this.name.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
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
        if (com.zentarex.yj.BR.item == variableId) {
            mItem = (ClassfyBean) variable;
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(com.zentarex.yj.BR.item);
            super.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // fieldId 0 means every property changed at once; other property ids are ignored, so only
        // selected or a full change marks the row dirty.
        if (localFieldId == 0 && (fieldId == 0 || fieldId == com.zentarex.yj.BR.selected)) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ClassfyBean item = mItem;
        // 0x7 covers all three bits, so a selected change alone also rewrites the name.
        if ((dirtyFlags & 0x7L) != 0) {
            // Moves the watch to the current bean; a null item drops the old registration.
            updateRegistration(0, item);
            TextViewBindingAdapter.setText(this.name, item != null ? item.getName() : null);
            // A null item leaves the root unselected.
            getRoot().setSelected(item != null && item.isSelected());
        }
    }
}
