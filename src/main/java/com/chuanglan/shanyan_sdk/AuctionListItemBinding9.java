/*
 * Binds one auction list item layout to an AuctionListBean by pushing the bean's text, image URL
 * and flag values into fourteen mapped views. The constructor maps the views, clears their tags
 * and calls invalidateAll, which schedules the first pass. setBean and bean field notifications
 * set bits in mDirtyFlags and request a rebind. executeBindings then snapshots and clears those
 * bits under the object lock, reads the bean once and writes every view. The bean bit 0x1 and the
 * invalidate-all bit 0x2 both lead to the same full rewrite.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class AuctionListItemBinding9 extends AuctionListItemBinding6 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // mapBindings places the views found by these ids at slots 10 to 13 of the bindings array,
        // while slots 0 to 9 hold the tagged views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.zentarex.yj.R.id.auction_price_layout, 10);
        sViewsWithIds.put(com.zentarex.yj.R.id.auction_generation_layout, 11);
        sViewsWithIds.put(com.zentarex.yj.R.id.tv_generation_status, 12);
        sViewsWithIds.put(com.zentarex.yj.R.id.tv_generation, 13);
    }

    // Dirty flags: 0x1 bean, 0x2 invalidate all.
    public long mDirtyFlags = -1L;
    @NonNull
    public final androidx.cardview.widget.CardView rootCard;
    @NonNull
    public final android.widget.TextView priceText;

    public AuctionListItemBinding9(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 14 sizes the bindings array for indexes 0 to 13; it must cover the highest
        // index cast in the second constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public AuctionListItemBinding9(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, matching the single registration slot 0
        // used by setBean; the casts are matched to the superclass parameters by position.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (com.norvonor.widget.ShapeText) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (com.norvonor.widget.ShapeText) bindings[3]
            , (com.norvonor.widget.ShapeText) bindings[6]
            , (android.widget.TextView) bindings[8]
            );
        this.titleView.setTag(null);
        this.imageView.setTag(null);
        // Slot 0 is the root CardView, which this subclass keeps itself instead of passing it up.
        this.rootCard = (androidx.cardview.widget.CardView) bindings[0];
        this.rootCard.setTag(null);
        this.priceText = (android.widget.TextView) bindings[7];
        this.priceText.setTag(null);
        this.subtitleView.setTag(null);
        this.primaryButton.setTag(null);
        this.priceView.setTag(null);
        this.secondaryButton.setTag(null);
        this.actionButton.setTag(null);
        this.statusView.setTag(null);
        setRootTag(root);
        // Sets 0x2 so the first executeBindings writes every view even before a bean is set; with
        // no bean the texts become null and the flags false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This assigns rather than ORs, so a pending bean bit is replaced by 0x2, which the 0x3
        // mask in executeBindings treats the same way.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the writers use, so a bit set on another thread is seen here.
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
        // 12 is the variable id for the bean; any other id returns false, telling the caller the
        // variable was not accepted.
        if (12 == variableId) {
            setBean((com.zentarex.yj.common.bean.AuctionListBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setBean(@Nullable com.zentarex.yj.common.bean.AuctionListBean Bean) {
        // Registers the bean as local field 0 so its change notifications come back through
        // onFieldChange; this happens before the field is assigned.
        updateRegistration(0, Bean);
        this.auctionItem = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding for id 12, then requestRebind schedules
        // executeBindings.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered, so any other local field id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeBean((com.zentarex.yj.common.bean.AuctionListBean) object, fieldId);
        }
        return false;
    }
    /**
     * Returns true only for field id 0 and marks the bean bit; a notification for any other field
     * id returns false and leaves the flags as they are.
     */
    public final boolean onChangeBean(com.zentarex.yj.common.bean.AuctionListBean BeanObj, int fieldId) {
        // Field id 0 stands for a change of the whole bean.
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
        // Snapshot, then zero under the lock: a setter that runs during binding sets fresh bits
        // and requests another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading the bean once into a local means a concurrent setBean cannot swap it halfway
        // through the reads below.
        com.zentarex.yj.common.bean.AuctionListBean auctionItem = this.auctionItem;
        java.lang.String auctionItemCouponName = null;
        java.lang.String auctionItemPriceLabel = null;
        java.lang.String auctionItemBidCountStr = null;
        boolean auctionItemHasCoupon = false;
        java.lang.String auctionItemGoodsImg = null;
        java.lang.String auctionItemGoodsName = null;
        java.lang.String auctionItemCornerTag = null;
        boolean auctionItemCanShare = false;
        java.lang.String auctionItemTagPrice = null;
        boolean auctionItemCanFreeExpress = false;
        boolean auctionItemHasBidCount = false;

        // 0x3 covers both the bean bit and invalidate-all; for example, after setBean the flags
        // are 0x1, and 0x1 & 0x3 = 1, so the values are read.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null bean the defaults above stay (null strings and false flags) and are
                // still written to the views below.
                if (auctionItem != null) {
                    // read auctionItem.priceLabel
                    auctionItemPriceLabel = auctionItem.getPriceLabel();
                    // read auctionItem.bidCountStr
                    auctionItemBidCountStr = auctionItem.getBidCountStr();
                    // read auctionItem.cornerTag
                    auctionItemCornerTag = auctionItem.getCornerTag();
                    // read auctionItem.hasBidCount()
                    auctionItemHasBidCount = auctionItem.hasBidCount();
                    // read auctionItem.isFreeExpress()
                    auctionItemCanFreeExpress = auctionItem.isFreeExpress();
                    // read auctionItem.hasCoupon()
                    auctionItemHasCoupon = auctionItem.hasCoupon();
                    // read auctionItem.goodsImg
                    auctionItemGoodsImg = auctionItem.getGoodsImg();
                    // read auctionItem.tagPrice
                    auctionItemTagPrice = auctionItem.getTagPrice();
                    // read auctionItem.couponName
                    auctionItemCouponName = auctionItem.couponName;
                    // read auctionItem.isShareDiscount()
                    auctionItemCanShare = auctionItem.isShareDiscount();
                    // read auctionItem.goodsName
                    auctionItemGoodsName = auctionItem.getGoodsName();
                }
        }
        // Uses the same mask as the read block, so the views are touched only when fresh values
        // were gathered.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, auctionItemCornerTag);
            BindingAdapters.setImageUrl(this.imageView, auctionItemGoodsImg, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, auctionItemPriceLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, auctionItemGoodsName);
            BindingAdapters.setVisGone(this.primaryButton, auctionItemCanFreeExpress);
            // priceView gets both a visibility value from hasBidCount and the bid count text.
            BindingAdapters.setVisGone(this.priceView, auctionItemHasBidCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceView, auctionItemBidCountStr);
            BindingAdapters.setVisGone(this.secondaryButton, auctionItemCanShare);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionButton, auctionItemCouponName);
            // actionButton likewise gets the coupon name as text and the hasCoupon flag.
            BindingAdapters.setVisGone(this.actionButton, auctionItemHasCoupon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusView, auctionItemTagPrice);
        }
    }
}
