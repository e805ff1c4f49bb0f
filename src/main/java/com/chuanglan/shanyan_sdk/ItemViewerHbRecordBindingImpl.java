/*
 * Binds a LiveHongUserReceiveBean to a four-view row under a ConstraintLayout root. The
 * constructor maps the views, and setItem stores the bean, notifies listeners and schedules a
 * rebind. executeBindings then reads the sender image, sender name, receive time and amount string
 * from the bean in one pass and writes all four views together. Bits 0x1 (item changed) and 0x2
 * (full refresh) share mDirtyFlags under the object lock.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of item_viewer_hb_record, one red packet a viewer received: the sender's avatar and name, the
 * receive time and the amount (money or points).
 */
public class ItemViewerHbRecordBindingImpl extends ViewDataBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // No view ids are registered, so mapBindings places the four children at indexes 1 to 4 by
        // the binding tags the layout gives them.
        sViewsWithIds = null;
    }

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final com.norvonor.widget.CusImageView ivAvatar;
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final android.widget.TextView tvTime;
    @NonNull
    public final android.widget.TextView tvAmount;
    // variables
    @Nullable
    public com.zentarex.yj.common.bean.LiveHongUserReceiveBean item;

    public long mDirtyFlags = -1L;

    public ItemViewerHbRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root at 0, and the avatar, name, time and amount at 1 to 4, matching the
        // reads below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public ItemViewerHbRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Each child's mapping tag is cleared once the view has been taken from the array.
        this.ivAvatar = (com.norvonor.widget.CusImageView) bindings[1];
        this.ivAvatar.setTag(null);
        this.tvName = (android.widget.TextView) bindings[2];
        this.tvName.setTag(null);
        this.tvTime = (android.widget.TextView) bindings[3];
        this.tvTime.setTag(null);
        this.tvAmount = (android.widget.TextView) bindings[4];
        this.tvAmount.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 marks a full refresh and is distinct from the item bit 0x1 that setItem sets.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the item (id 12) is taken; the presenter and anything else are not this row's.
        if (12 == variableId) {
            setItem((com.zentarex.yj.common.bean.LiveHongUserReceiveBean) variable);
            return true;
        }
        return false;
    }

    public void setItem(@Nullable com.zentarex.yj.common.bean.LiveHongUserReceiveBean item) {
        this.item = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners on property 12 are told at once, while the view writes wait for the scheduled
        // pass.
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
        com.zentarex.yj.common.bean.LiveHongUserReceiveBean item = this.item;
        String itemSendUserImg = null;
        String itemSendUserName = null;
        String itemReceiveTime = null;
        String itemAmountStr = null;
        // Either bit triggers a rewrite of all four views; there is no per-view dirty bit.
        // Example: flags of 0x1 after setItem give 0x1 & 0x3 = 1, so the avatar, name, time and
        // amount are all set again.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null item all four values stay null and are still passed on, so the texts go
            // empty and setImageUrl gets a null URL.
            if (item != null) {
                itemSendUserImg = item.sendUserImg;
                itemSendUserName = item.sendUserName;
                itemReceiveTime = item.receiveTime;
                itemAmountStr = item.getAmountStr();
            }
            // The three trailing nulls fill the adapter's remaining parameters, which this row
            // does not set.
            BindingAdapters.setImageUrl(this.ivAvatar, itemSendUserImg, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, itemSendUserName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, itemReceiveTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAmount, itemAmountStr);
        }
    }
}
