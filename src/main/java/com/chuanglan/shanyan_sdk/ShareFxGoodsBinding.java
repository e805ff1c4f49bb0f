package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.norvonor.widget.CusImageView;
import com.zentarex.yj.R;
import com.zentarex.yj.common.bean.AuctionBean;
import com.zentarex.yj.common.bean.SellerInfoBean;

/**
 * Binding of share_fx_goods, the distribution poster of one goods: the goods image, name and
 * current price from the AuctionBean and the sharer's nickname from the SellerInfoBean, with the
 * code (iv2) and avatar (iv_head) images the share dialog fills itself. No observable fields.
 */
public class ShareFxGoodsBinding extends ItemBindingBase8 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIds;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView goodsNameText;
    @NonNull
    public final TextView curPriceText;
    @NonNull
    public final TextView nicknameText;

    /**
     * Bit 1 is the seller, bit 4 the auction and bit 8 a full rebind. Bit 2 is never set.
     */
    public long dirtyFlags;

    static {
        includedLayouts = null;
        viewIds = new SparseIntArray();
        // Slots 5 and 6 are image views with no expression; they are found by id and passed to the
        // base class.
        viewIds.put(R.id.iv2, 5);
        viewIds.put(R.id.iv_head, 6);
    }

    public ShareFxGoodsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includedLayouts, viewIds));
    }

    public ShareFxGoodsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (CusImageView) bindings[1], (ImageView) bindings[5], (ImageView) bindings[6]);
        this.dirtyFlags =  -1;
        this.goodsImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.goodsNameText = (TextView) bindings[2];
        this.goodsNameText.setTag(null);
        this.curPriceText = (TextView) bindings[3];
        this.curPriceText.setTag(null);
        this.nicknameText = (TextView) bindings[4];
        this.nicknameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 8, which every mask in executeBindings includes, so the next pass rewrites
            // every view.
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 20, 28 and 12 select the seller, click handler and auction. Any other id returns
        // false.
        if (20 == variableId) {
            setSellerInfo((SellerInfoBean) variable);
        } else if (28 == variableId) {
            setClickHandler((ItemViewModel4) variable);
        } else if (12 == variableId) {
            setAuction((AuctionBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object,  int fieldId) {
        // With no tracked fields, every change is reported as not handled.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void setSellerInfo(@Nullable SellerInfoBean sellerInfo) {
        this.sellerInfo = sellerInfo;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public void setClickHandler(@Nullable ItemViewModel4 clickHandler) {
        // Only stores the handler. It sets no dirty bit and requests no rebind.
        this.clickHandler = clickHandler;
    }

    @Override
    public void setAuction(@Nullable AuctionBean auction) {
        this.auction = auction;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    // Bit 1 marks the seller, bit 4 the auction, bit 8 a full rebind.
    @Override
    public void executeBindings() {
        long dirtyBits;
        synchronized (this) {
            dirtyBits = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SellerInfoBean sellerInfo = this.sellerInfo;
        AuctionBean auction = this.auction;
        String nicknameValue = null;
        // 9 is 1 | 8. A dirty bit with a null seller clears the nickname text.
        if ((dirtyBits & 9) != 0 && sellerInfo != null) {
            nicknameValue = sellerInfo.getNickname();
        }
        String curPriceStrValue = null;
        String goodsImgValue = null;
        String goodsNameValue = null;
        // 12 is 4 | 8. A null auction writes null into the image and both text views.
        if ((dirtyBits & 12) != 0 && auction != null) {
            curPriceStrValue = auction.getCurPriceStr();
            goodsImgValue = auction.getGoodsImg();
            goodsNameValue = auction.getGoodsName();
        }
        if ((dirtyBits & 12) != 0) {
            BindingAdapters.setImageUrl(this.goodsImage, goodsImgValue, null, null, null);
            TextViewBindingAdapter.setText(this.goodsNameText, goodsNameValue);
            TextViewBindingAdapter.setText(this.curPriceText, curPriceStrValue);
        }
        if ((dirtyBits & 9) != 0) {
            TextViewBindingAdapter.setText(this.nicknameText, nicknameValue);
        }
    }

}
