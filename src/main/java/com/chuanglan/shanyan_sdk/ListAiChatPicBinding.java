/*
 * Loads the picture of a DeepThinkViewModel's session into one ImageView with Glide. setVariable
 * stores the item, marks it dirty and schedules a rebind. executeBindings then reads
 * session.getName() as the path and loads it on every pass, whichever bit was set. A null item or
 * a null session gives a null path, which is handed to Glide as is.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.Glide;

/**
 * Binding of list_ai_chat_pic: shows the picture the user sent (the path in the item's session).
 */
public class ListAiChatPicBinding extends ViewDataBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // iv_pic takes slot 1 of the two-slot binding array; slot 0 is the root.
        sViewsWithIds.put(com.zentarex.yj.R.id.iv_pic, 1);
    }
    public final ImageView picView;
    @Nullable
    public DeepThinkViewModel mItem;
    public long mDirtyFlags = -1L;

    public ListAiChatPicBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    public ListAiChatPicBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        picView = (ImageView) bindings[1];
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
        if (com.zentarex.yj.BR.item == variableId) {
            // This row holds no observers, so replacing the item needs no cleanup; the picture
            // changes only when the item is set again or the binding is invalidated.
            mItem = (DeepThinkViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            requestRebind();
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
        synchronized (this) {
            mDirtyFlags = 0;
        }
        ItemEntry session = mItem != null ? mItem.getSession() : null;
        String path = session != null ? session.getName() : null;
        // Glide.with(picView) ties the request to the view's lifecycle, and into(picView) replaces
        // any earlier request on that view, so a reused row does not receive the previous item's
        // picture late.
        Glide.with(picView).load(path).into(picView);
    }
}
