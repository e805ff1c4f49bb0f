/*
 * Binds a chat content bean to an item layout. setChatUgc, or setVariable with ID 12, stores the
 * bean in mChatUgc and marks dirty bit 0x1. executeBindings then writes the bean's image URL,
 * purchase-tag visibility, title and content description into four views. The dirty bits are read
 * and cleared under the object's lock, so a change made during a bind schedules another pass.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ChatUgcItemBinding2 extends ChatUgcItemBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The view at index 5 is found by resource ID and becomes the base class's first view. It
        // is never written during binding.
        sViewsWithIds.put(com.zentarex.yj.R.id.f1, 5);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final com.norvonor.widget.ShapeText purchaseTagView;
    @NonNull
    public final android.widget.TextView titleView;

    public ChatUgcItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, indexes 0 through 5, and index 0 is the root layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ChatUgcItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class receives bindings 5, 1 and 4, while this class keeps bindings 0, 2 and 3
        // in its own fields.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (com.norvonor.widget.CusImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.image.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.purchaseTagView = (com.norvonor.widget.ShapeText) bindings[2];
        this.purchaseTagView.setTag(null);
        this.titleView = (android.widget.TextView) bindings[3];
        this.titleView.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 forces a full rebind and discards other pending bits.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (12 == variableId) {
            setChatUgc((com.zentarex.yj.common.bean.chat.ChatUGC) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChatUgc(@Nullable com.zentarex.yj.common.bean.chat.ChatUGC ChatUgc) {
        // executeBindings reads the bean from mChatUgc, not from a parameter, so it always uses
        // the latest bean set.
        this.mChatUgc = ChatUgc;
        synchronized(this) {
            // Example: a set with no bind pending leaves flags at 0x1, which passes the 0x3 mask
            // and rewrites all four views.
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
            // Zeroing the flags inside the same lock as the read keeps a concurrent setter's bit
            // from being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean chatUgcShowPurchaseTag = false;
        java.lang.String chatUgcTitle = null;
        java.lang.String chatUgcGetContentDesc = null;
        java.lang.String chatUgcHoldUrl = null;
        com.zentarex.yj.common.bean.chat.ChatUGC chatUgc = this.mChatUgc;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves the strings null and showPurchaseTag false, so the texts and
                // image URL are cleared.
                if (chatUgc != null) {
                    // read chatUgc.title
                    chatUgcTitle = chatUgc.getTitle();
                    // read chatUgc.showPurchaseTag
                    chatUgcShowPurchaseTag = chatUgc.showPurchaseTag();
                    // read chatUgc.holdUrl
                    chatUgcHoldUrl = chatUgc.getHoldUrl();
                    // read chatUgc.contentDesc
                    chatUgcGetContentDesc = chatUgc.getContentDesc();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            BindingAdapters.setImageUrl(this.image, chatUgcHoldUrl, null, null, null);
            // The purchase tag view's visibility follows showPurchaseTag through setVisGone.
            BindingAdapters.setVisGone(this.purchaseTagView, chatUgcShowPurchaseTag);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, chatUgcTitle);
            // titleView gets the title, while the base class's title view gets the content
            // description.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, chatUgcGetContentDesc);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): chatUgc
        flag 1 (0x2L): null
    flag mapping end*/
}
