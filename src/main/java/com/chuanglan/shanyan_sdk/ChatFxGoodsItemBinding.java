/*
 * Binds a chat goods bean to an item layout. setGoods, or setVariable with ID 12, stores the bean
 * and marks dirty bit 0x1. executeBindings then copies the bean's image URL, price string and
 * goods name into three views. The dirty bits in mDirtyFlags are swapped out under the object's
 * lock, so each change made after a swap schedules another pass.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ChatFxGoodsItemBinding extends FxGoodsBinding2 {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The view at index 4 is located by resource ID. It is passed to the base class but never
        // written during binding.
        sViewsWithIds.put(com.zentarex.yj.R.id.tv_fxp_notice, 4);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final com.norvonor.widget.TagTextView priceView3;

    public ChatFxGoodsItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, indexes 0 through 4, and index 0 is the root layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ChatFxGoodsItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class receives bindings 1, 4 and 2 in that order, while bindings 0 and 3 are
        // kept in fields of this class.
        super(bindingComponent, root, 0
            , (com.norvonor.widget.CusImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.imageView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.priceView3 = (com.norvonor.widget.TagTextView) bindings[3];
        this.priceView3.setTag(null);
        this.priceView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full rebind and overwrites any bits already pending.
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
            setGoods((com.zentarex.yj.common.bean.chat.ChatFxGoods) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGoods(@Nullable com.zentarex.yj.common.bean.chat.ChatFxGoods Goods) {
        this.goods = Goods;
        synchronized(this) {
            // Example: flags of 0 become 0x1, and executeBindings then sees 0x1 & 0x3 as nonzero
            // and refreshes all three views.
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
            // Reading and zeroing the flags together means an update made during binding marks the
            // flags again rather than being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String PriceStr = null;
        java.lang.String GoodsImg = null;
        java.lang.String GoodsName = null;
        com.zentarex.yj.common.bean.chat.ChatFxGoods goods = this.goods;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null bean leaves all three strings null, which clears both texts and passes a
                // null URL to the image adapter.
                if (goods != null) {
                    // read goods.PriceStr
                    PriceStr = goods.getPriceStr();
                    // read goods.GoodsImg
                    GoodsImg = goods.getGoodsImg();
                    // read goods.GoodsName
                    GoodsName = goods.getGoodsName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            BindingAdapters.setImageUrl(this.imageView, GoodsImg, null, null, null);
            // The price string goes to the tag view through the project's own setText adapter. The
            // goods name goes to priceView through the standard text adapter.
            BindingAdapters.setText(this.priceView3, PriceStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceView, GoodsName);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): goods
        flag 1 (0x2L): null
    flag mapping end*/
}
