/*
 * Holds the views of one lot row and copies five text values of an AuctionGroupGoodsListBean into
 * five TextViews. The adapter calls setItem, directly or through setVariable, which sets bit 0x1
 * and schedules a rebind. The constructor's invalidateAll sets bit 0x2, so the first pass runs
 * even with no item. executeBindings takes and clears the flags under the lock, computes the
 * strings when either bit is set, and writes them to the views. The two ImageViews are only looked
 * up through sViewsWithIds and get no data from this class.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of item_group_goods2: one lot of the session's lot list. The row's AuctionGroupGoodsListBean
 * item shows its name, lot number, price label and price, and status; the adapter looks up the two
 * images by id (bg_img, content_frame) and loads the lot picture into them.
 */
public class ItemGroupGoods2Binding extends ViewDataBinding {

    /**
     * There are no included layouts, so mapBindings has no child bindings to resolve.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Views with an id but no binding expression reach the bindings array through this table.
        // bg_img goes to slot 6 and content_frame to slot 7, after the root in slot 0 and the five
        // bound TextViews in slots 1 to 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.zentarex.yj.R.id.bg_img, 6);
        sViewsWithIds.put(com.zentarex.yj.R.id.content_frame, 7);
    }

    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.ImageView bgImg;
    @NonNull
    public final android.widget.ImageView contentFrame;
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;
    @NonNull
    public final android.widget.TextView mboundView4;
    @NonNull
    public final android.widget.TextView mboundView5;

    @Nullable
    public com.zentarex.yj.common.bean.AuctionGroupGoodsListBean mItem;
    /**
     * Every bit starts set, so hasPendingBindings is true even before the constructor's
     * invalidateAll narrows the flags to 0x2.
     */
    public long mDirtyFlags = -1L;

    public ItemGroupGoods2Binding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 8-slot array, slots 0 to 7, and the second constructor casts each
        // slot into its field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public ItemGroupGoods2Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag the layout put on each bound view frees that tag for other use; the two
        // ImageViews get no such call.
        this.mboundView0.setTag(null);
        this.bgImg = (android.widget.ImageView) bindings[6];
        this.contentFrame = (android.widget.ImageView) bindings[7];
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        // Stores this binding on the root view so it can later be fetched from that view.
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
        // Only the item variable belongs to this layout. Any other id returns false and changes
        // nothing.
        if (com.zentarex.yj.BR.item == variableId) {
            setItem((com.zentarex.yj.common.bean.AuctionGroupGoodsListBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable com.zentarex.yj.common.bean.AuctionGroupGoodsListBean item) {
        this.mItem = item;
        synchronized (this) {
            // ORing rather than assigning keeps a pending full-rebind bit (0x2) from being lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.zentarex.yj.BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, since the super constructor was given 0 local fields.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are read and cleared under the lock. A setItem that arrives during this
            // pass therefore sets fresh bits and schedules another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemGoodsName = null;
        java.lang.String itemGoodsNo = null;
        java.lang.String itemPriceStatusLabel = null;
        java.lang.String itemTaggedPriceStr = null;
        java.lang.String itemStatusStr = null;
        com.zentarex.yj.common.bean.AuctionGroupGoodsListBean item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {
            // The values are read only when there is an item. For example, goodsNo "A12" becomes
            // the fixed lot label followed by "A12", and a priceStatusLabel "X" gains a trailing
            // full-width colon.
            if (item != null) {
                // read item.goodsName
                itemGoodsName = item.getGoodsName();
                // read item.goodsNo
                itemGoodsNo = item.getGoodsNo();
                // read item.priceStatusLabel
                itemPriceStatusLabel = item.getPriceStatusLabel();
                // read item.taggedPriceStr
                itemTaggedPriceStr = item.getTaggedPriceStr();
                // read item.statusStr
                itemStatusStr = item.getStatusStr();
            }
            // read ("编号：Lot ") + (item.goodsNo)
            itemGoodsNo = ("编号：Lot ") + (itemGoodsNo);
            // read (item.priceStatusLabel) + ("：")
            itemPriceStatusLabel = itemPriceStatusLabel + "：";
        }
        // This uses the same mask as above, so views are written only in a pass that also computed
        // the strings.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemGoodsName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemGoodsNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemPriceStatusLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemTaggedPriceStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, itemStatusStr);
        }
    }
}
