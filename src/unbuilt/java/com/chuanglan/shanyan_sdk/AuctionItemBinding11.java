/*
 * Binds an AuctionBean to an image and two text views. Five views are mapped: four by binding tags
 * and bn_send by id. Setting the item raises dirty bit 0x1 and requests a rebind, while
 * construction and invalidateAll set bit 0x2. executeBindings copies and clears the flags under
 * the lock. When either bit is set, it reads the item's image, styled name and price string, or
 * uses nulls when the item is null.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zentarex.yj.common.bean.AuctionBean;

public class AuctionItemBinding11 extends AuctionItemBaseBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Views with no binding expression are found by id, which puts bn_send at index 4 of the
        // bindings array.
        sViewsWithIds.put(com.zentarex.yj.R.id.bn_send, 4);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    // state
    public long mDirtyFlags = -1L;

    public AuctionItemBinding11(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root, 1 is the CusImageView, 2 and 3 are text views, and 4 is the
        // id-mapped view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, INCLUDES, sViewsWithIds));
    }

    public AuctionItemBinding11(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.norvonor.widget.ShapeText) bindings[4]
                , (com.norvonor.widget.CusImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
        );
        // The tagged views have their binding tags cleared; the view at index 4, found by id, is
        // not touched.
        this.ivGoods.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvName.setTag(null);
        this.tvPrice.setTag(null);
        setRootTag(root);
        // The invalidate bit guarantees a first full pass even before any item is set.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 12 is accepted, and it is the same id reported by
        // notifyPropertyChanged; other ids return false.
        if (12 == variableId) {
            setItem((AuctionBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable AuctionBean Item) {
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so every change report is ignored.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock makes later sets start a fresh pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AuctionBean Item = this.mItem;
        java.lang.String ItemCnyPriceStr = null;
        java.lang.String ItemGoodsImg = null;
        java.lang.CharSequence ItemStyledGoodsName = null;

        // Example: construction leaves 0x2, setItem makes it 0x3, and this pass reads the item.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves all three values null, clearing the image source and both
                // texts.
                if (Item != null) {
                    // read Item.cnyPriceStr
                    ItemCnyPriceStr = Item.getCnyPriceStr();
                    // read Item.goodsImg
                    ItemGoodsImg = Item.getGoodsImg();
                    // read Item.styledGoodsName
                    ItemStyledGoodsName = Item.getStyledGoodsName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            SpecialDataBindingAdapter.loadPicGlide(this.ivGoods, ItemGoodsImg, null, null, null);
            // The name stays a CharSequence rather than a String, so it is set without conversion.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, ItemStyledGoodsName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, ItemCnyPriceStr);
        }
    }
}
