/*
 * Maps the layout's seven views into an array, hands six of them to the base constructor, and
 * binds the goods picture and price from the view model's auction LiveData. setViewModel or a
 * change of that LiveData sets a dirty bit and requests a rebind. executeBindings then takes and
 * clears the bits under the lock, re-registers the LiveData in slot 0 and writes both views. It
 * passes null values when the model, the LiveData or its value is missing.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.norvonor.widget.CusImageView;
import com.zentarex.yj.common.bean.AuctionListBean;

/**
 * Binding of buy_fx_live_goods (BuyLiveGoodsDialog): shows the goods picture and price of the
 * view model's auction; the buy button (expiryDateText) is wired by the dialog. Dirty bits: 0x1
 * the auction LiveData changed, 0x2 view model replaced, 0x4 full rebind.
 */
public class BuyFxLiveGoodsBinding extends CouponLayoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Index 0 is the root; 1 and 2 are the bound picture and price; 3 to 6 come from these ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.zentarex.yj.R.id.bn_buy, 3);
        sViewsWithIds.put(com.zentarex.yj.R.id.iv_tag, 4);
        sViewsWithIds.put(com.zentarex.yj.R.id.price_frame, 5);
        sViewsWithIds.put(com.zentarex.yj.R.id.content_frame, 6);
    }

    @NonNull
    public final LinearLayout mRootLayout;

    public BuyFxLiveGoodsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns a seven-element array indexed 0 to 6; the second constructor casts
        // each element to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public BuyFxLiveGoodsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 1 reserves the single observed slot that updateLiveDataRegistration
        // and onFieldChange use as slot 0.
        super(bindingComponent, root, 1
                , (TextView) bindings[3]
                , (ImageView) bindings[4]
                , (FrameLayout) bindings[5]
                , (LinearLayout) bindings[6]
                , (CusImageView) bindings[1]
                , (TextView) bindings[2]
                );
        // The bound views and the root have their tags cleared after mapping, and setRootTag then
        // ties the root to this binding.
        this.couponImage.setTag(null);
        this.reduceCountText.setTag(null);
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 stands for a full rebind; it passes the 0x7 test in executeBindings just
                // like the other two bits.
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
        // Only variable id 28 (the view model) is accepted.
        if (28 == variableId) {
            // The cast is unchecked, so a variable of another type under id 28 throws
            // ClassCastException.
            setViewModel((AuctionDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable AuctionDetailViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Listeners of property 28 are notified and a rebind is requested even when the same model
        // is set again.
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is viewModel.auctionListLiveData; only a whole-value change (field 0) counts.
        if (localFieldId == 0 && fieldId == 0) {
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
        // Copying and clearing the bits under one lock means a change flagged after this point
        // sets mDirtyFlags again and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AuctionDetailViewModel viewModel = this.viewModel;
        MutableLiveData<AuctionListBean> auctionData = null;
        AuctionListBean auction = null;
        String goodsImg = null;
        String priceStr = null;

        // Any of the three bits rebinds both views, because both come from the same auction value.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                auctionData = viewModel.getAuctionListLiveData();
            }
            // Called even with null, so the previous model's LiveData stops being observed; a
            // registered LiveData reports value changes to onFieldChange as slot 0.
            updateLiveDataRegistration(0, auctionData);
            if (auctionData != null) {
                auction = auctionData.getValue();
            }
            if (auction != null) {
                goodsImg = auction.getGoodsImg();
                priceStr = auction.getPriceStr();
            }
            // goodsImg and priceStr stay null unless the model, its LiveData and the value all
            // exist, so those nulls are what reach the two views.
            BindingAdapters.setImageUrl(this.couponImage, goodsImg, null, null, null);
            TextViewBindingAdapter.setText(this.reduceCountText, priceStr);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.auctionListLiveData
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
