/*
 * Binds an auction list item layout to one observable AuctionListBean variable. The constructor
 * fills nine view slots, keeps three views the superclass lacks, and calls invalidateAll. setBean
 * and bean field changes set the 0x1L dirty bit and request a rebind, and executeBindings copies
 * the bean's image, texts and two visibility flags onto the views. Every change to mDirtyFlags
 * happens under the object lock.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AuctionListItemBinding7 extends AuctionListItemBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Assigns slots 7 and 8; slots 0 to 6 are not in this table.
        sViewsWithIds.put(com.zentarex.yj.R.id.tv_end, 7);
        sViewsWithIds.put(com.zentarex.yj.R.id.auction_price_layout, 8);
    }

    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.TextView leftTimeText;
    @NonNull
    public final android.widget.TextView newBidBadge;

    public AuctionListItemBinding7(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public AuctionListItemBinding7(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; slot 0 holds the bean that setBean
        // registers.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            );
        this.goodsImage.setTag(null);
        // These three views are declared in this class rather than the superclass, so they are
        // assigned here after super returns.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.leftTimeText = (android.widget.TextView) bindings[2];
        this.leftTimeText.setTag(null);
        this.newBidBadge = (android.widget.TextView) bindings[6];
        this.newBidBadge.setTag(null);
        this.goodsNameText.setTag(null);
        this.numberPeopleText.setTag(null);
        this.priceText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is the invalidate-all bit, separate from the bean bit 0x1L, so the 0x3L
                // mask in executeBindings reruns everything even when no bean is set.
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
        // 12 is the bean's variable id; any other id returns false without storing anything.
        if (12 == variableId) {
            setBean((com.zentarex.yj.common.bean.AuctionListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable com.zentarex.yj.common.bean.AuctionListBean Bean) {
        // Registers the bean as observed local field 0, so its property changes arrive in
        // onFieldChange with localFieldId 0.
        updateRegistration(0, Bean);
        this.bean = Bean;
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
                return updateBeanDirty((com.zentarex.yj.common.bean.AuctionListBean) object, fieldId);
        }
        return false;
    }
    public final boolean updateBeanDirty(com.zentarex.yj.common.bean.AuctionListBean Bean, int fieldId) {
        // Only fieldId 0 marks the bean dirty; any other property id returns false and triggers no
        // rebind.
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
            // Copies and clears the flags under the lock, so changes arriving during the pass set
            // fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanBidCountStr = null;
        boolean beanHasBidCount = false;
        java.lang.String beanBidPriceStr = null;
        java.lang.String beanGoodsImg = null;
        com.zentarex.yj.common.bean.AuctionListBean bean = this.bean;
        java.lang.String beanLeftTimeDesc = null;
        boolean beanBargainable = false;
        java.lang.String beanGoodsName = null;

        // 0x3L covers both bits: after construction the flags are 0x2L, and 0x2L & 0x3L is
        // nonzero, so the bean is read.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean the locals keep their defaults, so the views get null text and
                // false visibility flags.
                if (bean != null) {
                    // read bean.bidCountStr
                    beanBidCountStr = bean.getBidCountStr();
                    // read bean.bidPriceStr
                    beanBidPriceStr = bean.getBidPriceStr();
                    // read bean.goodsImg
                    beanGoodsImg = bean.getGoodsImg();
                    // read bean.hasBidCount()
                    beanHasBidCount = bean.hasBidCount();
                    // read bean.leftTimeDesc
                    beanLeftTimeDesc = bean.getLeftTimeDesc();
                    // read bean.bargainable
                    beanBargainable = bean.isBargainable();
                    // read bean.goodsName
                    beanGoodsName = bean.getGoodsName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Passes null for setImageUrl's three other arguments.
            BindingAdapters.setImageUrl(this.goodsImage, beanGoodsImg, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.leftTimeText, beanLeftTimeDesc);
            // The badge's visibility follows bargainable and the head-count text's follows
            // hasBidCount, each through setVisGone.
            BindingAdapters.setVisGone(this.newBidBadge, beanBargainable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goodsNameText, beanGoodsName);
            BindingAdapters.setVisGone(this.numberPeopleText, beanHasBidCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.numberPeopleText, beanBidCountStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, beanBidPriceStr);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
