/*
 * Binds no data: it only maps the video_web view into the inherited videoWeb field and untags the
 * root. setVariable rejects every id, so what the web view shows is set by the code that holds
 * this binding. invalidateAll and executeBindings only raise and clear the single flag bit.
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
 * Binding of list_article_video: one embedded video of an article in the web view videoWeb; no variables.
 */
public class ListArticleVideoBindingImpl extends ListArticleVideoBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // video_web takes slot 1 of the two-slot binding array; slot 0 is the root.
        sViewsWithIds.put(com.zentarex.yj.R.id.video_web, 1);
    }
    public long mDirtyFlags = -1L;

    public ListArticleVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    public ListArticleVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The web view is cast here, so a layout whose video_web is another view type fails with
        // ClassCastException.
        super(bindingComponent, root, 0, (com.tencent.smtt.sdk.WebView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // There is no item bit, only this one, and it exists just so hasPendingBindings
            // reports a first pass.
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
        // Returning false for every id tells the caller that no variable was taken, item included.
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
