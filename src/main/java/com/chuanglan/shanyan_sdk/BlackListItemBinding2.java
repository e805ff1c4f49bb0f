/*
 * Binds one black-list entry to a row layout: the bean's image URL goes to the avatar, its
 * username to the title text and its create time to the subtitle. Setting the bean marks dirty bit
 * 0x1 and asks for a rebind, while invalidateAll sets bit 0x2. executeBindings takes and clears
 * the flags under the object lock, then pushes all three values whenever either bit is set,
 * passing nulls when the bean is null.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zentarex.yj.R;

public class BlackListItemBinding2 extends BlackListItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1 so every bit reads as dirty until the constructor's invalidateAll narrows it to
     * 0x2.
     */
    public long mDirtyFlags = -1;
    @NonNull
    public final ConstraintLayout mboundView0;

    static {
        // Views with an id but no binding expression get fixed slots 4 to 6 in the array
        // mapBindings fills; slots 0 to 3 are the root and the three bound views.
        sViewsWithIds.put(R.id.bgv_top, 4);
        sViewsWithIds.put(R.id.bgv_bottom, 5);
        sViewsWithIds.put(R.id.divider, 6);
    }

    public BlackListItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the slot count: the root, three bound views and three id-only views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, BlackListItemBinding2.sIncludes, BlackListItemBinding2.sViewsWithIds));
    }
    public BlackListItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, not slot order: slots 5, 4 and 6
        // feed the three plain views ahead of the avatar and the texts from slots 1 to 3.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[6]
            , (com.norvonor.widget.CusImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Tags are cleared on the bound views and the root, then setRootTag links the root view to
        // this binding and invalidateAll schedules the first bind.
        this.avatar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Only variable id 12 is accepted; any other id returns false so the caller knows the
        // variable was not set here.
        if (12 == variableId) {
            setBlackList((com.zentarex.yj.common.bean.BlackListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBlackList(@Nullable com.zentarex.yj.common.bean.BlackListBean BlackList) {
        this.mItem = BlackList;
        synchronized(this) {
            // Bit 0x1 records a new bean; together with 0x2 from invalidateAll it makes up the 0x3
            // mask that executeBindings tests.
            mDirtyFlags |= 0x1L;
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
        // Reading and resetting the flags in one locked step means a setBlackList call arriving
        // during binding sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemUserImg = null;
        java.lang.String itemCreateTime = null;
        com.zentarex.yj.common.bean.BlackListBean item = this.mItem;
        java.lang.String itemUsername = null;

        // Either dirty bit triggers a read: after only invalidateAll the flags are 0x2, and 0x2 &
        // 0x3 is nonzero, so values are re-read from the current item.
        if ((dirtyFlags & 0x3L) != 0) {

                if (item != null) {
                    // read item.userImg
                    itemUserImg = item.getUserImg();
                    // read item.createTime
                    itemCreateTime = item.createTime;
                    // read item.username
                    itemUsername = item.getUsername();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.setImageUrl(this.avatar, itemUserImg, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, itemUsername);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, itemCreateTime);
        }
    }
}
