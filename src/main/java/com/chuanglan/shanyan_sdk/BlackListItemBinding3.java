/*
 * Data-binding class for a blacklist list row that shows a BlackListBean's user image and
 * username. mDirtyFlags records pending work: bit 0x1 means the item was replaced and 0x2 means
 * invalidate-all. setItem and invalidateAll set bits and request a rebind. executeBindings then
 * takes and clears the flags under the lock, reads the bean, and pushes the URL into the image
 * adapter and the name into the text view. No observable fields are tracked, so onFieldChange
 * ignores every change.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class BlackListItemBinding3 extends BlackListItemBindingBase {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Views that have an ID but no binding expression take slots 3–6 of the bindings array;
        // slots 0–2 are the root, image and name views located by their tags.
        sViewsWithIds.put(com.zentarex.yj.R.id.bgv_top, 3);
        sViewsWithIds.put(com.zentarex.yj.R.id.bgv_bottom, 4);
        sViewsWithIds.put(com.zentarex.yj.R.id.tv2, 5);
        sViewsWithIds.put(com.zentarex.yj.R.id.divider, 6);
    }

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public long mDirtyFlags = -1;

    public BlackListItemBinding3(@Nullable DataBindingComponent bindingComponent,
                                 @NonNull View root) {
        // 7 is the size of the bindings array, covering slot indices 0 through 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public BlackListItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed here is the local observable-field count, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
                , (android.view.View) bindings[4]
                , (android.view.View) bindings[3]
                , (android.view.View) bindings[6]
                , (com.norvonor.widget.CusImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[5]
        );
        // Clears the tag that mapBindings used to locate this view, so the view's own tag is free
        // again.
        this.userImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.userName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning rather than OR-ing drops any earlier bits; 0x2 alone still matches the 0x3
            // mask in executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the initial -1 before the constructor calls
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 12 is accepted; any other id leaves the binding untouched and returns
        // false.
        if (12 == variableId) {
            setItem((com.zentarex.yj.common.bean.BlackListBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable com.zentarex.yj.common.bean.BlackListBean Item) {
        this.item = Item;
        synchronized(this) {
            // OR keeps a pending invalidate bit set while adding the item bit.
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
        // Taking and clearing the flags under the lock means a change that arrives during binding
        // sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zentarex.yj.common.bean.BlackListBean item = this.item;
        java.lang.String itemUserImg = null;
        java.lang.String itemUsername = null;

        // 0x3 covers both bits; for example, after invalidateAll the flags are 0x2, and 0x2 & 0x3
        // = 2 lets the reads run.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null item leaves both strings null, and those nulls still reach the adapters
                // below, clearing the image URL and the name.
                if (item != null) {
                    // read item.userImg
                    itemUserImg = item.getUserImg();
                    // read item.username
                    itemUsername = item.getUsername();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            BindingAdapters.setImageUrl(this.userImage, itemUserImg, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userName, itemUsername);
        }
    }
}
