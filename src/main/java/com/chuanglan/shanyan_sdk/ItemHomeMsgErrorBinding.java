/*
 * Binds the error variant of a message-centre row, which shows only the row's title in one
 * TextView. setVariable for BR.item stores the MessageCenterRow, sets bit 0x1 and schedules a
 * rebind, and invalidateAll sets bit 0x2. executeBindings consumes both bits under the lock and
 * writes the title, or null when there is no row.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binding of item_home_msg_error: a message-centre row (variable item, an MessageCenterRow) shows its text (title).
 * The icon, arrow, swipe and delete views are handled by the screen through their ids.
 */
public class ItemHomeMsgErrorBinding extends ViewDataBinding {
    @NonNull
    public final TextView title;
    @Nullable
    public MessageCenterRow mItem;
    // bit 0: item replaced, bit 1: full rebind
    public long mDirtyFlags = -1L;

    public ItemHomeMsgErrorBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root at 0 and the title at 1, with no id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    public ItemHomeMsgErrorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        // Only the root's layout tag is cleared; the root itself is not kept in a field.
        this.title = (TextView) bindings[1];
        this.title.setTag(null);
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
            mItem = (MessageCenterRow) variable;
            synchronized (this) {
                // ORing keeps a pending 0x2 bit, so a full rebind requested earlier still counts.
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(com.zentarex.yj.BR.item);
            super.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock means a setVariable during this pass sets fresh bits for a
            // later pass.
            mDirtyFlags = 0;
        }
        MessageCenterRow row = mItem;
        if ((dirtyFlags & 0x3L) != 0) {
            // A null row sets the title to null, which clears the previous text.
            TextViewBindingAdapter.setText(this.title, row != null ? row.title : null);
        }
    }
}
