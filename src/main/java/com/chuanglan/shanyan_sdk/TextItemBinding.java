/*
 * Binding that puts a ChatConversationItem's title into a single TextView. setTextItem stores the
 * item, marks bit 1 dirty and requests a rebind, and invalidateAll sets bit 2; executeBindings
 * takes and clears the flags under the lock and updates the text when either bit is set.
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

public class TextItemBinding extends TitleBaseBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    public long mDirtyFlags;

    public TextItemBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 1, sIncludes, sViewsWithIds));
    }

    public void setTextItem(@Nullable ChatConversationItem chatConversationItem) {
        this.viewModel = chatConversationItem;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long j;
        String str;
        // The flags are copied and cleared together under the lock, so a setter running at the
        // same time sets its bit for the next pass instead of losing it.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ChatConversationItem chatConversationItem = this.viewModel;
        // Mask 3 covers both bits; a null item leaves str null, so the view is given null rather
        // than a stale title.
        long j2 = j & 3;
        if (j2 != 0) {
            if (chatConversationItem != null) {
                str = chatConversationItem.title;
            } else {
                str = null;
            }
        } else {
            str = null;
        }
        if (j2 != 0) {
            TextViewBindingAdapter.setText(this.titleView, str);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        // Only id 12, the id that setTextItem notifies, is handled; any other id returns false.
        if (12 != i) {
            return false;
        }
        setTextItem((ChatConversationItem) obj);
        return true;
    }

    public TextItemBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0, (TextView) objArr[0]);
        // -1 marks everything dirty until invalidateAll below replaces it with bit 2.
        this.mDirtyFlags = -1L;
        this.titleView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
