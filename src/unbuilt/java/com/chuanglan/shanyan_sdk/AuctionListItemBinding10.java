/*
 * Binds an AuctionListBean to an auction list item layout. The bean is registered as observed
 * local field 0, so changes the bean itself announces mark the binding dirty, as setBean does.
 * Dirty bit 0x1 means the bean changed and 0x2 means a full refresh. executeBindings treats both
 * bits the same: it reads the bean's image, price, name and preview and bid flags, then pushes
 * them to the views.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.norvonor.widget.CusImageView;
import com.norvonor.widget.TagTextView;
import com.zentarex.yj.R;
import com.zentarex.yj.common.bean.AuctionListBean;

public class AuctionListItemBinding10 extends AuctionListItemBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These four views are located by id into slots 7 to 10 of the 11-slot bindings array.
        // Slots 0 to 6 hold the remaining views.
        sViewsWithIds.put(R.id.tv_tips, 7);
        sViewsWithIds.put(R.id.seller_frame, 8);
        sViewsWithIds.put(R.id.bn_buy, 9);
        sViewsWithIds.put(R.id.tv_sts, 10);
    }
    @NonNull
    public final ConstraintLayout mRootLayout;
    @NonNull
    public final LinearLayout mContentLayout;

    public AuctionListItemBinding10(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public AuctionListItemBinding10(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 because exactly one observable, the bean, is tracked, and it
        // uses field id 0.
        super(bindingComponent, root, 1
            , (TextView) bindings[9]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (CusImageView) bindings[1]
            , (LinearLayout) bindings[8]
            , (TextView) bindings[3]
            , (TagTextView) bindings[6]
            , (TextView) bindings[10]
            , (TextView) bindings[7]
            );
        this.previewText.setTag(null);
        this.bidText.setTag(null);
        this.goodsImage.setTag(null);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mContentLayout = (LinearLayout) bindings[2];
        this.mContentLayout.setTag(null);
        this.goodsNameText.setTag(null);
        this.tagPriceText.setTag(null);
        setRootTag(root);
        // This leaves only the full-refresh bit set, so the first pass fills every view.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 12 is accepted. Any other id returns false and changes nothing.
        if (12 == variableId) {
            setBean((AuctionListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable AuctionListBean Bean) {
        // Registers the new bean as local field 0 in place of the previous one, so later
        // notifications come from the current bean.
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
                // Local field 0 is the only one registered. Any other id falls through to false.
                return onBeanChanged((AuctionListBean) object, fieldId);
        }
        return false;
    }
    public final boolean onBeanChanged(AuctionListBean Bean, int fieldId) {
        // Only field id 0 dirties the binding. Any other field id returns false and schedules no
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
        // The flags are copied and cleared under the lock, so bits set by setBean or onBeanChanged
        // after this point trigger another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanGoodsImg = null;
        java.lang.String beanTagPrice = null;
        boolean beanInPreview = false;
        boolean beanInBid = false;
        com.zentarex.yj.common.bean.AuctionListBean bean = this.bean;
        java.lang.String beanGoodsName = null;

        // Both blocks use mask 0x3, so a bean change and a full refresh do the same work. A null
        // bean leaves the strings null and the booleans false.
        if ((dirtyFlags & 0x3L) != 0) {



                if (bean != null) {
                    // read bean.goodsImg
                    beanGoodsImg = bean.getGoodsImg();
                    // read bean.tagPrice
                    beanTagPrice = bean.getTagPrice();
                    // read bean.inPreview
                    beanInPreview = bean.isInPreview();
                    // read bean.inBid
                    beanInBid = bean.isInBid();
                    // read bean.goodsName
                    beanGoodsName = bean.getGoodsName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            BindingAdapters.setVisGone(this.previewText, beanInPreview);
            BindingAdapters.setVisGone(this.bidText, beanInBid);
            BindingAdapters.setImageUrl(this.goodsImage, beanGoodsImg, null, null, null);
            // mContentLayout and bidText both receive inBid, so their visibility is driven by the
            // same flag.
            BindingAdapters.setVisGone(this.mContentLayout, beanInBid);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goodsNameText, beanGoodsName);
            BindingAdapters.setText(this.tagPriceText, beanTagPrice);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
