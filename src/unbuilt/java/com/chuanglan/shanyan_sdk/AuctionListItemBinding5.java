/*
 * Binds one AuctionListBean to a list-item layout: the goods image, goods name, tag price and
 * price label. setItem, or setVariable with id 12, stores the bean, registers it for change
 * callbacks in observer slot 0 and marks dirty bit 0x1, and a bean notification with field id 0
 * marks the same bit. executeBindings later copies and clears the dirty bits under the object
 * lock. When 0x1 or the full-refresh bit 0x2 is set, it copies the bean's four strings into the
 * views, or nulls when no bean is set.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zentarex.yj.R;

public class AuctionListItemBinding5 extends ItemBindingBase7 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have ids but no bound values land in slots 5 to 7 of the 8-slot array filled by
     * mapBindings; the constructor reads slots 0 to 4 as the root and the bound views.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.bn_move, 5);
        sViewsWithIds.put(R.id.bn_top, 6);
        sViewsWithIds.put(R.id.divider, 7);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.TextView goodsNameView;
    @NonNull
    public final android.widget.TextView tagPriceView;
    /**
     * Every bit starts set, so hasPendingBindings is true from the start; the constructor's
     * invalidateAll then narrows this to 0x2.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    public AuctionListItemBinding5(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public AuctionListItemBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                 , (android.widget.ImageView) bindings[5]
                 , (android.widget.ImageView) bindings[6]
                 , (android.view.View) bindings[7]
                 , (android.widget.ImageView) bindings[1]
                 , (android.widget.TextView) bindings[3]
                );
        // Each bound view's tag is cleared after mapping, and setRootTag then ties the root view
        // to this binding.
        this.goodsImageView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.goodsNameView = (android.widget.TextView) bindings[2];
        this.goodsNameView.setTag(null);
        this.tagPriceView = (android.widget.TextView) bindings[4];
        this.tagPriceView.setTag(null);
        this.priceLabelView.setTag(null);
        setRootTag(root);
        // Schedules a first pass so the views are written even if setItem is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x2 on its own still passes the 0x3 test in
                // executeBindings, which forces a full rewrite.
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
        // Only variable id 12 is accepted; any other id returns false to tell the caller it was
        // ignored, and a value of the wrong type throws ClassCastException.
        if (12 == variableId) {
            setItem((com.zentarex.yj.common.bean.AuctionListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.zentarex.yj.common.bean.AuctionListBean Item) {
        // Registering before storing moves observer slot 0 to the new bean, so callbacks from the
        // previous bean stop marking this binding dirty.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.zentarex.yj.common.bean.AuctionListBean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeItem(com.zentarex.yj.common.bean.AuctionListBean Item, int fieldId) {
        // Only field id 0 marks the item dirty; notifications with any other id return false and
        // leave the views untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the same lock means a change that arrives mid-pass sets
            // new bits and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemPriceLabel = null;
        java.lang.String itemGoodsImg = null;
        java.lang.String itemGoodsName = null;
        java.lang.String itemTagPrice = null;
        com.zentarex.yj.common.bean.AuctionListBean item = mItem;

        // Example: after setItem alone the snapshot is 0x1, and 0x1 & 0x3 is non-zero, so the
        // values are read; after invalidateAll the snapshot is 0x2, which passes as well.
        if ((dirtyFlags & 0x3L) != 0) {



                // With no bean the four strings stay null, so the image and all three texts are
                // written with null.
                if (item != null) {
                    // read item.priceLabel
                    itemPriceLabel = item.getPriceLabel();
                    // read item.goodsImg
                    itemGoodsImg = item.getGoodsImg();
                    // read item.goodsName
                    itemGoodsName = item.getGoodsName();
                    // read item.tagPrice
                    itemTagPrice = item.getTagPrice();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            BindingAdapters.setImageUrl(this.goodsImageView, itemGoodsImg, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goodsNameView, itemGoodsName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tagPriceView, itemTagPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceLabelView, itemPriceLabel);
        }
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
