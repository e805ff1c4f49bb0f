/*
 * Binds a message-centre row into four TextViews: title, last message text, time and an unread
 * badge. setVariable for BR.item stores the MessageCenterRow, sets bit 0x1 and schedules a rebind,
 * while invalidateAll sets bit 0x2. executeBindings clears the flags under the lock. When either
 * bit is set, it writes all four views and blanks the three texts when the row is null.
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
 * Binding of item_home_msg: a message-centre row (variable item, an MessageCenterRow) shows its title, lastText, time and unreadCount.
 * The icon, arrow, swipe and delete views are handled by the screen through their ids.
 */
public class ItemHomeMsgBinding extends ViewDataBinding {
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView content;
    @NonNull
    public final TextView time;
    @NonNull
    public final TextView count;
    @Nullable
    public MessageCenterRow mItem;
    // bit 0: item replaced, bit 1: full rebind
    public long mDirtyFlags = -1L;

    public ItemHomeMsgBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0 and the four TextViews at 1 to 4. No id-only views or includes
        // are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }

    public ItemHomeMsgBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        this.title = (TextView) bindings[1];
        this.content = (TextView) bindings[2];
        this.time = (TextView) bindings[3];
        this.count = (TextView) bindings[4];
        this.title.setTag(null);
        this.content.setTag(null);
        this.time.setTag(null);
        this.count.setTag(null);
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
                // ORing keeps a pending full-rebind bit alongside the item bit.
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
            // Taking and clearing the flags under the lock lets a setVariable during this pass
            // trigger its own pass.
            mDirtyFlags = 0;
        }
        MessageCenterRow row = mItem;
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.title, row != null ? row.title : null);
            TextViewBindingAdapter.setText(this.content, row != null ? row.lastText : null);
            TextViewBindingAdapter.setText(this.time, row != null ? row.time : null);
            // The count shows only while there is something unread; past 99 it reads "99+".
            int unread = row != null ? row.unreadCount : 0;
            TextViewBindingAdapter.setText(this.count, unread > 99 ? "99+" : String.valueOf(unread));
            // setVisGone gets true only for a positive count; zero or a negative count passes
            // false.
            BindingAdapters.setVisGone(this.count, unread > 0);
        }
    }
}
