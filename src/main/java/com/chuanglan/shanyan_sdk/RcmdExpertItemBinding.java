/*
 * Shows an ExpertBean's name, field and fee in three text views. setItem registers the bean as
 * observed local field 0, stores it and schedules a rebind. onFieldChange marks the item dirty
 * again when the whole bean reports a change, and executeBindings then reads the three getters and
 * writes the texts.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zentarex.yj.common.bean.ExpertBean;

/**
 * Binding of item_rcmd_expert: the row's expert (item) shows its name, its field and its fee; the
 * adapter fills the other views by id. Bit 0x1 marks an item change, 0x2 a full rebind.
 */
public class RcmdExpertItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView fieldText;
    @NonNull
    public final TextView feeText;
    @Nullable
    public ExpertBean mItem;
    public long mDirtyFlags = -1L;

    public RcmdExpertItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, the root plus three texts, all found by binding tag because there is no id
        // map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    public RcmdExpertItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the observed item.
        super(bindingComponent, root, 1);
        ((View) bindings[0]).setTag(null);
        this.tvName = (TextView) bindings[1];
        this.tvName.setTag(null);
        this.fieldText = (TextView) bindings[2];
        this.fieldText.setTag(null);
        this.feeText = (TextView) bindings[3];
        this.feeText.setTag(null);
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
        if (com.zentarex.yj.BR.item == variableId) {
            setItem((ExpertBean) variable);
            return true;
        }
        return false;
    }

    public void setItem(@Nullable ExpertBean item) {
        // Registering before storing moves the listener from the previous item to this one; a null
        // item just drops the old listener.
        updateRegistration(0, item);
        this.mItem = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.zentarex.yj.BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field id 0 means the whole bean changed. A single-property change returns false and
        // leaves the texts as they are.
        if (localFieldId == 0 && fieldId == 0) {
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
        ExpertBean item = mItem;
        String itemRealName = null;
        String itemRcmdField = null;
        String itemLabelPrice = null;
        // A null item leaves all three strings null, so the texts are set to null rather than
        // kept.
        if ((dirtyFlags & 0x3L) != 0 && item != null) {
            // read item.realName, item.rcmdField, item.labelPrice
            itemRealName = item.getRealName();
            itemRcmdField = item.getRcmdField();
            itemLabelPrice = item.getLabelPrice();
        }
        // A full rebind (0x2) and a new item (0x1) both pass this mask; flags of 0 skip the
        // writes.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.tvName, itemRealName);
            TextViewBindingAdapter.setText(this.fieldText, itemRcmdField);
            TextViewBindingAdapter.setText(this.feeText, itemLabelPrice);
        }
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
