/*
 * Fills an expert row from a RcmdExpert and keeps its check mark in step with the bean's
 * selection. setVariable swaps the bean and marks it as replaced. The bean's own change events
 * reach onFieldChange through local slot 0, and executeBindings registers that slot again on each
 * pass. The avatar and texts are redrawn only when the bean is replaced or on a full rebind. The
 * check mark is updated on any dirty bit.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zentarex.yj.common.bean.auction.RcmdExpert;

/**
 * Binding of item_rec_experts: a recommended expert (variable item, a RcmdExpert) shows the
 * avatar, name, field and slogan, and the check mark while the bean's selected property holds.
 */
public class RecExpertsItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView avatar;
    @NonNull
    public final TextView name;
    @NonNull
    public final TextView field;
    @NonNull
    public final TextView slogan;
    @NonNull
    public final View check;
    @Nullable
    public RcmdExpert mItem;
    // bit 0: item's properties changed, bit 1: item replaced, bit 2: full rebind
    public long mDirtyFlags = -1L;

    public RecExpertsItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six views come from the layout's tags: the root at index 0, then avatar, name, field,
        // slogan and check at 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
    }

    public RecExpertsItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed slot, slot 0, for the bound RcmdExpert.
        super(bindingComponent, root, 1);
        ((View) bindings[0]).setTag(null);
        this.avatar = (ImageView) bindings[1];
        this.name = (TextView) bindings[2];
        this.field = (TextView) bindings[3];
        this.slogan = (TextView) bindings[4];
        this.check = (View) bindings[5];
        this.avatar.setTag(null);
        this.name.setTag(null);
        this.field.setTag(null);
        this.slogan.setTag(null);
        this.check.setTag(null);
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
            // A variable that is not a RcmdExpert fails this cast with ClassCastException. Null is
            // accepted and empties the row.
            mItem = (RcmdExpert) variable;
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
        // Field id 0 or selected on slot 0 marks only bit 0x1. Returning true lets the binding
        // schedule a rebind.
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
        RcmdExpert item = mItem;
        // Mask 0x6 means the item was replaced or a full rebind is due. A selection-only change
        // (0x1) skips the image and text updates.
        if ((dirtyFlags & 0x6L) != 0) {
            BindingAdapters.setImageUrl(this.avatar, item != null ? item.headImg : null, null, null, false);
            TextViewBindingAdapter.setText(this.name, item != null ? item.realName : null);
            TextViewBindingAdapter.setText(this.field, item != null ? item.goodFiled : null);
            TextViewBindingAdapter.setText(this.slogan, item != null ? item.slogan : null);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Moves slot 0's listener to the current bean and drops the old one, so only the bound
            // item's changes mark 0x1.
            updateRegistration(0, item);
            // With no item, the check is passed false, the same as unselected.
            BindingAdapters.setVisInv(this.check, item != null && item.isSelected());
        }
    }
}
