/*
 * Binds a BookClassify to the single TextView that is this layout's root: its split name becomes
 * the text and its selected flag the view's activated state. setItem stores the item and raises
 * bit 0x1, invalidateAll raises 0x2, and executeBindings applies both values when either bit is
 * set. The item is not observed, so a change of selection shows only after the item is set again
 * or the binding is invalidated.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of list_book_classify_left, one tab of the classify column: the root text shows the name split
 * over two lines and is activated while the classify is selected.
 */
public class ListBookClassifyLeftBinding extends ViewDataBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }

    // views
    @NonNull
    public final android.widget.TextView mboundView0;
    // variables
    @Nullable
    public com.zentarex.yj.mall.bean.BookClassify item;

    public long mDirtyFlags = -1L;

    public ListBookClassifyLeftBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot, the root TextView at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    public ListBookClassifyLeftBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 forces the next pass to apply text and state even if no item was set since.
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
        // The same item may be set again after its selected flag changed; that is how the
        // activated state gets refreshed.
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
        String itemSplitName = null;
        boolean itemSelected = false;
        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                itemSplitName = item.getSplitName();
                // The selection is read in the same pass as the name, so the text and the
                // activated state always come from one item.
                itemSelected = item.getSelected();
            }
            // Without an item the tab gets no text, and the false default leaves it not activated.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, itemSplitName);
            BindingAdapters.setActivated(this.mboundView0, itemSelected);
        }
    }
}
