/*
 * Shows a SearchBookClassify's category name and product count in two text views. setItem stores
 * the item, raises bit 0x1 and schedules a rebind, and invalidateAll raises 0x2. executeBindings
 * snapshots and clears the bits under lock and, if either is set, reads both values and writes
 * them. The item is not observed, so later changes to it show only after setItem or invalidateAll.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of list_book_classify, one classify found by the book search: its name and product count.
 */
public class ListBookClassifyBinding extends ViewDataBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Null because no view is looked up by id; all three bound views are found through their
        // binding tags.
        sViewsWithIds = null;
    }

    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final android.widget.TextView tvCount;
    // variables
    @Nullable
    public com.zentarex.yj.mall.bean.SearchBookClassify item;

    public long mDirtyFlags = -1L;

    public ListBookClassifyBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0, tvName at 1 and tvCount at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ListBookClassifyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: the item is not registered for change callbacks.
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvName = (android.widget.TextView) bindings[1];
        this.tvName.setTag(null);
        this.tvCount = (android.widget.TextView) bindings[2];
        this.tvCount.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 marks a full rebind, and it is caught by the same 0x3 test as the item bit.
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
            setItem((com.zentarex.yj.mall.bean.SearchBookClassify) variable);
            return true;
        }
        return false;
    }

    public void setItem(@Nullable com.zentarex.yj.mall.bean.SearchBookClassify item) {
        // The item is taken without an equality check, so setting the same one again still
        // rebinds.
        this.item = item;
        synchronized(this) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zentarex.yj.mall.bean.SearchBookClassify item = this.item;
        String itemCategoryName = null;
        String itemProductCount = null;
        // Both texts are written together whenever either bit is set, so a name-only change also
        // rewrites the count.
        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                itemCategoryName = item.getCategoryName();
                // The count is turned into text first; for example, a count of 42 becomes "42".
                itemProductCount = String.valueOf(item.getProductCount());
            }
            // With a null item both values stay null, which empties the two views.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, itemCategoryName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCount, itemProductCount);
        }
    }
}
