/*
 * Binds an auction detail layout to an AuctionBean and an AuctionDetailViewModel, pushing text,
 * images, visibility flags and click listeners into its views. The constructor maps the inflated
 * view tree into a 50-slot array and casts each slot into a view field, some handed to the
 * superclass. It then calls invalidateAll so the first pass writes everything. Setters and
 * observable callbacks only record bits in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits under the object lock and refreshes just the view groups whose masks
 * intersect them. Seven observable slots, 0 to 6, track view-model fields and LiveData, and the
 * two view stubs' own bindings run at the end of each pass.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.zentarex.yj.auction.detail.AuctionDetailViewModel;
import com.zentarex.yj.common.bean.AuctionBean;
import com.zentarex.yj.common.listener.AuthClickListener;

public class AuctionDetailBindingImpl2 extends AuctionSellerBinding {

    /**
     * Null, so mapBindings is given no included layouts to bind.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to fixed slots 43 to 49 of the bindings array, and the constructor reads those
     * views back at the same indices; for example, rv_photo lands in bindings[48]. Changing an
     * index here without changing the matching cast would hand the wrong view to the superclass.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zentarex.yj.R.id.top_token, 43);
        sViewsWithIds.put(com.zentarex.yj.R.id.stub_banner, 44);
        sViewsWithIds.put(com.zentarex.yj.R.id.stub_video, 45);
        sViewsWithIds.put(com.zentarex.yj.R.id.price_frame, 46);
        sViewsWithIds.put(com.zentarex.yj.R.id.ic_sound, 47);
        sViewsWithIds.put(com.zentarex.yj.R.id.rv_photo, 48);
        sViewsWithIds.put(com.zentarex.yj.R.id.iv_superior_product, 49);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout priceRow;
    @NonNull
    public final android.widget.TextView startPriceTag;
    @NonNull
    public final android.widget.TextView looksText;
    @NonNull
    public final android.widget.TextView attrText;
    @NonNull
    public final android.widget.TextView ageText;
    @NonNull
    public final android.widget.TextView postageText;
    @NonNull
    public final android.widget.LinearLayout cardLayout;
    @NonNull
    public final android.widget.TextView tipText;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout containerLayout;
    @NonNull
    public final com.norvonor.widget.TagTextView tagText;
    @NonNull
    public final android.widget.TextView replyTimeText;
    @NonNull
    public final com.norvonor.widget.CollapseTextLayout replyCollapse;
    @NonNull
    public final android.widget.TextView replyContentText;
    @NonNull
    public final android.widget.TextView voiceDurationText;
    @NonNull
    public final android.widget.ImageView appraisalIcon;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout videoCard;
    @NonNull
    public final android.widget.TextView photoAppraisalText;
    @NonNull
    public final android.widget.TextView suffixPriceText;
    @NonNull
    public final android.widget.TextView videoAppraisalText;
    @NonNull
    public final android.widget.LinearLayout fixedAuctionRow;
    @NonNull
    public final android.widget.TextView startPriceText;
    @NonNull
    public final android.widget.TextView stepPriceText;
    @NonNull
    public final android.widget.TextView bidButton;
    @NonNull
    public final android.widget.TextView deliverButton;
    @NonNull
    public final android.widget.TextView priceTagText;
    @NonNull
    public final android.widget.TextView stepPriceLabel;
    @NonNull
    public final android.widget.TextView fixedAuctionText;
    @NonNull
    public final android.widget.TextView shareDiscountText;
    @NonNull
    public final android.widget.TextView shareDiscountRow;
    @NonNull
    public final android.widget.LinearLayout sellerRow;
    @NonNull
    public final android.widget.TextView countdownText;
    @NonNull
    public final android.widget.TextView nameText;
    @NonNull
    public final android.widget.TextView shareDiscountBadge;
    @NonNull
    public final android.view.View divider3;
    @NonNull
    public final android.widget.ImageView voiceIcon;

    /**
     * Walks root with mapBindings into an array of 50 slots, indices 0 to 49, then delegates to
     * the array constructor. The size must stay above the highest index used, 49.
     */
    public AuctionDetailBindingImpl2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 50, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 7 as the local field count, matching observable slots 0 to 6 in onFieldChange. Views
     * the superclass needs go up first, and the rest are cast below. Each cast relies on the view
     * type at that slot, so a view moved to another index would fail with ClassCastException.
     */
    public AuctionDetailBindingImpl2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 7
            , (android.widget.LinearLayout) bindings[24]
            , (android.view.View) bindings[47]
            , (android.widget.TextView) bindings[14]
            , (com.norvonor.widget.CusImageView) bindings[18]
            , (com.norvonor.widget.CusImageView) bindings[28]
            , (android.widget.ImageView) bindings[49]
            , (android.widget.LinearLayout) bindings[46]
            , (androidx.recyclerview.widget.RecyclerView) bindings[48]
            , (androidx.recyclerview.widget.RecyclerView) bindings[37]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[44])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[45])
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[43]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (com.norvonor.widget.TimerText) bindings[5]
            );
        // setTag(null) on each mapped view clears the tag mapBindings used to locate it, leaving
        // the tag free once mapping is done.
        this.container.setTag(null);
        this.titleView.setTag(null);
        this.imageLeft.setTag(null);
        this.imageRight.setTag(null);
        this.priceRow = (android.widget.LinearLayout) bindings[0];
        this.priceRow.setTag(null);
        this.startPriceTag = (android.widget.TextView) bindings[1];
        this.startPriceTag.setTag(null);
        this.looksText = (android.widget.TextView) bindings[10];
        this.looksText.setTag(null);
        this.attrText = (android.widget.TextView) bindings[11];
        this.attrText.setTag(null);
        this.ageText = (android.widget.TextView) bindings[12];
        this.ageText.setTag(null);
        this.postageText = (android.widget.TextView) bindings[13];
        this.postageText.setTag(null);
        this.cardLayout = (android.widget.LinearLayout) bindings[15];
        this.cardLayout.setTag(null);
        this.tipText = (android.widget.TextView) bindings[16];
        this.tipText.setTag(null);
        this.containerLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[17];
        this.containerLayout.setTag(null);
        this.tagText = (com.norvonor.widget.TagTextView) bindings[2];
        this.tagText.setTag(null);
        this.replyTimeText = (android.widget.TextView) bindings[21];
        this.replyTimeText.setTag(null);
        this.replyCollapse = (com.norvonor.widget.CollapseTextLayout) bindings[22];
        this.replyCollapse.setTag(null);
        this.replyContentText = (android.widget.TextView) bindings[23];
        this.replyContentText.setTag(null);
        this.voiceDurationText = (android.widget.TextView) bindings[25];
        this.voiceDurationText.setTag(null);
        this.appraisalIcon = (android.widget.ImageView) bindings[26];
        this.appraisalIcon.setTag(null);
        this.videoCard = (androidx.constraintlayout.widget.ConstraintLayout) bindings[27];
        this.videoCard.setTag(null);
        this.photoAppraisalText = (android.widget.TextView) bindings[29];
        this.photoAppraisalText.setTag(null);
        this.suffixPriceText = (android.widget.TextView) bindings[3];
        this.suffixPriceText.setTag(null);
        this.videoAppraisalText = (android.widget.TextView) bindings[30];
        this.videoAppraisalText.setTag(null);
        this.fixedAuctionRow = (android.widget.LinearLayout) bindings[31];
        this.fixedAuctionRow.setTag(null);
        this.startPriceText = (android.widget.TextView) bindings[32];
        this.startPriceText.setTag(null);
        this.stepPriceText = (android.widget.TextView) bindings[33];
        this.stepPriceText.setTag(null);
        this.bidButton = (android.widget.TextView) bindings[34];
        this.bidButton.setTag(null);
        this.deliverButton = (android.widget.TextView) bindings[35];
        this.deliverButton.setTag(null);
        this.priceTagText = (android.widget.TextView) bindings[36];
        this.priceTagText.setTag(null);
        this.stepPriceLabel = (android.widget.TextView) bindings[38];
        this.stepPriceLabel.setTag(null);
        this.fixedAuctionText = (android.widget.TextView) bindings[39];
        this.fixedAuctionText.setTag(null);
        this.shareDiscountText = (android.widget.TextView) bindings[4];
        this.shareDiscountText.setTag(null);
        this.shareDiscountRow = (android.widget.TextView) bindings[40];
        this.shareDiscountRow.setTag(null);
        this.sellerRow = (android.widget.LinearLayout) bindings[41];
        this.sellerRow.setTag(null);
        this.countdownText = (android.widget.TextView) bindings[42];
        this.countdownText.setTag(null);
        this.nameText = (android.widget.TextView) bindings[6];
        this.nameText.setTag(null);
        this.shareDiscountBadge = (android.widget.TextView) bindings[7];
        this.shareDiscountBadge.setTag(null);
        this.divider3 = (android.view.View) bindings[8];
        this.divider3.setTag(null);
        this.voiceIcon = (android.widget.ImageView) bindings[9];
        this.voiceIcon.setTag(null);
        this.historyRecycler.setTag(null);
        // Lets each stub proxy attach the binding it creates on inflation to this binding;
        // executeBindings then runs that binding at the end of every pass.
        this.stubTop.setContainingBinding(this);
        this.stubBottom.setContainingBinding(this);
        this.priceText.setTag(null);
        this.timeText.setTag(null);
        this.countdownTimer.setTag(null);
        // setRootTag links root to this binding. invalidateAll must come last, after every field
        // is assigned, because the pass it schedules touches all of them.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x400, the full-rebind bit, rather than ORing it in. Every write
     * mask (0x480, 0x500, and 0x503 through 0x540) and the outer 0x57f contain 0x400, so the next
     * executeBindings refreshes every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is set. It checks only this binding's flags, not those of
     * the stub bindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes variable ids 12, 28 and 20 to the three setters. Any other id leaves the binding
     * unchanged and returns false, so the caller can tell the layout has no such variable. A value
     * of the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (12 == variableId) {
                setAuction((com.zentarex.yj.common.bean.AuctionBean) variable);
            }
            else if (28 == variableId) {
                setDetailViewModel((com.zentarex.yj.auction.detail.AuctionDetailViewModel) variable);
            }
            else if (20 == variableId) {
                setSellerInfo((com.zentarex.yj.common.bean.SellerInfoBean) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    /**
     * Stores the bean, sets bit 0x80 and requests a rebind. Because 0x80 & 0x480 is nonzero, the
     * next pass rereads every auction getter. notifyPropertyChanged(12) also informs property
     * listeners registered on this binding.
     */
    public void setAuction(@Nullable com.zentarex.yj.common.bean.AuctionBean Auction) {
        this.auction = Auction;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    /**
     * Sets 0x100, which falls inside 0x57f and inside every inner mask (0x500, 0x503 and so on).
     * The next pass therefore refetches all listeners and re-registers slots 0 to 6 against the
     * new view model, replacing the registrations made for the old one.
     */
    public void setDetailViewModel(@Nullable com.zentarex.yj.auction.detail.AuctionDetailViewModel DetailViewModel) {
        this.detailViewModel = DetailViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    /**
     * Only stores the value: no dirty bit is set, no rebind is requested, and executeBindings
     * never reads sellerInfo, so this call changes no view.
     */
    @Override
    public void setSellerInfo(@Nullable com.zentarex.yj.common.bean.SellerInfoBean SellerInfo) {
        this.sellerInfo = SellerInfo;
    }

    /**
     * Called when an observable registered through updateRegistration or
     * updateLiveDataRegistration changes. localFieldId is the slot used at registration: 0
     * vmHaveDeposit, 1 vmDepositRequiredFlag, 2 vmIsVoiceReplay, 3 vmDepositTimeDesc, 4
     * vmIsFixedAuction, 5 vmShowCountDownTime, 6 vmFreezeInfo, whatever the handler names say.
     * Returning true makes the base class request a rebind, and unknown slots return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onShowStartPriceChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onFieldFlagChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onLiveFlagChanged((ObservableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onDescriptionChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onFixedAuctionChanged((ObservableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onShareDiscountChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onSuffixPriceChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler sets its slot's bit (slot n sets 1 << n) and returns true only for fieldId 0,
     * the code for a change to the whole observable; other field ids are ignored. This one serves
     * slot 0, vmHaveDeposit, whose bit 0x1 feeds the 0x503 block.
     */
    public final boolean onShowStartPriceChanged(androidx.databinding.ObservableField<java.lang.Boolean> AuctionShowStartPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, vmDepositRequiredFlag; bit 0x2 shares the 0x503 block with slot 0, because sellerRow
     * depends on both fields.
     */
    public final boolean onFieldFlagChanged(androidx.databinding.ObservableField<java.lang.Boolean> vmDepositRequiredFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 is LiveData, so its changes arrive only while the binding has a lifecycle owner set;
     * bit 0x4 refreshes voiceIcon.
     */
    public final boolean onLiveFlagChanged(ObservableLiveData<java.lang.Boolean> vmIsVoiceReplay, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 changing sets 0x8, so the 0x508 block rereads vmDepositTimeDesc and rewrites
     * countdownText, and nothing else.
     */
    public final boolean onDescriptionChanged(androidx.databinding.ObservableField<java.lang.String> vmDepositTimeDesc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, LiveData like slot 2; bit 0x10 drives only cardLayout.
     */
    public final boolean onFixedAuctionChanged(ObservableLiveData<java.lang.Boolean> vmIsFixedAuction, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Whatever its parameter name, slot 5 holds vmShowCountDownTime, and bit 0x20 drives
     * shareDiscountText and countdownTimer in the 0x520 block.
     */
    public final boolean onShareDiscountChanged(androidx.databinding.ObservableField<java.lang.Boolean> Auction, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 holds vmFreezeInfo, and bit 0x40 drives deliverButton, priceTagText and
     * historyRecycler in the 0x540 block.
     */
    public final boolean onSuffixPriceChanged(androidx.databinding.ObservableField<java.lang.Boolean> AuctionSuffixPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs when a rebind is due. It snapshots and clears the flags, computes locals for each dirty
     * group, then writes views for each dirty group, so every source is read at most once per
     * pass.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copy-and-clear happens under the same lock the setters use. A change arriving mid-pass
        // therefore sets a fresh bit and requests another pass instead of being wiped by a later
        // reset.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals so a setter running concurrently cannot swap the bean or
        // view model halfway through the pass.
        AuctionBean auction = this.auction;
        AuctionDetailViewModel detailViewModel = this.detailViewModel;
        // These defaults are what the views receive when a source is null: null text and false
        // flags.
        String auctionFullAge = null;
        String auctionReplyTime = null;
        String auctionVoiceSecStr = null;
        String auctionLooks = null;
        boolean auctionShareDiscount = false;
        String stepPriceStr = null;
        String startPriceStr = null;
        boolean notRealEntityAppraisal = false;
        boolean auctionShowStartPriceTag = false;
        String auctionViewImg = null;
        String auctionShowDescInfo = null;
        String auctionCnyPriceStr = null;
        String auctionExpertSlogan = null;
        String auctionHeadImg = null;
        CharSequence auctionIdentityStyledGoodsName = null;
        String auctionSuffixStartPriceTag = null;
        String auctionShowAttrInfo = null;
        boolean auctionTextReply = false;
        boolean auctionPhotoAppraisal = false;
        String auctionPostageStr = null;
        boolean auctionVoiceReply = false;
        String auctionReplyText = null;
        boolean auctionRealEntityAppraisal = false;
        String auctionRealName = null;
        boolean auctionFixedAuction = false;
        boolean auctionVideoAppraisal = false;
        boolean notFixedAuction = false;

        // 0x480 is the auction bit 0x80 plus the full-rebind bit 0x400. A view-model change alone
        // (0x100) skips this block and leaves auction views untouched.
        if ((dirtyFlags & 0x480L) != 0) {
            long auctionStepPrice = 0L;
            long auctionStartPrice = 0L;
            // With a null auction every string stays null, every flag stays false and both prices
            // stay 0L. formatYuan still formats 0L, and the negated flags below come out true.
            if (auction != null) {
                auctionStepPrice = auction.getStepPrice();
                auctionFullAge = auction.getFullAge();
                auctionReplyTime = auction.getReplyTime();
                auctionVoiceSecStr = auction.getVoiceSecStr();
                auctionLooks = auction.getLooks();
                auctionStartPrice = auction.getStartPrice();
                auctionShowStartPriceTag = auction.isShowStartPriceTag();
                auctionViewImg = auction.getViewImg();
                auctionShowDescInfo = auction.getShowDescInfo();
                auctionCnyPriceStr = auction.getCnyPriceStr();
                auctionExpertSlogan = auction.getExpertSlogan();
                auctionVideoAppraisal = auction.isVideoAppraisal();
                auctionHeadImg = auction.getHeadImg();
                auctionIdentityStyledGoodsName = auction.getIdentityStyledGoodsName();
                auctionSuffixStartPriceTag = auction.getSuffixStartPriceTag();
                auctionShowAttrInfo = auction.getShowAttrInfo();
                auctionTextReply = auction.isTextReply();
                auctionPhotoAppraisal = auction.isPhotoAppraisal();
                auctionPostageStr = auction.getPostageStr();
                auctionVoiceReply = auction.isVoiceReply();
                auctionReplyText = auction.getReplyText();
                auctionRealEntityAppraisal = auction.isRealEntityAppraisal();
                auctionRealName = auction.getRealName();
                auctionFixedAuction = auction.isFixedAuction();
                auctionShareDiscount = auction.isShareDiscount();
            }
            stepPriceStr = PUtil.formatYuan(auctionStepPrice);
            startPriceStr = PUtil.formatYuan(auctionStartPrice);
            // The flags are inverted so one setVisGone call can take the opposite of a bean flag.
            // With isFixedAuction false, notFixedAuction is true, so fixedAuctionRow,
            // stepPriceLabel and shareDiscountRow get true while fixedAuctionText gets false.
            notRealEntityAppraisal = !auctionRealEntityAppraisal;
            notFixedAuction = !auctionFixedAuction;
        }

        // These locals stay null or false when the view model is null. The write blocks still
        // apply them, which clears the listeners and passes false for the flags.
        View.OnClickListener appraisalIconClickListener = null;
        View.OnClickListener videoCardClickListener = null;
        View.OnClickListener shareDiscountRowClickListener = null;
        AuthClickListener shareDiscountBadgeClickListener = null;
        View.OnClickListener bidClickListener = null;
        View.OnClickListener avatarClickListener = null;
        View.OnClickListener dividerClickListener = null;
        View.OnClickListener tipClickListener = null;
        View.OnClickListener looksClickListener = null;
        View.OnClickListener deliverClickListener = null;
        boolean sellerRowVisible = false;
        boolean voiceReplyVisible = false;
        String vmDepositTimeDesc = null;
        boolean fixedAuctionVisible = false;
        boolean showCountDownTime = false;
        boolean freezeInfoVisible = false;
        boolean freezeInfoHidden = false;

        // 0x57f covers the seven slot bits 0x1 to 0x40, the view-model bit 0x100 and full rebind
        // 0x400, so an auction-only change (0x80) skips the whole block. Each inner mask pairs
        // 0x500 with just the slot bits it depends on; for example, dirty 0x20 enters only the
        // 0x520 branch.
        if ((dirtyFlags & 0x57fL) != 0) {
            // Listeners depend on the view model itself, not on any observable, so only 0x100 or
            // 0x400 refetches them.
            if ((dirtyFlags & 0x500L) != 0 && detailViewModel != null) {
                appraisalIconClickListener = detailViewModel.getAppraisalIconClickListener();
                videoCardClickListener = detailViewModel.getVideoCardClickListener();
                shareDiscountRowClickListener = detailViewModel.getShareDiscountRowClickListener();
                shareDiscountBadgeClickListener = detailViewModel.getShareDiscountBadgeClickListener();
                bidClickListener = detailViewModel.getBidClickListener();
                avatarClickListener = detailViewModel.getAvatarClickListener();
                dividerClickListener = detailViewModel.getDividerClickListener();
                tipClickListener = detailViewModel.getTipClickListener();
                looksClickListener = detailViewModel.getLooksClickListener();
                deliverClickListener = detailViewModel.getDeliverClickListener();
            }
            // sellerRow depends on two observables, so this mask holds both slot bits 0x1 and 0x2.
            // Registering both means a later change to either one calls back into onFieldChange.
            if ((dirtyFlags & 0x503L) != 0) {
                ObservableField<Boolean> vmHaveDeposit = detailViewModel != null ? detailViewModel.getVmHaveDeposit() : null;
                ObservableField<Boolean> vmDepositRequiredFlag = detailViewModel != null ? detailViewModel.getDepositRequiredFlag() : null;
                // updateRegistration moves each slot's listener to the current object, or removes
                // it when the object is null.
                updateRegistration(0, vmHaveDeposit);
                updateRegistration(1, vmDepositRequiredFlag);
                // safeUnbox turns null into false. For example, haveDeposit null with
                // depositRequired true gives !false & true = true, while both null give false.
                Boolean haveDeposit = vmHaveDeposit != null ? vmHaveDeposit.get() : null;
                Boolean depositRequired = vmDepositRequiredFlag != null ? vmDepositRequiredFlag.get() : null;
                // shown only while a deposit is required and not yet paid
                sellerRowVisible = ViewDataBinding.safeUnbox(Boolean.valueOf(!ViewDataBinding.safeUnbox(haveDeposit)
                        & ViewDataBinding.safeUnbox(depositRequired)));
            }
            if ((dirtyFlags & 0x504L) != 0) {
                // getValue() is null before any value is set, and safeUnbox turns that into false,
                // so voiceIcon gets false.
                LiveData vmIsVoiceReplay = detailViewModel != null ? detailViewModel.getVmIsVoiceReplay() : null;
                updateLiveDataRegistration(2, vmIsVoiceReplay);
                voiceReplyVisible = ViewDataBinding.safeUnbox(vmIsVoiceReplay != null ? (Boolean) vmIsVoiceReplay.getValue() : null);
            }
            // When the view model or the field is null, the text stays null and countdownText is
            // cleared.
            if ((dirtyFlags & 0x508L) != 0) {
                ObservableField<String> vmDepositTimeDescGet = detailViewModel != null ? detailViewModel.getVmDepositTimeDesc() : null;

                updateRegistration(3, vmDepositTimeDescGet);

                if (vmDepositTimeDescGet != null) {
                    vmDepositTimeDesc = vmDepositTimeDescGet.get();
                }
            }
            // This block feeds cardLayout only; the bean's own isFixedAuction separately drives
            // the rows in the auction block.
            if ((dirtyFlags & 0x510L) != 0) {
                LiveData vmIsFixedAuction = detailViewModel != null ? detailViewModel.getVmIsFixedAuction() : null;
                updateLiveDataRegistration(4, vmIsFixedAuction);
                fixedAuctionVisible = ViewDataBinding.safeUnbox(vmIsFixedAuction != null ? (Boolean) vmIsFixedAuction.getValue() : null);
            }
            // One flag feeds both shareDiscountText and countdownTimer, so they always receive the
            // same value.
            if ((dirtyFlags & 0x520L) != 0) {
                ObservableField<Boolean> vmShowCountDownTimeGet = detailViewModel != null ? detailViewModel.getVmShowCountDownTime() : null;

                updateRegistration(5, vmShowCountDownTimeGet);

                showCountDownTime = ViewDataBinding.safeUnbox(vmShowCountDownTimeGet != null ? vmShowCountDownTimeGet.get() : null);
            }
            // freezeInfoHidden is the plain negation after unboxing. Freeze info true gives
            // deliverButton and historyRecycler true and priceTagText false, so whenever this
            // block runs exactly one of the two groups is passed true.
            if ((dirtyFlags & 0x540L) != 0) {
                ObservableField<Boolean> vmFreezeInfoGet = detailViewModel != null ? detailViewModel.getVmFreezeInfo() : null;

                updateRegistration(6, vmFreezeInfoGet);

                freezeInfoVisible = ViewDataBinding.safeUnbox(vmFreezeInfoGet != null ? vmFreezeInfoGet.get() : null);
                freezeInfoHidden = ViewDataBinding.safeUnbox(Boolean.valueOf(!freezeInfoVisible));
            }
        }
        // The write blocks touch different properties, so their order doesn't matter. For example,
        // this block sets appraisalIcon's visibility flag while the 0x500 block sets its click
        // listener.
        if ((dirtyFlags & 0x480L) != 0) {
            BindingAdapters.setVisGone(this.container, auctionVoiceReply);
            TextViewBindingAdapter.setText(this.titleView, auctionShowDescInfo);
            // Both images go through the same setImageUrl adapter with its three extra arguments
            // null; a null URL is passed through unchanged.
            BindingAdapters.setImageUrl(this.imageLeft, auctionHeadImg, null, null, null);
            BindingAdapters.setImageUrl(this.imageRight, auctionViewImg, null, null, null);
            BindingAdapters.setVisGone(this.startPriceTag, auctionShowStartPriceTag);
            TextViewBindingAdapter.setText(this.looksText, auctionLooks);
            TextViewBindingAdapter.setText(this.attrText, auctionShowAttrInfo);
            TextViewBindingAdapter.setText(this.ageText, auctionFullAge);
            TextViewBindingAdapter.setText(this.postageText, auctionPostageStr);
            // Takes the negated flag, so containerLayout gets true when the auction is not a
            // real-entity appraisal, while appraisalIcon below gets the flag itself.
            BindingAdapters.setVisGone(this.containerLayout, notRealEntityAppraisal);
            BindingAdapters.setTagText(this.tagText, auctionCnyPriceStr);
            TextViewBindingAdapter.setText(this.replyTimeText, auctionReplyTime);
            BindingAdapters.setVisGone(this.replyCollapse, auctionTextReply);
            TextViewBindingAdapter.setText(this.replyContentText, auctionReplyText);
            TextViewBindingAdapter.setText(this.voiceDurationText, auctionVoiceSecStr);
            BindingAdapters.setVisGone(this.appraisalIcon, auctionRealEntityAppraisal);
            // isVideoAppraisal drives both videoCard and videoAppraisalText, so the two always
            // receive the same flag.
            BindingAdapters.setVisGone(this.videoCard, auctionVideoAppraisal);
            BindingAdapters.setVisGone(this.photoAppraisalText, auctionPhotoAppraisal);
            TextViewBindingAdapter.setText(this.suffixPriceText, auctionSuffixStartPriceTag);
            BindingAdapters.setVisGone(this.videoAppraisalText, auctionVideoAppraisal);
            BindingAdapters.setVisGone(this.fixedAuctionRow, notFixedAuction);
            TextViewBindingAdapter.setText(this.startPriceText, startPriceStr);
            TextViewBindingAdapter.setText(this.stepPriceText, stepPriceStr);
            BindingAdapters.setVisGone(this.stepPriceLabel, notFixedAuction);
            BindingAdapters.setVisGone(this.fixedAuctionText, auctionFixedAuction);
            BindingAdapters.setVisGone(this.shareDiscountRow, notFixedAuction);
            TextViewBindingAdapter.setText(this.nameText, auctionIdentityStyledGoodsName);
            BindingAdapters.setVisGone(this.shareDiscountBadge, auctionShareDiscount);
            TextViewBindingAdapter.setText(this.priceText, auctionRealName);
            TextViewBindingAdapter.setText(this.timeText, auctionExpertSlogan);
        }
        // A null view model leaves every listener local null, so this block clears all listeners.
        if ((dirtyFlags & 0x500L) != 0) {
            this.imageLeft.setOnClickListener(avatarClickListener);
            this.looksText.setOnClickListener(looksClickListener);
            this.tipText.setOnClickListener(tipClickListener);
            this.appraisalIcon.setOnClickListener(appraisalIconClickListener);
            this.videoCard.setOnClickListener(videoCardClickListener);
            this.bidButton.setOnClickListener(bidClickListener);
            this.deliverButton.setOnClickListener(deliverClickListener);
            this.shareDiscountRow.setOnClickListener(shareDiscountRowClickListener);
            this.shareDiscountBadge.setOnClickListener(shareDiscountBadgeClickListener);
            this.divider3.setOnClickListener(dividerClickListener);
            // priceText shares avatarClickListener with imageLeft, so both views start the same
            // action.
            this.priceText.setOnClickListener(avatarClickListener);
        }
        // Only a slot-4 change, a view-model swap or a full rebind reaches this write.
        if ((dirtyFlags & 0x510L) != 0) {
            BindingAdapters.setVisGone(this.cardLayout, fixedAuctionVisible);
        }
        if ((dirtyFlags & 0x540L) != 0) {
            BindingAdapters.setVisGone(this.deliverButton, freezeInfoVisible);
            BindingAdapters.setVisGone(this.priceTagText, freezeInfoHidden);
            BindingAdapters.setVisGone(this.historyRecycler, freezeInfoVisible);
        }
        if ((dirtyFlags & 0x520L) != 0) {
            BindingAdapters.setVisGone(this.shareDiscountText, showCountDownTime);
            BindingAdapters.setVisGone(this.countdownTimer, showCountDownTime);
        }
        // Runs on slot 0 or slot 1 changes, matching the two registrations made in the 0x503
        // compute branch.
        if ((dirtyFlags & 0x503L) != 0) {
            BindingAdapters.setVisGone(this.sellerRow, sellerRowVisible);
        }
        if ((dirtyFlags & 0x508L) != 0) {
            TextViewBindingAdapter.setText(this.countdownText, vmDepositTimeDesc);
        }
        if ((dirtyFlags & 0x504L) != 0) {
            BindingAdapters.setVisGone(this.voiceIcon, voiceReplyVisible);
        }
        // Each stub binding exists only after its stub is inflated, and an uninflated stub is
        // skipped. These calls run on every pass regardless of which dirty bits were set.
        if (this.stubTop.getBinding() != null) {
            executeBindingsOn(this.stubTop.getBinding());
        }
        if (this.stubBottom.getBinding() != null) {
            executeBindingsOn(this.stubBottom.getBinding());
        }
    }
    // dirty flag: bits 0-6 observed fields, 0x80 auction, 0x100 detailViewModel, 0x400 full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
