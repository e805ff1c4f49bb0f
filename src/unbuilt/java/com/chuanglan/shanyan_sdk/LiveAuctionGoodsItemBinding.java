/*
 * Binds a LiveAuctionGoodsBean to an auction goods list item: image, lot number, name, status
 * text, price texts and several visibility toggles. setGoods, or setVariable with id 12, stores
 * the goods, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2.
 * executeBindings takes and clears the bits under the lock, reads every field of the goods once
 * and derives the visibility flags from its status. It then pushes all values to the views through
 * BindingAdapters and TextViewBindingAdapter.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.norvonor.widget.ShapeText;
import com.zentarex.yj.R;
import com.zentarex.yj.common.bean.LiveAuctionGoodsBean;

public class LiveAuctionGoodsItemBinding extends ItemBindingBase4 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Views found by id fill slots 11 and 12 of the 13-slot binding array; slots 0 to 5 are
        // kept in this class, and 6 to 12 go to the base constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.line, 11);
        sViewsWithIds.put(R.id.photo_frame, 12);
    }
    /**
     * All bits are set at first, so the binding reports pending work before the first
     * executeBindings; later, 0x1 means new goods and 0x2 a full invalidation.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView ivGoodsImg;
    @NonNull
    public final ShapeText tvGoodsNo;
    @NonNull
    public final TextView tvStatus;
    @NonNull
    public final TextView tvBiding;
    @NonNull
    public final TextView tvWaitBid;

    public LiveAuctionGoodsItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    public LiveAuctionGoodsItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[10]
            , (View) bindings[11]
            , (CardView) bindings[12]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[9]
            , (TextView) bindings[8]
        );
        this.tvBidingTag.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.ivGoodsImg = (ImageView) bindings[1];
        this.ivGoodsImg.setTag(null);
        this.tvGoodsNo = (ShapeText) bindings[2];
        this.tvGoodsNo.setTag(null);
        this.tvStatus = (TextView) bindings[3];
        this.tvStatus.setTag(null);
        this.tvBiding = (TextView) bindings[4];
        this.tvBiding.setTag(null);
        this.tvWaitBid = (TextView) bindings[5];
        this.tvWaitBid.setTag(null);
        this.tvPriceTag.setTag(null);
        this.tvGoodsName.setTag(null);
        this.tvPrice.setTag(null);
        this.tvPriceExtra.setTag(null);
        setRootTag(root);
        // Queues the first bind, so the views start from the no-goods state until setGoods is
        // called.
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
        // Only variable id 12 is handled; other ids return false.
        if (12 == variableId) {
            setGoods((LiveAuctionGoodsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setGoods(@Nullable LiveAuctionGoodsBean Goods) {
        this.mGoods = Goods;
        synchronized(this) {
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
            // Snapshot and reset under the lock, so a setGoods call during binding sets a new bit
            // and requests another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String goodsStatusStr = null;
        String goodsNoText = null;
        boolean goodsStatusVisible = false;
        int goodsStatus = 0;
        String priceTagLabel = null;
        String goodsLotStr = null;
        boolean waitBidVisible = false;
        String goodsImageUrl = null;
        String goodsName = null;
        LiveAuctionGoodsBean goods = this.mGoods;
        String goodsPriceStr = null;
        boolean goodsBiddingVisible = false;
        boolean priceVisible = false;

        if ((dirtyFlags & 0x3L) != 0) {
                // With no goods every value keeps its default: null texts, false flags and status
                // 0.
                if (goods != null) {
                    // read goods.statusStr
                    goodsStatusStr = goods.getStatusStr();
                    // read goods.isWaitBid
                    waitBidVisible = goods.isWaitBid();
                    // read goods.goodsNo
                    goodsNoText = goods.getGoodsNo();
                    // read goods.priceTagLabel
                    priceTagLabel = goods.getPriceTagLabel();
                    // read goods.priceStr
                    goodsPriceStr = goods.getPriceStr();
                    // read goods.goodsImg
                    goodsImageUrl = goods.getGoodsImg();
                    // read goods.isBiding
                    goodsBiddingVisible = goods.isBiding();
                    // read goods.status
                    goodsStatus = goods.status;
                    // read goods.goodsName
                    goodsName = goods.getGoodsName();
                }

                // String concatenation turns a null number into the text null, so an item without
                // goods or goodsNo shows that word.
                goodsLotStr = "" + (goodsNoText);
                // Status decides two flags: above 3 shows the status text, and anything but 4
                // shows the price views. Example: status 4 shows status and hides price, 5 shows
                // both, and 2 or the no-goods default 0 hide status and show price.
                goodsStatusVisible = ((goodsStatus) > (3));
                priceVisible = goodsStatus != 4;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The bidding tag and the bidding text share one flag, as do the price tag, price and
            // extra price views.
            BindingAdapters.setVisGone(this.tvBidingTag, goodsBiddingVisible);
            BindingAdapters.setImageUrl(this.ivGoodsImg, goodsImageUrl, null, null, null);
            TextViewBindingAdapter.setText(this.tvGoodsNo, goodsLotStr);
            BindingAdapters.setVisGone(this.tvStatus, goodsStatusVisible);
            TextViewBindingAdapter.setText(this.tvStatus, goodsStatusStr);
            BindingAdapters.setVisGone(this.tvBiding, goodsBiddingVisible);
            BindingAdapters.setVisGone(this.tvWaitBid, waitBidVisible);
            BindingAdapters.setVisGone(this.tvPriceTag, priceVisible);
            TextViewBindingAdapter.setText(this.tvPriceTag, priceTagLabel);
            TextViewBindingAdapter.setText(this.tvGoodsName, goodsName);
            BindingAdapters.setVisGone(this.tvPrice, priceVisible);
            TextViewBindingAdapter.setText(this.tvPrice, goodsPriceStr);
            BindingAdapters.setVisGone(this.tvPriceExtra, priceVisible);
        }
    }
}
