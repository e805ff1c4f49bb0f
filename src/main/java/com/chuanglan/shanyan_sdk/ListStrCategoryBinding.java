/*
 * Shows one string in a single TextView that is also the root. setName stores the value, sets bit
 * 0x1, notifies the property and schedules a rebind. executeBindings writes the text when either
 * the name bit or the full-rebind bit 0x2 is set.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binds one category name of list_str_category (id 12) into the root TextView; the category dialog reports the tapped
 * name.
 */
public class ListStrCategoryBinding extends ViewDataBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final TextView nameText;
    @Nullable
    public String name;
    // flags: 0x1L name, 0x2L full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;

    public ListStrCategoryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There is one view in the layout: index 0 is the root TextView itself.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public ListStrCategoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.nameText = (TextView) bindings[0];
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only the full-rebind bit, which the 0x3 mask in executeBindings covers.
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
        boolean variableSet = true;
        // 12 is compared as a literal; a non-String value throws ClassCastException, and other ids
        // return false.
        if (12 == variableId) {
            setName((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setName(@Nullable String value) {
        this.name = value;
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
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared under the lock, so a setName during the bind marks
            // the next pass.
            mDirtyFlags = 0;
        }
        String name = this.name;
        // 0x3 covers both bits. For example, after setName only 0x1 is set, and 0x1 & 0x3 is 1, so
        // the text is written; a null name is passed through to setText as well.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, name);
        }
    }
}
