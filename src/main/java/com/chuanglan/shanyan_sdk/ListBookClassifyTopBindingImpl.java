/*
 * Shows a BookClassify's category name in the header text view a of a section row. The child list,
 * found by its rv id, is mapped and passed to BookClassifyTopRowBinding but is not filled here.
 * setItem stores the item, raises bit 0x1 and schedules a rebind. invalidateAll raises 0x2, and
 * executeBindings writes the name when either bit is set.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zentarex.yj.R;

/**
 * Binding of list_book_classify_top, one classify section: its header a shows the name, and its list b
 * holds the child classifies (filled by BookClassifyActivity).
 */
public class ListBookClassifyTopBindingImpl extends BookClassifyTopRowBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // rv takes slot 2; slot 1, the header text, comes from its binding tag, and slot 0 is the
        // root.
        sViewsWithIds.put(R.id.rv, 2);
    }

    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    public com.zentarex.yj.mall.bean.BookClassify item;

    public long mDirtyFlags = -1L;

    public ListBookClassifyTopBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots for the root, the header and the list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ListBookClassifyTopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The header and the list go to the superclass constructor; the header is reached
        // afterwards as a.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the header is untagged; the list is left as it is.
        this.a.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the invalidate-all bit tested with the item bit through the 0x3 mask.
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
            setItem((com.zentarex.yj.mall.bean.BookClassify) variable);
            return true;
        }
        return false;
    }

    public void setItem(@Nullable com.zentarex.yj.mall.bean.BookClassify item) {
        // There is no equality check, so setting the same item again still schedules a rebind.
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
        com.zentarex.yj.mall.bean.BookClassify item = this.item;
        String itemCategoryName = null;
        // Either bit rewrites the header; the list's contents are not touched by this pass.
        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                itemCategoryName = item.getCategoryName();
            }
            // With a null item the header gets null and shows empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText((android.widget.TextView) this.a, itemCategoryName);
        }
    }
}
