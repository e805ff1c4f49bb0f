/*
 * Fills the inherited text view tv with an ArticleItem's raw text. The constructor hands the
 * mapped view up to ListArticleTextBinding, and invalidateAll forces the first pass. setItem marks
 * bit 0x1 and schedules a rebind. executeBindings reads getRawText only when 0x1 or 0x2 is set and
 * writes it through TextViewBindingAdapter. The text stays a CharSequence, so any spans it carries
 * reach the view.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewStubProxy;

/**
 * Binding of list_article_text: one text run of an article, tv, showing the row item's rawText.
 */
public class ListArticleTextBindingImpl extends ListArticleTextBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // tv takes slot 1; mapBindings is sized 2 because slot 0 holds the root.
        sViewsWithIds.put(com.zentarex.yj.R.id.tv, 1);
    }
    @Nullable
    public ArticleItem mItem;
    public long mDirtyFlags = -1L;

    public ListArticleTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    public ListArticleTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The TextView must go to the superclass constructor, because its tv field is final and is
        // set there.
        super(bindingComponent, root, 0, (android.widget.TextView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the invalidate-all bit; together with the item bit 0x1 it makes up the 0x3
            // mask checked in executeBindings.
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
        // The field is written before the flag, so a rebind that is already scheduled reads the
        // new item.
        this.mItem = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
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
        // This stays null when neither bit is set, but then the write below is skipped as well.
        java.lang.CharSequence itemRawText = null;
        ArticleItem item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                // read item.rawText
                itemRawText = item.getRawText();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // TextViewBindingAdapter.setText skips the update when the text is unchanged, which
            // avoids needless relayout on repeated passes with the same item.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv, itemRawText);
        }
    }
}
