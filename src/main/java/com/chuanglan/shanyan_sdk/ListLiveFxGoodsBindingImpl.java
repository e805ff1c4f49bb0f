/*
 * Holds the root, image and two text views of one goods row and binds them from the row's item.
 * setItem, or setVariable with BR.item, stores the item, ORs bit 0x1, notifies that property and
 * requests a rebind. When either bit is set, executeBindings takes and clears the bits under the
 * lock and writes the image URL, the styled name and the price string. A null item leaves all
 * three values null, so the views are cleared.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of list_live_fx_goods (LiveGoodsDialog's rows): the picture, name and price of the row's
 * AuctionListBean item; the dialog fills the tips, the buttons and their visibility by id.
 */
public class ListLiveFxGoodsBindingImpl extends ViewDataBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // This is null because the four views carry layout tags, which mapBindings uses to fill
        // slots 0 to 3.
        sViewsWithIds = null;
    }

    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.ImageView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;

    @Nullable
    public com.zentarex.yj.common.bean.AuctionListBean mItem;
    /**
     * -1L sets every bit, and the constructor's invalidateAll then replaces it with 0x2, the
     * full-rebind bit.
     */
    public long mDirtyFlags = -1L;

    public ListLiveFxGoodsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public ListLiveFxGoodsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // This matches the generated BR.item constant rather than a literal id. Any other id
        // returns false.
        if (com.zentarex.yj.BR.item == variableId) {
            setItem((com.zentarex.yj.common.bean.AuctionListBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable com.zentarex.yj.common.bean.AuctionListBean item) {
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
        java.lang.String itemGoodsImg = null;
        // The name is kept as a CharSequence, so any styling it carries reaches the TextView
        // instead of being flattened to a String.
        java.lang.CharSequence itemStyledGoodsName = null;
        java.lang.String itemPriceStr = null;
        com.zentarex.yj.common.bean.AuctionListBean item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                // read item.goodsImg
                itemGoodsImg = item.getGoodsImg();
                // read item.styledGoodsName
                itemStyledGoodsName = item.getStyledGoodsName();
                // read item.priceStr
                itemPriceStr = item.getPriceStr();
            }
        }
        // Both checks use the same 0x3 mask, so values are read and written together. After
        // construction the flags are 0x2, and 0x2 & 0x3 is 2, so the first pass runs before any
        // item is set.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.setImageUrl(this.mboundView1, itemGoodsImg, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemStyledGoodsName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemPriceStr);
        }
    }
}
