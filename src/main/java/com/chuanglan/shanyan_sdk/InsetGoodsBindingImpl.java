/*
 * Binds an AuctionBean to a goods card with an image, a name and a price. setAuctionInfo and
 * invalidateAll each set a bit in mDirtyFlags and ask for a rebind. executeBindings later takes
 * and clears those bits under the same lock and, if either bit was set, pushes the bean's image
 * URL and two strings into the views.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.norvonor.widget.CusImageView;
import com.zentarex.yj.common.bean.AuctionBean;

/**
 * Binding of inset_goods: the goods card inset in a UGC post (image, name, price), included by
 * UgcDetailBinding, which sets auctionInfo. Bit 0x1 marks a new bean, 0x2 a full rebind.
 */
public class InsetGoodsBindingImpl extends InsetGoodsBinding {
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final CusImageView goodsImage;
    @NonNull
    public final TextView goodsNameText;
    @NonNull
    public final TextView priceText;
    /**
     * Starts with every bit set, so the binding reads as pending from creation; the constructor
     * then narrows it to 0x2.
     */
    public long mDirtyFlags = -1L;

    public InsetGoodsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-slot array from the layout's binding tags: 0 root, 1 image, 2
        // name, 3 price. No include or id table is needed, since the four views are reached
        // through their tags alone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    public InsetGoodsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.goodsImage = (CusImageView) bindings[1];
        this.goodsImage.setTag(null);
        this.goodsNameText = (TextView) bindings[2];
        this.goodsNameText.setTag(null);
        this.priceText = (TextView) bindings[3];
        this.priceText.setTag(null);
        setRootTag(root);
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 12 is the bean id the included goods cards use.
        if (12 == variableId) {
            setAuctionInfo((AuctionBean) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setAuctionInfo(@Nullable AuctionBean auctionInfo) {
        this.auctionInfo = auctionInfo;
        synchronized (this) {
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
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Mask 0x3 covers both bits: after setAuctionInfo the flags are 0x1, after invalidateAll
        // 0x2, and either one refreshes all three views; with 0 nothing changes.
        if ((dirtyFlags & 0x3L) == 0) {
            return;
        }
        // A null bean passes null to the image adapter and to both text setters.
        AuctionBean b = this.auctionInfo;
        BindingAdapters.setImageUrl(this.goodsImage, b == null ? null : b.getGoodsImg(), null, null, null);
        TextViewBindingAdapter.setText(this.goodsNameText, b == null ? null : b.getStyledGoodsName());
        TextViewBindingAdapter.setText(this.priceText, b == null ? null : b.getCnyPriceStr());
    }
}
