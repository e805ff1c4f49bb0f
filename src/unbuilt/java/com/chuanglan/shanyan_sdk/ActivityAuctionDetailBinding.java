/*
 * Binds an auction detail screen's views to four variables (an AuctionBean, an
 * AuctionDetailViewModel, an AuctionDetailBean and a SellerInfoBean) and to twelve observable
 * values read from the view model. Setters and observable callbacks do little work: they OR a bit
 * into mDirtyFlags under a lock and let a rebind be scheduled. executeBindings later takes a
 * snapshot of those bits, clears them, and reruns just the blocks whose masks overlap the
 * snapshot. The constructor pulls every view out of the bindings array and then calls
 * invalidateAll, so the first pass sets every view and installs the check box's write-back
 * listener, which pairs the box two ways with viewModel.detailVisible.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.norvonor.widget.AutoToolbar;
import com.norvonor.widget.CusImageView;
import com.zentarex.yj.R;
import com.zentarex.yj.auction.detail.AuctionDetailViewModel;
import com.zentarex.yj.common.bean.AuctionBean;
import com.zentarex.yj.common.bean.AuctionDetailBean;
import com.zentarex.yj.common.bean.SellerInfoBean;
import com.zentarex.yj.common.bean.fenxiao.FxActionModel;
import com.zentarex.yj.common.listener.AuthClickListener;
import com.zentarex.yj.common.listener.SyncClicker;

/**
 * The superclass receives the twelve views passed to its constructor. It also supplies the
 * auction, viewModel, auctionDetail and sellerInfo fields that the setters below assign, along
 * with fixedBlock, buyNowButton, depositBlock, nameText, loadingView and tipBlock.
 */
public class ActivityAuctionDetailBinding extends AuctionDetailBaseBinding {

    /**
     * No included layouts, so mapBindings gets null here and builds no nested bindings.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to fixed slots of the bindings array, for views that mapBindings finds by id
     * instead of by tag.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * The constructor fills each view field below once, from a fixed slot of the bindings array,
     * and never reassigns it; rootLayout comes from slot 0.
     */
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView backImage;
    @NonNull
    public final LinearLayout layoutPriceTop;
    @NonNull
    public final CusImageView avatarImage;
    @NonNull
    public final LinearLayout layoutAction;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView actionText;
    @NonNull
    public final TextView submitText;
    @NonNull
    public final LinearLayout layoutFirst;
    @NonNull
    public final LinearLayout layoutSecond;
    @NonNull
    public final ImageView checkImage;
    @NonNull
    public final CusImageView avatarImageSmall;
    @NonNull
    public final LinearLayout layoutSubmit;
    @NonNull
    public final TextView depositText;
    @NonNull
    public final TextView purchasedText;
    @NonNull
    public final TextView bargainText;
    @NonNull
    public final TextView fixedText;
    @NonNull
    public final LinearLayout layoutSeller;
    @NonNull
    public final TextView purchasedLabel;
    @NonNull
    public final ImageView arrowImage;
    @NonNull
    public final TextView bidText;
    @NonNull
    public final LinearLayout layoutBidSuspend;
    @NonNull
    public final TextView detailText;
    @NonNull
    public final TextView moreText;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final LinearLayout layoutBottom;
    @NonNull
    public final CheckBox checkBox;
    @NonNull
    public final TextView actionBtnText;
    @NonNull
    public final TextView helpText;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView confirmText;
    @NonNull
    public final TextView cancelText;
    @NonNull
    public final TextView startPriceTagText;
    @NonNull
    public final TextView curPriceText;
    @NonNull
    public final TextView suffixText;
    @NonNull
    public final TextView tipText;
    // Writes the check box state back into viewModel.detailVisible
    public InverseBindingListener checkedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checkedcheckedBooleanObject = checkBox.isChecked();

            // The outer binding's viewModel is read at the moment the box changes, so a view model
            // swapped in later through setViewModel receives the new state. With no view model, or
            // with a null detailVisible field, the state is dropped.
            AuctionDetailViewModel viewModel = ActivityAuctionDetailBinding.this.viewModel;
            if ((viewModel != null)) {
                ObservableField<Boolean> viewModelDetailVisible = viewModel.getDetailVisible();
                if ((viewModelDetailVisible != null)) {
                    // Setting the field fires slot 1, which marks bit 0x2 and rebinds the box.
                    // CompoundButtonBindingAdapter.setChecked leaves a box alone when its state
                    // already matches, so this round trip ends after one pass.
                    viewModelDetailVisible.set(((boolean) (checkedcheckedBooleanObject)));
                }
            }
        }
    };
    /**
     * Bit map: 0x1 through 0x800 are observable slots 0 to 11, 0x1000 is auction, 0x2000
     * viewModel, 0x4000 auctionDetail and 0x8000 sellerInfo. 0x10000 and 0x20000 are FxActionModel
     * changes with fieldId 22 and 8, and 0x40000 requests a full rebind. The starting value of all
     * ones is replaced by 0x40000 when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 43 to 48 hold the swipe layout, the list, the toolbar, the back button, the top
        // price frame and the top button, which the second constructor hands to the superclass.
        sViewsWithIds.put(R.id.swipe, 43);
        sViewsWithIds.put(R.id.rv, 44);
        sViewsWithIds.put(R.id.toolbar, 45);
        sViewsWithIds.put(R.id.bn_back, 46);
        sViewsWithIds.put(R.id.top_price_frame, 47);
        sViewsWithIds.put(R.id.bn_top, 48);
    }

    /**
     * mapBindings fills an array of 49 slots, indices 0 to 48, from the inflated root; the
     * constructor below reads every slot it uses by a fixed index.
     */
    public ActivityAuctionDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 49, sIncludes,
                sViewsWithIds));
    }

    /**
     * The 12 passed to super is the number of observable slots: it matches cases 0 to 11 in
     * onFieldChange and the slot ids given to updateRegistration and updateLiveDataRegistration in
     * executeBindings. Each cast throws ClassCastException if the layout puts a different view
     * type in that slot.
     */
    public ActivityAuctionDetailBinding(DataBindingComponent bindingComponent, View root,
                                        Object[] bindings) {
        super(bindingComponent, root, 12
                , (LinearLayout) bindings[24]
                , (ImageView) bindings[46]
                , (TextView) bindings[26]
                , (ImageView) bindings[48]
                , (LinearLayout) bindings[17]
                , (TextView) bindings[31]
                , (LinearLayout) bindings[10]
                , (RecyclerView) bindings[44]
                , (SwipeRefreshLayout) bindings[43]
                , (AutoToolbar) bindings[45]
                , (LinearLayout) bindings[47]
                , (TextView) bindings[9]
        );
        // The superclass views named here were already stored by super; their tags are reset to
        // null, as is done below for every view this class stores.
        this.fixedBlock.setTag(null);
        this.buyNowButton.setTag(null);
        this.depositBlock.setTag(null);
        this.nameText.setTag(null);
        this.loadingView.setTag(null);
        // Slot 0 is the layout root.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.backImage = (ImageView) bindings[1];
        this.backImage.setTag(null);
        this.layoutPriceTop = (LinearLayout) bindings[11];
        this.layoutPriceTop.setTag(null);
        this.avatarImage = (CusImageView) bindings[12];
        this.avatarImage.setTag(null);
        this.layoutAction = (LinearLayout) bindings[13];
        this.layoutAction.setTag(null);
        this.titleText = (TextView) bindings[14];
        this.titleText.setTag(null);
        this.actionText = (TextView) bindings[15];
        this.actionText.setTag(null);
        this.submitText = (TextView) bindings[16];
        this.submitText.setTag(null);
        this.layoutFirst = (LinearLayout) bindings[18];
        this.layoutFirst.setTag(null);
        this.layoutSecond = (LinearLayout) bindings[19];
        this.layoutSecond.setTag(null);
        this.checkImage = (ImageView) bindings[2];
        this.checkImage.setTag(null);
        this.avatarImageSmall = (CusImageView) bindings[20];
        this.avatarImageSmall.setTag(null);
        this.layoutSubmit = (LinearLayout) bindings[21];
        this.layoutSubmit.setTag(null);
        this.depositText = (TextView) bindings[22];
        this.depositText.setTag(null);
        this.purchasedText = (TextView) bindings[23];
        this.purchasedText.setTag(null);
        this.bargainText = (TextView) bindings[25];
        this.bargainText.setTag(null);
        this.fixedText = (TextView) bindings[27];
        this.fixedText.setTag(null);
        this.layoutSeller = (LinearLayout) bindings[28];
        this.layoutSeller.setTag(null);
        this.purchasedLabel = (TextView) bindings[29];
        this.purchasedLabel.setTag(null);
        this.arrowImage = (ImageView) bindings[3];
        this.arrowImage.setTag(null);
        this.bidText = (TextView) bindings[30];
        this.bidText.setTag(null);
        this.layoutBidSuspend = (LinearLayout) bindings[32];
        this.layoutBidSuspend.setTag(null);
        this.detailText = (TextView) bindings[33];
        this.detailText.setTag(null);
        this.moreText = (TextView) bindings[34];
        this.moreText.setTag(null);
        this.cardView = (CardView) bindings[35];
        this.cardView.setTag(null);
        this.layoutBottom = (LinearLayout) bindings[36];
        this.layoutBottom.setTag(null);
        this.checkBox = (CheckBox) bindings[37];
        this.checkBox.setTag(null);
        this.actionBtnText = (TextView) bindings[38];
        this.actionBtnText.setTag(null);
        this.helpText = (TextView) bindings[39];
        this.helpText.setTag(null);
        this.iconImage = (ImageView) bindings[4];
        this.iconImage.setTag(null);
        this.priceText = (TextView) bindings[40];
        this.priceText.setTag(null);
        this.confirmText = (TextView) bindings[41];
        this.confirmText.setTag(null);
        this.cancelText = (TextView) bindings[42];
        this.cancelText.setTag(null);
        this.startPriceTagText = (TextView) bindings[5];
        this.startPriceTagText.setTag(null);
        this.curPriceText = (TextView) bindings[6];
        this.curPriceText.setTag(null);
        this.suffixText = (TextView) bindings[7];
        this.suffixText.setTag(null);
        this.tipText = (TextView) bindings[8];
        this.tipText.setTag(null);
        // tipBlock also comes from the superclass, so its tag is reset here with the rest.
        this.tipBlock.setTag(null);
        // Attaches this binding to the root view.
        setRootTag(root);
        // This must come after every field is assigned, because the rebind it requests runs
        // executeBindings, which writes to all of these views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of ORing loses nothing: every mask tested in executeBindings
            // includes 0x40000, so this single bit reruns every block, including the one that
            // installs the check box listeners.
            mDirtyFlags = 0x40000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending. The lock matches the writers, which may run on other
            // threads.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Maps a variable id to its setter; these are the same ids the setters pass to
        // notifyPropertyChanged.
        boolean variableSet = true;
        if (12 == variableId) {
            setAuction((com.zentarex.yj.common.bean.AuctionBean) variable);
        } else if (28 == variableId) {
            setViewModel((com.zentarex.yj.auction.detail.AuctionDetailViewModel) variable);
        } else if (7 == variableId) {
            setAuctionDetail((com.zentarex.yj.common.bean.AuctionDetailBean) variable);
        } else if (20 == variableId) {
            setSellerInfo((com.zentarex.yj.common.bean.SellerInfoBean) variable);
        } else {
            // An unknown id changes nothing and returns false. A known id with an object of the
            // wrong type fails at the cast.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAuction(@Nullable com.zentarex.yj.common.bean.AuctionBean Auction) {
        // Example: with no other pending bits, dirtyFlags is 0x1000 in the next pass. The 0x41000
        // blocks run and read and apply the auction fields; 0x72fff, 0x44000 and 0x48000 miss, so
        // no view-model, detail or seller work happens.
        this.auction = Auction;
        synchronized (this) {
            mDirtyFlags |= 0x1000L;
        }
        // Reports the change under the id setVariable maps to this setter, then schedules
        // executeBindings.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    public void setViewModel(@Nullable com.zentarex.yj.auction.detail.AuctionDetailViewModel viewModel) {
        // 0x2000 is in every view-model mask, from 0x42000 through 0x42800 and in 0x72110, 0x62110
        // and 0x52110. Replacing the view model therefore re-reads every click listener and
        // re-registers all twelve slots on the new model's observables, dropping the old ones.
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public void setAuctionDetail(@Nullable com.zentarex.yj.common.bean.AuctionDetailBean AuctionDetail) {
        // Marks 0x4000, which reruns the 0x44000 blocks: purchased, seller and return-deposit
        // state.
        this.auctionDetail = AuctionDetail;
        synchronized (this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setSellerInfo(@Nullable com.zentarex.yj.common.bean.SellerInfoBean SellerInfo) {
        // Marks 0x8000, which reruns the 0x48000 blocks that load the avatar URL into both avatar
        // images.
        this.sellerInfo = SellerInfo;
        synchronized (this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number executeBindings gave to updateRegistration or
        // updateLiveDataRegistration for that observable. A true result means a bit was marked and
        // a rebind is wanted; an unknown slot returns false.
        switch (localFieldId) {
            case 0:
                return onVisibleFlagChange((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1:
                return onCheckedFlagChange((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2:
                return onLiveFlagChange((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3:
                return onFlagThreeChange((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4:
                return onFxLiveChange((EventLiveData<com.zentarex.yj.common.bean.fenxiao.FxActionModel>) object, fieldId);
            case 5:
                return onTextDataChange((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 6:
                return onTextChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7:
                return onEnabledFlagChange((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 8:
                return onActionModelChange((com.zentarex.yj.common.bean.fenxiao.FxActionModel) object, fieldId);
            case 9:
                return onSwitchFlagChange((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 10:
                return onLiveToggleChange((EventLiveData<java.lang.Boolean>) object, fieldId);
            case 11:
                return onLoadingFlagChange((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    /**
     * Despite its name, this handles slot 0, which executeBindings registers on
     * viewModel.getCollected(). fieldId 0, the whole-value change, marks 0x1, and the 0x42001
     * blocks then re-read the value and rebind checkImage's activated state. Any other fieldId is
     * ignored and returns false.
     */
    public final boolean onVisibleFlagChange(ObservableField<Boolean> viewModelCollected, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1 is viewModel.getDetailVisible(). Bit 0x2 reruns the 0x42002 blocks, which set the
     * check box and confirmText's enabled state.
     */
    public final boolean onCheckedFlagChange(ObservableField<Boolean> viewModelDetailVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 2 is the deliverable LiveData. Bit 0x4 reruns the 0x42004 blocks, which pass its value
     * to setVisGone for loadingView.
     */
    public final boolean onLiveFlagChange(LiveData<Boolean> viewModelDeliverable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 3 is applyPaid. Bit 0x8 reruns the 0x42008 blocks, which drive layoutBottom,
     * confirmText and cancelText from the value and its negation.
     */
    public final boolean onFlagThreeChange(ObservableField<Boolean> viewModelApplyPaid, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 4 is fxActionEvent. Bit 0x10 is in 0x72110, so the event's current value is read again
     * and slot 8 is re-registered on it, and both 0x62110 and 0x52110 then refresh submitText.
     */
    public final boolean onFxLiveChange(EventLiveData<FxActionModel> viewModelFxActionEvent, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 5 is fxStatusText. Bit 0x20 reruns the 0x42020 blocks, which set titleText's text and
     * visibility.
     */
    public final boolean onTextDataChange(LiveData<String> viewModelFxStatusText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 6 is statusText. Bit 0x40 reruns the 0x42040 blocks, which set nameText's text.
     */
    public final boolean onTextChange(ObservableField<String> viewModelStatusText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 7 is depositRequired. Bit 0x80 reruns the 0x42080 blocks for cardView's visibility.
     */
    public final boolean onEnabledFlagChange(ObservableField<Boolean> viewModelDepositRequired, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 8 watches the FxActionModel currently held by fxActionEvent, not the LiveData itself,
     * so property changes inside the model are caught. A whole-object change (fieldId 0) marks
     * 0x100, which refreshes both its string and its enabled flag.
     */
    public final boolean onActionModelChange(FxActionModel Model, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        } else if (fieldId == 22) {
            synchronized (this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        } else if (fieldId == 8) {
            synchronized (this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 9 is inBid. Bit 0x200 reruns the 0x42200 blocks, which enable or disable the four bid
     * and buy controls together.
     */
    public final boolean onSwitchFlagChange(ObservableField<Boolean> viewModelInBid, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 10 is distributeEvent. Bit 0x400 reruns the 0x42400 blocks for depositBlock.
     */
    public final boolean onLiveToggleChange(EventLiveData<Boolean> viewModelDistributeEvent, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 11 is soldOut. Bit 0x800 reruns the 0x42800 blocks, which drive tipText and tipBlock
     * together.
     */
    public final boolean onLoadingFlagChange(ObservableField<Boolean> viewModelSoldOut, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The snapshot is taken and the flags are cleared under one lock. A change that arrives
        // while this pass runs sets a fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Variables are copied into locals, so a setter that runs mid-pass cannot mix two values
        // in one pass; its bit stays set for the next pass.
        com.zentarex.yj.common.bean.AuctionBean auction = this.auction;
        com.zentarex.yj.auction.detail.AuctionDetailViewModel viewModel = this.viewModel;
        com.zentarex.yj.common.bean.AuctionDetailBean auctionDetail = this.auctionDetail;
        com.zentarex.yj.common.bean.SellerInfoBean sellerInfo = this.sellerInfo;
        // These defaults (false or null) are what views receive when a source is null or its block
        // is skipped. Each apply block below only runs under the same mask as the read block that
        // fills its values.
        boolean auctionBargainable = false;
        boolean auctionShowStartPriceTag = false;
        java.lang.String auctionSuffixStartPriceTag = null;
        java.lang.String auctionCurPriceStr = null;
        boolean auctionFixedAuction = false;
        boolean auctionBidSuspend = false;
        boolean auctionOver = false;
        boolean auctionNotFixedAuction = false;
        android.view.View.OnClickListener viewModelOnAuthorClick = null;
        android.view.View.OnClickListener viewModelOnAvatarNewClick = null;
        AuthClickListener viewModelOnSearchClick = null;
        android.view.View.OnClickListener viewModelOnManageClick = null;
        android.view.View.OnClickListener viewModelOnAuctionSellerClick = null;
        AuthClickListener viewModelOnBuyClick = null;
        AuthClickListener viewModelOnBargainClick = null;
        AuthClickListener viewModelOnAlbumClick = null;
        android.view.View.OnClickListener viewModelOnAddClick = null;
        SyncClicker viewModelOnClick = null;
        android.view.View.OnClickListener viewModelOnPrevClick = null;
        AuthClickListener viewModelOnInviteClick = null;
        SyncClicker viewModelOnClickSync = null;
        AuthClickListener viewModelOnCollectClick = null;
        android.view.View.OnClickListener viewModelOnDepositClick = null;
        android.view.View.OnClickListener viewModelOnPublishClick = null;
        android.view.View.OnClickListener viewModelOnBidClick = null;
        android.view.View.OnClickListener viewModelOnActionClick = null;
        android.view.View.OnClickListener viewModelOnOrderClick = null;
        AuthClickListener viewModelOnBuyNowClick = null;
        android.view.View.OnClickListener viewModelOnAlbumClearClick = null;
        boolean viewModelCollectedSafeUnboxCollected = false;
        boolean viewModelDetailVisibleSafeUnbox = false;
        boolean viewModelDeliverableSafeUnboxDeliverable = false;
        boolean viewModelApplyPaidSafeUnboxApplyPaid = false;
        boolean viewModelNotApplyPaid = false;
        boolean viewModelFxActionEventActionModelEnabled = false;
        java.lang.String viewModelFxActionEventActionModelString = null;
        java.lang.String viewModelFxStatusTextValue = null;
        boolean viewModelFxStatusTextNotEmpty = false;
        java.lang.String viewModelStatusText1 = null;
        boolean viewModelDepositRequiredSafeUnboxDepositRequired = false;
        boolean viewModelInBidSafeUnboxInBid = false;
        boolean viewModelNotDistributeEvent = false;
        boolean viewModelSoldOutSafeUnboxSoldOut = false;
        boolean auctionDetailIsPurchased = false;
        boolean auctionDetailIsSeller = false;
        boolean auctionDetailIsShowBuyerReturnDeposit = false;
        java.lang.String sellerInfoAvatar = null;

        // Runs for a new auction or a full rebind.
        if ((dirtyFlags & 0x41000L) != 0) {
            // With a null auction every flag stays false, and auctionNotFixedAuction, computed
            // outside this check, becomes true. So fixedText gets true while fixedBlock gets
            // false.
            if (auction != null) {
                // read auction.isBargainable()
                auctionBargainable = auction.isBargainable();
                // read auction.isShowStartPriceTag()
                auctionShowStartPriceTag = auction.isShowStartPriceTag();
                // read auction.suffixStartPriceTag
                auctionSuffixStartPriceTag = auction.getSuffixStartPriceTag();
                // read auction.curPriceStr
                auctionCurPriceStr = auction.getCurPriceStr();
                // read auction.isBidSuspend()
                auctionBidSuspend = auction.isBidSuspend();
                // read auction.isOver()
                auctionOver = auction.isOver();
                // read auction.isFixedAuction()
                auctionFixedAuction = auction.isFixedAuction();
            }

            // read !auction.isFixedAuction()
            auctionNotFixedAuction = !auctionFixedAuction;
        }
        // Covers observable slots 0 to 11, viewModel, both FxActionModel property bits and a full
        // rebind. It excludes 0x1000, 0x4000 and 0x8000, so the other three setters skip every
        // view-model read.
        if ((dirtyFlags & 0x72fffL) != 0) {
            // The listener getters are plain reads with no observation, so they are re-read only
            // when the view model is replaced or on a full rebind.
            if ((dirtyFlags & 0x42000L) != 0) {
                // With a null view model, every listener stays null, and the click-wiring block
                // then clears the handlers on those views.
                if (viewModel != null) {
                    viewModelOnAuthorClick = viewModel.getOnAuthorClick();
                    viewModelOnAvatarNewClick = viewModel.getOnAvatarNewClick();
                    viewModelOnSearchClick = viewModel.getOnSearchClick();
                    viewModelOnManageClick = viewModel.getOnManageClick();
                    viewModelOnAuctionSellerClick = viewModel.getOnAuctionSellerClick();
                    viewModelOnBuyClick = viewModel.getOnBuyClick();
                    viewModelOnBargainClick = viewModel.getOnBargainClick();
                    viewModelOnAlbumClick = viewModel.getOnAlbumClick();
                    viewModelOnAddClick = viewModel.getOnAddClick();
                    viewModelOnClick = viewModel.getOnClick();
                    viewModelOnPrevClick = viewModel.getOnPrevClick();
                    viewModelOnInviteClick = viewModel.getOnInviteClick();
                    viewModelOnClickSync = viewModel.getOnClickSync();
                    viewModelOnCollectClick = viewModel.getOnCollectClick();
                    viewModelOnDepositClick = viewModel.getOnDepositClick();
                    viewModelOnPublishClick = viewModel.getOnPublishClick();
                    viewModelOnBidClick = viewModel.getOnBidClick();
                    viewModelOnActionClick = viewModel.getOnActionClick();
                    viewModelOnOrderClick = viewModel.getOnOrderClick();
                    viewModelOnBuyNowClick = viewModel.getOnBuyNowClick();
                    viewModelOnAlbumClearClick = viewModel.getOnAlbumClearClick();
                }
            }
            // Pattern for each slot: read the observable, re-register the slot so the old source
            // is dropped and the new one (or none, for null) is watched, then unbox. safeUnbox
            // turns a null source or a null value into false.
            if ((dirtyFlags & 0x42001L) != 0) {
                androidx.databinding.ObservableField<java.lang.Boolean> viewModelCollected = null;
                if (viewModel != null) {
                    // read viewModel.collected
                    viewModelCollected = viewModel.getCollected();
                }
                // Slot 0 must match case 0 in onFieldChange, or changes to collected would be
                // routed to the wrong handler.
                updateRegistration(0, viewModelCollected);

                // read viewModel.collected.get()
                viewModelCollectedSafeUnboxCollected = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCollected != null ? viewModelCollected.get() : null);
            }
            if ((dirtyFlags & 0x42002L) != 0) {
                androidx.databinding.ObservableField<java.lang.Boolean> viewModelDetailVisible = null;
                if (viewModel != null) {
                    // read viewModel.detailVisible
                    viewModelDetailVisible = viewModel.getDetailVisible();
                }
                updateRegistration(1, viewModelDetailVisible);

                // read viewModel.detailVisible.get()
                viewModelDetailVisibleSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDetailVisible != null ? viewModelDetailVisible.get() : null);
            }
            // LiveData sources use updateLiveDataRegistration instead of updateRegistration. The
            // slot number still selects the case in onFieldChange.
            if ((dirtyFlags & 0x42004L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelDeliverable = null;
                if (viewModel != null) {
                    // read viewModel.deliverable
                    viewModelDeliverable = viewModel.getDeliverable();
                }
                updateLiveDataRegistration(2, viewModelDeliverable);

                // read viewModel.deliverable.getValue()
                viewModelDeliverableSafeUnboxDeliverable = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDeliverable != null ? viewModelDeliverable.getValue() : null);
            }
            // Both the value and its negation are kept. A null applyPaid gives false and true, so
            // cancelText gets false while layoutBottom and confirmText get true.
            if ((dirtyFlags & 0x42008L) != 0) {
                androidx.databinding.ObservableField<java.lang.Boolean> viewModelApplyPaid = null;
                if (viewModel != null) {
                    // read viewModel.applyPaid
                    viewModelApplyPaid = viewModel.getApplyPaid();
                }
                updateRegistration(3, viewModelApplyPaid);

                // read viewModel.applyPaid.get()
                viewModelApplyPaidSafeUnboxApplyPaid = androidx.databinding.ViewDataBinding.safeUnbox(viewModelApplyPaid != null ? viewModelApplyPaid.get() : null);

                // read !viewModel.applyPaid.get()
                viewModelNotApplyPaid = !viewModelApplyPaidSafeUnboxApplyPaid;
            }
            // Runs for a new view model, a full rebind, an event change (0x10), a whole-model
            // change (0x100) or either model property bit.
            if ((dirtyFlags & 0x72110L) != 0) {
                androidx.lifecycle.LiveData<com.zentarex.yj.common.bean.fenxiao.FxActionModel> viewModelFxActionEvent = null;
                com.zentarex.yj.common.bean.fenxiao.FxActionModel viewModelFxActionEventActionModel = null;
                if (viewModel != null) {
                    // read viewModel.fxActionEvent
                    viewModelFxActionEvent = viewModel.getFxActionEvent();
                }
                updateLiveDataRegistration(4, viewModelFxActionEvent);

                // A null LiveData or a null current value leaves the model null, which unregisters
                // slot 8 and keeps enabled at false and the string at null.
                if (viewModelFxActionEvent != null) {
                    // read viewModel.fxActionEvent.getValue()
                    viewModelFxActionEventActionModel = viewModelFxActionEvent.getValue();
                }
                // Slot 8 follows whatever model the event holds now, so a new event value moves
                // the listener off the previous model.
                updateRegistration(8, viewModelFxActionEventActionModel);

                // Enabled is re-read for every trigger except a fieldId 22 change (0x10000).
                if ((dirtyFlags & 0x62110L) != 0) {
                    if (viewModelFxActionEventActionModel != null) {
                        // read viewModel.fxActionEvent.getValue().enabled
                        viewModelFxActionEventActionModelEnabled = viewModelFxActionEventActionModel.isEnabled();
                    }
                }
                // The string is re-read for every trigger except a fieldId 8 change (0x20000).
                if ((dirtyFlags & 0x52110L) != 0) {
                    if (viewModelFxActionEventActionModel != null) {
                        // read viewModel.fxActionEvent.getValue().string
                        viewModelFxActionEventActionModelString = viewModelFxActionEventActionModel.getString();
                    }
                }
            }
            // A null status text counts as not empty. Worked through: null gives false from the
            // ternary and true after negation, "" gives false, and "abc" gives true. So a null
            // value still passes true to setVisGone, alongside null text.
            if ((dirtyFlags & 0x42020L) != 0) {
                androidx.lifecycle.LiveData<java.lang.String> viewModelFxStatusText = null;
                if (viewModel != null) {
                    // read viewModel.fxStatusText
                    viewModelFxStatusText = viewModel.getFxStatusText();
                }
                updateLiveDataRegistration(5, viewModelFxStatusText);

                if (viewModelFxStatusText != null) {
                    // read viewModel.fxStatusText.getValue()
                    viewModelFxStatusTextValue = viewModelFxStatusText.getValue();
                }

                // read !viewModel.fxStatusText.getValue().isEmpty()
                viewModelFxStatusTextNotEmpty = !((viewModelFxStatusTextValue != null) ? viewModelFxStatusTextValue.isEmpty() : false);
            }
            // The text may stay null when the field or its value is null; setText then receives
            // null.
            if ((dirtyFlags & 0x42040L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelStatusText = null;
                if (viewModel != null) {
                    // read viewModel.statusText
                    viewModelStatusText = viewModel.getStatusText();
                }
                updateRegistration(6, viewModelStatusText);

                if (viewModelStatusText != null) {
                    // read viewModel.statusText.get()
                    viewModelStatusText1 = viewModelStatusText.get();
                }
            }
            // A null depositRequired gives false for cardView.
            if ((dirtyFlags & 0x42080L) != 0) {
                androidx.databinding.ObservableField<java.lang.Boolean> viewModelDepositRequired = null;
                if (viewModel != null) {
                    // read viewModel.depositRequired
                    viewModelDepositRequired = viewModel.getDepositRequired();
                }
                updateRegistration(7, viewModelDepositRequired);

                // read viewModel.depositRequired.get()
                viewModelDepositRequiredSafeUnboxDepositRequired = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDepositRequired != null ? viewModelDepositRequired.get() : null);
            }
            // A null inBid unboxes to false, which disables all four controls in the apply block.
            if ((dirtyFlags & 0x42200L) != 0) {
                androidx.databinding.ObservableField<java.lang.Boolean> viewModelInBid = null;
                if (viewModel != null) {
                    // read viewModel.inBid
                    viewModelInBid = viewModel.getInBid();
                }
                updateRegistration(9, viewModelInBid);

                // read viewModel.inBid.get()
                viewModelInBidSafeUnboxInBid = androidx.databinding.ViewDataBinding.safeUnbox(viewModelInBid != null ? viewModelInBid.get() : null);
            }
            // The value is unboxed and then negated, so a null LiveData or a null value yields
            // true for depositBlock.
            if ((dirtyFlags & 0x42400L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelDistributeEvent = null;
                if (viewModel != null) {
                    // read viewModel.distributeEvent
                    viewModelDistributeEvent = viewModel.getDistributeEvent();
                }
                updateLiveDataRegistration(10, viewModelDistributeEvent);

                // read !viewModel.distributeEvent.getValue()
                viewModelNotDistributeEvent = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelDistributeEvent != null ? viewModelDistributeEvent.getValue() : null);
            }
            // soldOut feeds two views at once; null gives false for both.
            if ((dirtyFlags & 0x42800L) != 0) {
                androidx.databinding.ObservableField<java.lang.Boolean> viewModelSoldOut = null;
                if (viewModel != null) {
                    // read viewModel.soldOut
                    viewModelSoldOut = viewModel.getSoldOut();
                }
                updateRegistration(11, viewModelSoldOut);

                // read viewModel.soldOut.get()
                viewModelSoldOutSafeUnboxSoldOut = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSoldOut != null ? viewModelSoldOut.get() : null);
            }
        }
        // With a null detail, all three flags stay false for the views they drive.
        if ((dirtyFlags & 0x44000L) != 0) {
            if (auctionDetail != null) {
                // read auctionDetail.isPurchased()
                auctionDetailIsPurchased = auctionDetail.isPurchased();
                // read auctionDetail.isSeller()
                auctionDetailIsSeller = auctionDetail.isSeller();
                // read auctionDetail.isShowBuyerReturnDeposit()
                auctionDetailIsShowBuyerReturnDeposit = auctionDetail.isShowBuyerReturnDeposit();
            }
        }
        // A null sellerInfo leaves the URL null, and both avatar images receive that null.
        if ((dirtyFlags & 0x48000L) != 0) {
            if (sellerInfo != null) {
                // read sellerInfo.avatar
                sellerInfoAvatar = sellerInfo.getAvatar();
            }
        }
        // fixedBlock and fixedText get opposite flags, so at most one of them receives true.
        if ((dirtyFlags & 0x41000L) != 0) {
            BindingAdapters.setVisGone(this.fixedBlock, auctionFixedAuction);
            BindingAdapters.setVisGone(this.nameText, auctionOver);
            BindingAdapters.setVisGone(this.bargainText, auctionBargainable);
            BindingAdapters.setVisGone(this.fixedText, auctionNotFixedAuction);
            BindingAdapters.setVisGone(this.layoutBidSuspend, auctionBidSuspend);
            BindingAdapters.setVisGone(this.startPriceTagText, auctionShowStartPriceTag);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.curPriceText, auctionCurPriceStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.suffixText, auctionSuffixStartPriceTag);
        }
        // Several views share one listener: layoutPriceTop and layoutSecond use the seller click,
        // actionText and layoutSubmit use invite, depositText and moreText use author, and
        // purchasedText and purchasedLabel use order. A null listener removes any previous
        // handler.
        if ((dirtyFlags & 0x42000L) != 0) {
            this.buyNowButton.setOnClickListener(viewModelOnBuyNowClick);
            this.backImage.setOnClickListener(viewModelOnPrevClick);
            this.layoutPriceTop.setOnClickListener(viewModelOnAuctionSellerClick);
            this.layoutAction.setOnClickListener(viewModelOnDepositClick);
            this.actionText.setOnClickListener(viewModelOnInviteClick);
            this.submitText.setOnClickListener(viewModelOnClickSync);
            this.layoutFirst.setOnClickListener(viewModelOnAvatarNewClick);
            this.layoutSecond.setOnClickListener(viewModelOnAuctionSellerClick);
            this.checkImage.setOnClickListener(viewModelOnCollectClick);
            this.layoutSubmit.setOnClickListener(viewModelOnInviteClick);
            this.depositText.setOnClickListener(viewModelOnAuthorClick);
            this.purchasedText.setOnClickListener(viewModelOnOrderClick);
            this.bargainText.setOnClickListener(viewModelOnBargainClick);
            this.fixedText.setOnClickListener(viewModelOnBuyClick);
            this.purchasedLabel.setOnClickListener(viewModelOnOrderClick);
            this.arrowImage.setOnClickListener(viewModelOnSearchClick);
            this.bidText.setOnClickListener(viewModelOnBidClick);
            this.detailText.setOnClickListener(viewModelOnAddClick);
            this.moreText.setOnClickListener(viewModelOnAuthorClick);
            this.actionBtnText.setOnClickListener(viewModelOnActionClick);
            this.helpText.setOnClickListener(viewModelOnManageClick);
            this.iconImage.setOnClickListener(viewModelOnAlbumClick);
            this.priceText.setOnClickListener(viewModelOnPublishClick);
            this.confirmText.setOnClickListener(viewModelOnAlbumClearClick);
            this.cancelText.setOnClickListener(viewModelOnClick);
        }
        // One flag enables or disables the buy-now, bargain, fixed-price and bid controls
        // together.
        if ((dirtyFlags & 0x42200L) != 0) {
            this.buyNowButton.setEnabled(viewModelInBidSafeUnboxInBid);
            this.bargainText.setEnabled(viewModelInBidSafeUnboxInBid);
            this.fixedText.setEnabled(viewModelInBidSafeUnboxInBid);
            this.bidText.setEnabled(viewModelInBidSafeUnboxInBid);
        }
        if ((dirtyFlags & 0x42400L) != 0) {
            BindingAdapters.setVisGone(this.depositBlock, viewModelNotDistributeEvent);
        }
        // nameText has three sources: isOver from the auction sets its visibility, isPurchased
        // here sets its activated state, and statusText sets its text.
        if ((dirtyFlags & 0x44000L) != 0) {
            BindingAdapters.setActivated(this.nameText, auctionDetailIsPurchased);
            BindingAdapters.setVisGone(this.depositText, auctionDetailIsShowBuyerReturnDeposit);
            BindingAdapters.setVisGone(this.purchasedText, auctionDetailIsPurchased);
            BindingAdapters.setVisGone(this.layoutSeller, auctionDetailIsSeller);
            BindingAdapters.setVisGone(this.purchasedLabel, auctionDetailIsPurchased);
        }
        if ((dirtyFlags & 0x42040L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, viewModelStatusText1);
        }
        if ((dirtyFlags & 0x42004L) != 0) {
            BindingAdapters.setVisGone(this.loadingView, viewModelDeliverableSafeUnboxDeliverable);
        }
        if ((dirtyFlags & 0x48000L) != 0) {
            // The same avatar URL goes to the large and small images, with the other three
            // arguments left null.
            BindingAdapters.setImageUrl(this.avatarImage, sellerInfoAvatar, null, null, null);
            BindingAdapters.setImageUrl(this.avatarImageSmall, sellerInfoAvatar, null, null, null);
        }
        if ((dirtyFlags & 0x42020L) != 0) {
            // Text and visibility come from the same value, so they change together.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelFxStatusTextValue);
            BindingAdapters.setVisGone(this.titleText, viewModelFxStatusTextNotEmpty);
        }
        // Runs for every FxActionModel trigger except a fieldId 8 change.
        if ((dirtyFlags & 0x52110L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.submitText, viewModelFxActionEventActionModelString);
        }
        // Runs for every FxActionModel trigger except a fieldId 22 change.
        if ((dirtyFlags & 0x62110L) != 0) {
            this.submitText.setEnabled(viewModelFxActionEventActionModelEnabled);
        }
        // checkImage's activated state mirrors collected, and its click goes to the collect
        // listener set above.
        if ((dirtyFlags & 0x42001L) != 0) {
            BindingAdapters.setActivated(this.checkImage, viewModelCollectedSafeUnboxCollected);
        }
        if ((dirtyFlags & 0x42080L) != 0) {
            BindingAdapters.setVisGone(this.cardView, viewModelDepositRequiredSafeUnboxDepositRequired);
        }
        // cancelText gets applyPaid, while layoutBottom and confirmText get its negation, so the
        // two sides take opposite values.
        if ((dirtyFlags & 0x42008L) != 0) {
            BindingAdapters.setVisGone(this.layoutBottom, viewModelNotApplyPaid);
            BindingAdapters.setVisGone(this.confirmText, viewModelNotApplyPaid);
            BindingAdapters.setVisGone(this.cancelText, viewModelApplyPaidSafeUnboxApplyPaid);
        }
        // confirmText is enabled only while detailVisible is true, so ticking the box both writes
        // the value back through checkedListener and, after the rebind, enables confirmText.
        if ((dirtyFlags & 0x42002L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, viewModelDetailVisibleSafeUnbox);
            this.confirmText.setEnabled(viewModelDetailVisibleSafeUnbox);
        }
        // Listeners are installed only on a full rebind, which the constructor triggers. The
        // checked-change listener is null here and checkedListener is the write-back.
        if ((dirtyFlags & 0x40000L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkBox, null, checkedListener);
        }
        // soldOut drives the tip text and its block together, so they take the same visibility.
        if ((dirtyFlags & 0x42800L) != 0) {
            BindingAdapters.setVisGone(this.tipText, viewModelSoldOutSafeUnboxSoldOut);
            BindingAdapters.setVisGone(this.tipBlock, viewModelSoldOutSafeUnboxSoldOut);
        }
    }
}
