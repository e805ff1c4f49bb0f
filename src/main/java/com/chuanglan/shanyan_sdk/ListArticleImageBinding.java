/*
 * Shows an ArticleItem's media URL in the layout's root image view. setItem records the item and
 * sets bit 0x1, and invalidateAll sets 0x2. executeBindings snapshots and clears those bits under
 * lock, reads getMediaUrl when either bit is set and passes the URL to
 * BindingAdapters.setImageUrl. A null item yields a null URL.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of list_article_image: one picture of an article, the root image showing the row item's
 * mediaUrl; the adapter wires the tap.
 */
public class ListArticleImageBinding extends ViewDataBinding {
    @Nullable
    public ArticleItem mItem;
    public long mDirtyFlags = -1L;

    public ListArticleImageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The root is the only bound view, so no binding array is built and the root itself is
        // untagged.
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This replaces the initial -1 with the invalidate bit, so the first pass binds
            // whatever item is set by then.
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
        boolean variableSet = true;
        if (com.zentarex.yj.BR.item == variableId) {
            setItem((ArticleItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable ArticleItem item) {
        this.mItem = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners registered on this binding that the item changed, before the rebind is
        // scheduled.
        notifyPropertyChanged(com.zentarex.yj.BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemMediaUrl = null;
        ArticleItem item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                // read item.mediaUrl
                itemMediaUrl = item.getMediaUrl();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // getRoot() is cast to ImageView, so the layout's root must be an image view or this
            // throws ClassCastException.
            BindingAdapters.setImageUrl((android.widget.ImageView) getRoot(), itemMediaUrl, null, null, null);
        }
    }
}
