/*
 * Concrete binding for the article header: mapBindings fills a four-slot array, with the root at 0
 * and the three id-mapped views at 1 to 3, and the second constructor passes those slots to the
 * superclass. There are no variables, so the flag cycle only marks and clears 0x1.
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
 * Binding of ugc_detail_article_top: the header of an article post: the body list a, the author line f and the title g, then the comment title; no variables.
 */
public class UgcArticleTopBindingImpl extends UgcDetailArticleTopBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Each id maps to the array slot its view lands in; these slot numbers must match the
        // indexes read in the constructor and stay below the count of 4 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.zentarex.yj.R.id.rv_article, 1);
        sViewsWithIds.put(com.zentarex.yj.R.id.tv_author, 2);
        sViewsWithIds.put(com.zentarex.yj.R.id.tv_article_title, 3);
    }
    public long mDirtyFlags = -1L;

    public UgcArticleTopBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    public UgcArticleTopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 3 hold rv_article, tv_author and tv_article_title, cast in that order to one
        // RecyclerView and two TextViews; a layout whose view types differ fails here with
        // ClassCastException.
        super(bindingComponent, root, 0, (androidx.recyclerview.widget.RecyclerView) bindings[1], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[3]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
