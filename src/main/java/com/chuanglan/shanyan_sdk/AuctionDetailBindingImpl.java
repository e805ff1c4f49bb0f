/*
 * Binds an auction detail screen's views to the variables passed in through setVariable: an
 * auction, a view model, an auction detail and seller info. The setters and the callbacks from
 * observable fields record what changed as bits in mDirtyFlags and ask for a rebind.
 * executeBindings later takes and clears those bits under the lock. It reads only the values whose
 * bits are set and pushes text, visibility, enabled and activated states and click listeners onto
 * the views. The view model's three ObservableFields are registered as local fields 0 to 2, so a
 * change to one of them sets bit 0x1, 0x2 or 0x4.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zentarex.yj.R;
import com.zentarex.yj.auction.detail.AuctionDetailViewModel2;
import com.zentarex.yj.common.bean.AuctionBean;
import com.zentarex.yj.common.bean.AuctionDetailBean;
import com.zentarex.yj.common.bean.SellerInfoBean;
import com.zentarex.yj.common.listener.AuthClickListener;

public class AuctionDetailBindingImpl extends AuctionDetailBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no bound expressions go to slots 15 to 21 of the bindings array.
        // Slots 0 to 14 hold the bound views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipe, 15);
        sViewsWithIds.put(R.id.rv, 16);
        sViewsWithIds.put(R.id.toolbar, 17);
        sViewsWithIds.put(R.id.bn_back, 18);
        sViewsWithIds.put(R.id.top_price_frame, 19);
        sViewsWithIds.put(R.id.bottom_frame, 20);
        sViewsWithIds.put(R.id.bn_top, 21);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.ImageView backIcon;
    @NonNull
    public final android.widget.TextView buyNowButton;
    @NonNull
    public final android.widget.TextView payButton;
    @NonNull
    public final android.widget.TextView contactButton;
    @NonNull
    public final android.widget.TextView bidButton;
    @NonNull
    public final android.widget.ImageView favoriteIcon;
    @NonNull
    public final android.widget.ImageView shareIcon;
    @NonNull
    public final android.widget.TextView startPriceTagView;
    @NonNull
    public final android.widget.TextView curPriceView;
    @NonNull
    public final android.widget.TextView suffixStartPriceView;
    @NonNull
    public final android.widget.TextView priceTipView;
    @NonNull
    public final android.widget.TextView followButton;

    public AuctionDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills an array of 22 slots, one for each view index used
        // by the constructor below (0 to 21).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    public AuctionDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of local observable fields, which matches registration ids 0, 1 and
        // 2 in executeBindings. The remaining arguments hand the superclass the views at slots 18,
        // 21, 20, 14, 16, 15, 17, 19 and 8.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[15]
            , (com.norvonor.widget.AutoToolbar) bindings[17]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[8]
            );
        this.noticeView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.backIcon = (android.widget.ImageView) bindings[1];
        this.backIcon.setTag(null);
        this.buyNowButton = (android.widget.TextView) bindings[10];
        this.buyNowButton.setTag(null);
        this.payButton = (android.widget.TextView) bindings[11];
        this.payButton.setTag(null);
        this.contactButton = (android.widget.TextView) bindings[12];
        this.contactButton.setTag(null);
        this.bidButton = (android.widget.TextView) bindings[13];
        this.bidButton.setTag(null);
        this.favoriteIcon = (android.widget.ImageView) bindings[2];
        this.favoriteIcon.setTag(null);
        this.shareIcon = (android.widget.ImageView) bindings[3];
        this.shareIcon.setTag(null);
        this.startPriceTagView = (android.widget.TextView) bindings[4];
        this.startPriceTagView.setTag(null);
        this.curPriceView = (android.widget.TextView) bindings[5];
        this.curPriceView.setTag(null);
        this.suffixStartPriceView = (android.widget.TextView) bindings[6];
        this.suffixStartPriceView.setTag(null);
        this.priceTipView = (android.widget.TextView) bindings[7];
        this.priceTipView.setTag(null);
        this.followButton = (android.widget.TextView) bindings[9];
        this.followButton.setTag(null);
        this.titleView.setTag(null);
        // Links the root view to this binding so the binding can be looked up from the view later.
        setRootTag(root);
        // Runs after every view field is assigned, because the full bind it schedules touches all
        // of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Bit 0x80 is part of every mask in executeBindings,
                // so any pending bits would be redundant.
                mDirtyFlags = 0x80L;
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
        if (12 == variableId) {
            setAuction((AuctionBean) variable);
        }
        else if (28 == variableId) {
            setViewModel((AuctionDetailViewModel2) variable);
        }
        else if (7 == variableId) {
            setAuctionDetail((AuctionDetailBean) variable);
        }
        else if (20 == variableId) {
            setSellerInfo((SellerInfoBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAuction(@Nullable AuctionBean Auction) {
        this.mAuction = Auction;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    /**
     * Bit 0x10 lies inside masks 0x90 to 0x97, so a new view model rebinds every click listener.
     * It also re-reads all three observable fields and moves the registrations from the old
     * model's fields to the new ones.
     */
    public void setViewModel(@Nullable AuctionDetailViewModel2 ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Override
    public void setSellerInfo(@Nullable SellerInfoBean SellerInfo) {
        this.mSellerInfo = SellerInfo;
    }
    @Override
    public void setAuctionDetail(@Nullable AuctionDetailBean AuctionDetail) {
        this.mAuctionDetail = AuctionDetail;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBoolField0((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeBoolField1((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeStringField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the data binding library's id for a whole-object change, which
     * ObservableField.set reports. Any other property id is ignored and returns false.
     */
    public final boolean onChangeBoolField0(androidx.databinding.ObservableField<java.lang.Boolean> BoolField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeBoolField1(androidx.databinding.ObservableField<java.lang.Boolean> BoolField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Like the two Boolean handlers, this one sets its own bit, 0x4. That bit feeds masks 0x94 and
     * 0x97, which re-read and re-apply the notice text.
     */
    public final boolean onChangeStringField(androidx.databinding.ObservableField<java.lang.String> StringField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags together under the lock means a change that arrives
        // during this pass sets fresh bits. That change then triggers another pass instead of
        // being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read into a local once, so this whole pass uses one consistent set of
        // values even if a setter runs concurrently.
        AuctionBean auction = mAuction;
        AuctionDetailViewModel2 viewModel = mViewModel;
        AuctionDetailBean auctionDetail = mAuctionDetail;
        java.lang.String suffixStartPriceTag = null;
        java.lang.String auctionCurPriceStr = null;
        boolean auctionIsOver = false;
        boolean auctionAuctionInBid = false;
        boolean auctionShowStartPriceTag = false;
        View.OnClickListener viewModelContactClick = null;
        View.OnClickListener viewModelBackClick = null;
        View.OnClickListener viewModelFollowClick = null;
        View.OnClickListener viewModelBuyNowClick = null;
        View.OnClickListener viewModelShareClick = null;
        View.OnClickListener viewModelBidClick = null;
        AuthClickListener viewModelFavoriteClick = null;
        View.OnClickListener viewModelPayClick = null;
        boolean viewModelFavoriteState = false;
        boolean viewModelShowPriceTip = false;
        java.lang.String viewModelNoticeText = null;
        boolean auctionDetailPurchased = false;
        boolean auctionDetailShowBuyerReturnDeposit = false;

        // Example: after only setAuction, dirtyFlags is 0x8. Since 0x8 & 0x88 is nonzero, the
        // auction getters run, while 0x8 & 0x97 is 0, so the view model block is skipped. A null
        // auction leaves these locals at false and null, and those defaults are still applied to
        // the views below.
        if (((dirtyFlags & 0x88L) != 0) && (auction != null)) {
            suffixStartPriceTag = auction.getSuffixStartPriceTag();
            auctionCurPriceStr = auction.getCurPriceStr();
            auctionIsOver = auction.isOver();
            auctionAuctionInBid = auction.isAuctionInBid();
            auctionShowStartPriceTag = auction.isShowStartPriceTag();
        }
        // 0x97 is the union of bits 0x1, 0x2, 0x4, 0x10 and 0x80, that is, everything that depends
        // on the view model.
        if ((dirtyFlags & 0x97L) != 0) {
            if (((dirtyFlags & 0x90L) != 0) && (viewModel != null)) {
                viewModelContactClick = viewModel.getContactClick();
                viewModelBackClick = viewModel.getBackClick();
                viewModelFollowClick = viewModel.getFollowClick();
                viewModelBuyNowClick = viewModel.getBuyNowClick();
                viewModelShareClick = viewModel.getShareClick();
                viewModelBidClick = viewModel.getBidClick();
                viewModelFavoriteClick = viewModel.getFavoriteClick();
                viewModelPayClick = viewModel.getPayClick();
            }
            if ((dirtyFlags & 0x91L) != 0) {
                ObservableField<java.lang.Boolean> viewModelFavoriteStateField = null;
                if (viewModel != null) {
                    viewModelFavoriteStateField = viewModel.getFavoriteState();
                }
                // Moves the listener for local field 0 to the current field, or drops it when the
                // field is null. safeUnbox turns a null Boolean into false.
                updateRegistration(0, viewModelFavoriteStateField);
                viewModelFavoriteState = ViewDataBinding.safeUnbox(viewModelFavoriteStateField != null ? viewModelFavoriteStateField.get() : null);
            }
            if ((dirtyFlags & 0x92L) != 0) {
                ObservableField<java.lang.Boolean> viewModelShowPriceTipField = null;
                if (viewModel != null) {
                    viewModelShowPriceTipField = viewModel.getShowPriceTip();
                }
                updateRegistration(1, viewModelShowPriceTipField);
                viewModelShowPriceTip = ViewDataBinding.safeUnbox(viewModelShowPriceTipField != null ? viewModelShowPriceTipField.get() : null);
            }
            if ((dirtyFlags & 0x94L) != 0) {
                ObservableField<java.lang.String> viewModelNoticeTextField = null;
                if (viewModel != null) {
                    viewModelNoticeTextField = viewModel.getNoticeText();
                }
                updateRegistration(2, viewModelNoticeTextField);
                // The notice text stays null when the view model, its field or the field's value
                // is missing.
                if (viewModelNoticeTextField != null) {
                    viewModelNoticeText = viewModelNoticeTextField.get();
                }
            }
        }
        if (((dirtyFlags & 0xa0L) != 0) && (auctionDetail != null)) {
            auctionDetailPurchased = auctionDetail.isPurchased();
            auctionDetailShowBuyerReturnDeposit = auctionDetail.isShowBuyerReturnDeposit();
        }
        // The notice view is driven from three places: its visibility by the auction, its
        // activated state by the auction detail, and its text by the view model. Each is guarded
        // only by its own mask.
        if ((dirtyFlags & 0x88L) != 0) {
            BindingAdapters.setVisGone(this.noticeView, auctionIsOver);
            this.bidButton.setEnabled(auctionAuctionInBid);
            BindingAdapters.setVisGone(this.startPriceTagView, auctionShowStartPriceTag);
            TextViewBindingAdapter.setText(this.curPriceView, auctionCurPriceStr);
            TextViewBindingAdapter.setText(this.suffixStartPriceView, suffixStartPriceTag);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            BindingAdapters.setActivated(this.noticeView, auctionDetailPurchased);
            BindingAdapters.setVisGone(this.payButton, auctionDetailPurchased);
            BindingAdapters.setVisGone(this.contactButton, auctionDetailShowBuyerReturnDeposit);
        }
        if ((dirtyFlags & 0x94L) != 0) {
            TextViewBindingAdapter.setText(this.noticeView, viewModelNoticeText);
        }
        // Listeners are set even when null, so a null view model clears the listeners left on
        // these views. The favorite listener is an AuthClickListener passed where a
        // View.OnClickListener is expected.
        if ((dirtyFlags & 0x90L) != 0) {
            this.backIcon.setOnClickListener(viewModelBackClick);
            this.buyNowButton.setOnClickListener(viewModelBuyNowClick);
            this.payButton.setOnClickListener(viewModelPayClick);
            this.contactButton.setOnClickListener(viewModelContactClick);
            this.bidButton.setOnClickListener(viewModelBidClick);
            this.favoriteIcon.setOnClickListener(viewModelFavoriteClick);
            this.shareIcon.setOnClickListener(viewModelShareClick);
            this.followButton.setOnClickListener(viewModelFollowClick);
        }
        if ((dirtyFlags & 0x91L) != 0) {
            BindingAdapters.setActivated(this.favoriteIcon, viewModelFavoriteState);
        }
        if ((dirtyFlags & 0x92L) != 0) {
            // A single flag sets the visibility of both the price tip view and the title view.
            BindingAdapters.setVisGone(this.priceTipView, viewModelShowPriceTip);
            BindingAdapters.setVisGone(this.titleView, viewModelShowPriceTip);
        }
    }
    // dirty flags
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.getFavoriteState()
        flag 1 (0x2L): viewModel.getShowPriceTip()
        flag 2 (0x4L): viewModel.getNoticeText()
        flag 3 (0x8L): auction
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): auctionDetail
        flag 7 (0x80L): invalidate all
    flag mapping end*/
}
