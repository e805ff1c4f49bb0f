/*
 * Binds a Dutch-auction item layout to a BuyDutchViewModel. setViewModel stores the model and
 * marks it dirty. executeBindings then reads the model's auctionInfo LiveData, observes it in
 * local slot 0, and copies the AuctionBean's image, CNY price string and goods name into cover,
 * tagText and priceText; the model's buy clicker becomes priceText3's click listener. Later
 * LiveData emissions come in through onFieldChange, which marks only the auction bit. Bits: 0x1
 * LiveData changed, 0x2 view model set, 0x4 full invalidation.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.norvonor.widget.TagTextView;
import com.zentarex.yj.common.bean.AuctionBean;
import com.zentarex.yj.common.listener.SyncClicker;

public class DutchAuctionBinding extends DutchItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 5 holds bn_close. It is resolved by id and passed to the superclass but gets no
        // binding expression here.
        sViewsWithIds.put(com.zentarex.yj.R.id.bn_close, 5);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout rootLayout;
    @NonNull
    public final TagTextView tagText;
    @NonNull
    public final TextView priceText3;

    public DutchAuctionBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the root FrameLayout, 1 to 4 are the bound views and 5 is bn_close.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public DutchAuctionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves slot 0 for the auctionInfo LiveData. The superclass
        // receives slot 5, then slot 1 (CusImageView), then slot 2 (TextView); cover and
        // priceText, whose tags are cleared below, are inherited from it.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[5]
            , (com.norvonor.widget.CusImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.cover.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tagText = (TagTextView) bindings[3];
        this.tagText.setTag(null);
        this.priceText3 = (TextView) bindings[4];
        this.priceText3.setTag(null);
        this.priceText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Id 28 is the only variable, and any other id returns false. A wrong object type for id
        // 28 throws ClassCastException.
        if (28 == variableId) {
            setViewModel((com.zentarex.yj.live.dutch.BuyDutchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.zentarex.yj.live.dutch.BuyDutchViewModel ViewModel) {
        // Sets bit 0x2 so executeBindings re-reads both the auction data and the buy clicker. It
        // then notifies listeners of property 28 and schedules the rebind.
        this.dutchItem = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onAuctionChanged((androidx.lifecycle.LiveData<AuctionBean>) object, fieldId);
        }
        return false;
    }
    public final boolean onAuctionChanged(androidx.lifecycle.LiveData<AuctionBean> Auction, int fieldId) {
        // fieldId 0 means the LiveData's value itself changed. Setting only 0x1 refreshes the
        // image and texts but leaves the click listener alone, and returning true makes the
        // framework schedule a rebind.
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
            // Snapshot and clear under the lock, so a change flagged while bindings run sets fresh
            // bits for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String auctionGetGoodsImg = null;
        java.lang.String viewModelAuctionInfoCnyPriceStr = null;
        java.lang.String viewModelAuctionInfoGoodsName = null;
        com.zentarex.yj.live.dutch.BuyDutchViewModel viewModel = dutchItem;
        LiveData viewModelAuctionInfo = null;
        com.zentarex.yj.common.bean.AuctionBean auction = null;
        SyncClicker viewModelBuyClicker = null;

        // Any of the three bits reaches here. A null view model or LiveData leaves every value
        // null: updateLiveDataRegistration with null drops the previous observation, and the views
        // are then set to null.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.auctionInfo
                    viewModelAuctionInfo = viewModel.getAuctionInfo();
                }
            updateLiveDataRegistration(0, viewModelAuctionInfo);


                if (viewModelAuctionInfo != null) {
                    // read viewModel.auctionInfo.getValue()
                    auction = (AuctionBean) viewModelAuctionInfo.getValue();
                }


                if (auction != null) {
                    // read viewModel.auctionInfo.getValue().getCnyPriceStr()
                    viewModelAuctionInfoCnyPriceStr = auction.getCnyPriceStr();
                    // read viewModel.auctionInfo.getValue().getGoodsImg()
                    auctionGetGoodsImg = auction.getGoodsImg();
                    // read viewModel.auctionInfo.getValue().getGoodsName()
                    viewModelAuctionInfoGoodsName = auction.getGoodsName();
                }
        }
        // Only 0x2 and 0x4 re-read the clicker. For example, a LiveData emission sets 0x1, and 0x1
        // & 0x6 is 0, so priceText3 keeps its listener.
        if ((dirtyFlags & 0x6L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.getBuyClicker()
                        viewModelBuyClicker = viewModel.getBuyClicker();
                    }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            BindingAdapters.setImageUrl(this.cover, auctionGetGoodsImg, null, null, null);
            BindingAdapters.setText(this.tagText, viewModelAuctionInfoCnyPriceStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, viewModelAuctionInfoGoodsName);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.priceText3.setOnClickListener(viewModelBuyClicker);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
