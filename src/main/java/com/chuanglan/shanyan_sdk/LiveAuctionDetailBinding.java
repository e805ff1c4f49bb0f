/*
 * Keeps a layout of 27 views in step with an AuctionDetailViewModel: texts, click listeners, an
 * avatar image and visibility flags follow the view model's observable fields. Every source of
 * change sets a bit in dirtyFlags. Bits 0x1 to 0x80 stand for observed local ids 0 to 7, 0x100 for
 * a newly set view model and 0x200 for a full invalidation. The onChange methods only set bits,
 * while setViewModel and invalidateAll also request a rebind. executeBindings later takes and
 * clears the bits and rewrites only the views whose masks overlap them. Every method shown touches
 * dirtyFlags only inside synchronized (this), because new changes can be flagged while a rebind
 * runs.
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
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.norvonor.widget.CusImageView;
import com.zentarex.yj.R;
import com.zentarex.yj.common.bean.AuctionInfo;
import com.zentarex.yj.common.bean.AuctionInfoBean;
import com.zentarex.yj.offlineLiveauction.details.AuctionDetailViewModel;

public class LiveAuctionDetailBinding extends OfflineAuctionDetailBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // The swipe and rv views are found by id and placed in slots 25 and 26, which the
        // constructor passes up as the SwipeRefreshLayout and the RecyclerView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipe, 25);
        sViewsWithIds.put(R.id.rv, 26);
    }

    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final ImageView statusIcon;
    @NonNull
    public final TextView priceText2;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView startButton;
    @NonNull
    public final TextView followButton;
    @NonNull
    public final TextView feeRatioText;
    @NonNull
    public final TextView returnText;
    @NonNull
    public final ImageView shareIcon;
    @NonNull
    public final TextView payButton;
    @NonNull
    public final TextView cancelButton;
    @NonNull
    public final TextView detailButton;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final ImageView coverImage;
    @NonNull
    public final FrameLayout clickContainer;
    @NonNull
    public final CusImageView avatarImage;
    @NonNull
    public final TextView usernameText;
    @NonNull
    public final TextView meetingNameText;
    @NonNull
    public final TextView addressText;
    @NonNull
    public final TextView countText2;
    @NonNull
    public final TextView typeText;
    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x200.
     */
    public long dirtyFlags = -1L;

    public LiveAuctionDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the 27 views into an array whose slots the second constructor reads
        // by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }

    public LiveAuctionDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 passed up is the number of observed local ids, 0 to 7, used by onFieldChange and
        // the registration calls; slots 20 to 23 and 25 to 26 go to superclass fields.
        super(bindingComponent, root, 8
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[20]
                , (android.widget.LinearLayout) bindings[23]
                , (android.widget.TextView) bindings[21]
                , (androidx.recyclerview.widget.RecyclerView) bindings[26]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[25]
        );
        this.bidAmount.setTag(null);
        this.bidAmountText.setTag(null);
        this.bidLayout.setTag(null);
        this.countText.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.statusIcon = (android.widget.ImageView) bindings[1];
        this.statusIcon.setTag(null);
        this.priceText2 = (android.widget.TextView) bindings[10];
        this.priceText2.setTag(null);
        this.titleText = (android.widget.TextView) bindings[11];
        this.titleText.setTag(null);
        this.startButton = (android.widget.TextView) bindings[12];
        this.startButton.setTag(null);
        this.followButton = (android.widget.TextView) bindings[13];
        this.followButton.setTag(null);
        this.feeRatioText = (android.widget.TextView) bindings[14];
        this.feeRatioText.setTag(null);
        this.returnText = (android.widget.TextView) bindings[15];
        this.returnText.setTag(null);
        this.shareIcon = (android.widget.ImageView) bindings[16];
        this.shareIcon.setTag(null);
        this.payButton = (android.widget.TextView) bindings[17];
        this.payButton.setTag(null);
        this.cancelButton = (android.widget.TextView) bindings[18];
        this.cancelButton.setTag(null);
        this.detailButton = (android.widget.TextView) bindings[19];
        this.detailButton.setTag(null);
        this.timeText = (android.widget.TextView) bindings[2];
        this.timeText.setTag(null);
        this.coverImage = (android.widget.ImageView) bindings[24];
        this.coverImage.setTag(null);
        this.clickContainer = (android.widget.FrameLayout) bindings[3];
        this.clickContainer.setTag(null);
        this.avatarImage = (com.norvonor.widget.CusImageView) bindings[4];
        this.avatarImage.setTag(null);
        this.usernameText = (android.widget.TextView) bindings[5];
        this.usernameText.setTag(null);
        this.meetingNameText = (android.widget.TextView) bindings[6];
        this.meetingNameText.setTag(null);
        this.addressText = (android.widget.TextView) bindings[7];
        this.addressText.setTag(null);
        this.countText2 = (android.widget.TextView) bindings[8];
        this.countText2.setTag(null);
        this.typeText = (android.widget.TextView) bindings[9];
        this.typeText.setTag(null);
        // Lets this binding be looked up again from its root view.
        setRootTag(root);
        // Sets 0x200 so the first executeBindings fills every view, including the cover image,
        // which no field change ever triggers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, since 0x200 alone already selects every block in
            // executeBindings.
            dirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, including the initial -1 before the constructor runs
            // invalidateAll.
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 28 is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (28 == variableId) {
            setViewModel((AuctionDetailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable AuctionDetailViewModel viewModel) {
        // mDetails is a superclass field. Bit 0x100 reruns and re-registers every view-model
        // block, but not the 0x200-only cover image.
        this.mDetails = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings passed to updateRegistration or
        // updateLiveDataRegistration, and id n sets bit 1 << n, so id 3 sets 0x8. Any id outside 0
        // to 7 returns false.
        switch (localFieldId) {
            case 0:
                return onChangeBidEnabled((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1:
                return onChangeMeetingInfoIsLiveFalg((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2:
                return onChangeAuctionInfo((androidx.databinding.ObservableField<com.zentarex.yj.common.bean.AuctionInfo>) object, fieldId);
            case 3:
                return onChangeMeetingCount((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 4:
                return onChangeDepositText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5:
                return onChangeIsOuterAuction((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6:
                return onChangeMeetingInfo((androidx.lifecycle.LiveData<com.zentarex.yj.common.bean.AuctionInfoBean>) object, fieldId);
            case 7:
                return onChangeReviseImgsAvailable((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeBidEnabled(androidx.databinding.ObservableField<java.lang.Boolean> AuctionDetailViewModel, int fieldId) {
        // Only fieldId 0, the notice that the whole observed value changed, sets a bit and returns
        // true; every other fieldId returns false and leaves the flags alone, and each handler
        // below follows the same rule.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeMeetingInfoIsLiveFalg(androidx.lifecycle.LiveData<java.lang.Boolean> AuctionDetailViewModel, int fieldId) {
        // Local id 1 sets 0x2, which selects the reviseImgsAvailable block with mask 0x302.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeAuctionInfo(androidx.databinding.ObservableField<com.zentarex.yj.common.bean.AuctionInfo> AuctionDetailViewModel, int fieldId) {
        // Local id 2 sets 0x4, which selects the auctionInfo block with mask 0x304.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeMeetingCount(androidx.databinding.ObservableField<java.lang.Integer> AuctionDetailViewModel, int fieldId) {
        // Local id 3 sets 0x8, which selects the meetingCount block with mask 0x308.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeDepositText(androidx.databinding.ObservableField<java.lang.String> AuctionDetailViewModel, int fieldId) {
        // Local id 4 sets 0x10, which selects the depositText block with mask 0x310.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeIsOuterAuction(androidx.databinding.ObservableField<java.lang.Boolean> AuctionDetailViewModel, int fieldId) {
        // Local id 5 sets 0x20, which selects the isOuterAuction block with mask 0x320.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeMeetingInfo(androidx.lifecycle.LiveData<com.zentarex.yj.common.bean.AuctionInfoBean> AuctionDetailViewModel, int fieldId) {
        // Local id 6 sets 0x40, which selects the meetingInfo block with mask 0x340.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeReviseImgsAvailable(androidx.lifecycle.LiveData<java.lang.Boolean> AuctionDetailViewModel, int fieldId) {
        // Local id 7 sets 0x80, which selects the looksImgsAvailable block with mask 0x380.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The bits are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // These defaults stay when the view model or a value is null: texts bind null, flags false
        // and the goods count 0.
        AuctionDetailViewModel viewModel = mDetails;
        ObservableField<Boolean> viewModelBidEnabled = null;
        Boolean viewModelBidEnabledGet = null;
        boolean viewModelBidEnabledSafeUnbox = false;
        boolean viewModelBidEnabledSafeUnboxNot = false;
        View.OnClickListener viewModelOnServiceClickListener = null;
        View.OnClickListener viewModelOnBidAccountClickListener = null;
        View.OnClickListener viewModelOnRechargeClickListener = null;
        View.OnClickListener viewModelOnEventClickListener = null;
        View.OnClickListener viewModelOnUserClickListener = null;
        View.OnClickListener viewModelOnLooksImgsClickListener = null;
        View.OnClickListener viewModelOnDepositClickListener = null;
        View.OnClickListener viewModelOnReviseImgsClickListener = null;
        View.OnClickListener viewModelOnRuleClickListener = null;
        View.OnClickListener viewModelOnDepositInfoClickListener = null;
        View.OnClickListener viewModelOnLiveRoomClickListener = null;
        LiveData<Boolean> viewModelReviseImgsAvailable = null;
        Boolean viewModelReviseImgsAvailableGetValue = null;
        boolean viewModelReviseImgsAvailableSafeUnbox = false;
        ObservableField<AuctionInfo> viewModelAuctionInfo = null;
        AuctionInfo viewModelAuctionInfoGet = null;
        String viewModelAuctionInfoCmsReturnTex = null;
        String viewModelAuctionInfoUsername = null;
        String viewModelAuctionInfoCmsFeeRatio = null;
        String viewModelAuctionInfoAvatar = null;
        boolean viewModelAuctionInfoCmsReturnTexIsEmpty = false;
        boolean viewModelAuctionInfoCmsReturnTexIsEmptyNot = false;
        String viewModelAuctionInfoCmsReturnTexText = null;
        ObservableField<Integer> viewModelMeetingCount = null;
        Integer viewModelMeetingCountGet = null;
        String viewModelMeetingCountToString = null;
        ObservableField<String> viewModelDepositText = null;
        String viewModelDepositTextGet = null;
        ObservableField<Boolean> viewModelIsOuterAuction = null;
        Boolean viewModelIsOuterAuctionGet = null;
        boolean viewModelIsOuterAuctionSafeUnbox = false;
        LiveData<AuctionInfoBean> viewModelMeetingInfo = null;
        AuctionInfoBean viewModelMeetingInfoGetValue = null;
        String viewModelMeetingInfoStartAPMTime = null;
        String viewModelMeetingInfoAuctionAddr = null;
        int viewModelMeetingInfoGoodsCnt = 0;
        String viewModelMeetingInfoName = null;
        String viewModelMeetingInfoType = null;
        String viewModelMeetingInfoAddrField = null;
        String viewModelMeetingInfoGoodsNumber = null;
        LiveData<Boolean> viewModelLooksImgsAvailable = null;
        Boolean viewModelLooksImgsAvailableGetValue = null;
        boolean viewModelLooksImgsAvailableSafeUnbox = false;
        int integerStatusIconcolorLivingIcon = 0;

        // 0x3ff covers all ten bits, so an empty snapshot skips every read.
        if ((dirtyFlags & 0x3ffL) != 0) {

            // Each mask is 0x300 plus one field bit, so a block runs when its own field changed,
            // when a new view model was set, or on full invalidation. Example: after setViewModel
            // the flags are 0x100, and 0x301 & 0x100 is non-zero.
            if ((dirtyFlags & 0x301L) != 0) {
                if (viewModel != null) {
                    // read viewModel.bidEnabled
                    viewModelBidEnabled = viewModel.bidEnabled;
                }
                // Registering each time the block runs moves the listener to whichever
                // ObservableField the current view model holds, so its changes keep reaching id 0.
                updateRegistration(0, viewModelBidEnabled);

                if (viewModelBidEnabled != null) {
                    // read viewModel.bidEnabled.get()
                    viewModelBidEnabledGet = viewModelBidEnabled.get();
                }
                // safeUnbox turns a null Boolean into false; the negated copy goes to payButton
                // and the plain one to cancelButton.
                viewModelBidEnabledSafeUnbox = ViewDataBinding.safeUnbox(viewModelBidEnabledGet);
                viewModelBidEnabledSafeUnboxNot = ViewDataBinding.safeUnbox(!viewModelBidEnabledSafeUnbox);
            }
            // Listeners are plain fields that are not observed, so they are read again only when
            // the view model is replaced or on full invalidation.
            if ((dirtyFlags & 0x300L) != 0) {
                if (viewModel != null) {
                    viewModelOnServiceClickListener = viewModel.onServiceClickListener;
                    viewModelOnBidAccountClickListener = viewModel.onBidAccountClickListener;
                    viewModelOnRechargeClickListener = viewModel.onRechargeClickListener;
                    viewModelOnEventClickListener = viewModel.onEventClickListener;
                    viewModelOnUserClickListener = viewModel.onUserClickListener;
                    viewModelOnLooksImgsClickListener = viewModel.onLooksImgsClickListener;
                    viewModelOnDepositClickListener = viewModel.onDepositClickListener;
                    viewModelOnReviseImgsClickListener = viewModel.onReviseImgsClickListener;
                    viewModelOnRuleClickListener = viewModel.onRuleClickListener;
                    viewModelOnDepositInfoClickListener = viewModel.onDepositInfoClickListener;
                    viewModelOnLiveRoomClickListener = viewModel.onLiveRoomClickListener;
                }
            }
            if ((dirtyFlags & 0x302L) != 0) {
                if (viewModel != null) {
                    // read viewModel.reviseImgsAvailable
                    viewModelReviseImgsAvailable = viewModel.reviseImgsAvailable;
                }
                // LiveData is registered under id 1, so its updates reach onFieldChange case 1 and
                // set 0x2.
                updateLiveDataRegistration(1, viewModelReviseImgsAvailable);

                if (viewModelReviseImgsAvailable != null) {
                    // read viewModel.reviseImgsAvailable.getValue()
                    viewModelReviseImgsAvailableGetValue = viewModelReviseImgsAvailable.getValue();
                }
                viewModelReviseImgsAvailableSafeUnbox = ViewDataBinding.safeUnbox(viewModelReviseImgsAvailableGetValue);
            }
            if ((dirtyFlags & 0x304L) != 0) {
                if (viewModel != null) {
                    // read viewModel.auctionInfo
                    viewModelAuctionInfo = viewModel.auctionInfo;
                }
                // Registered under id 2, so updates set 0x4.
                updateRegistration(2, viewModelAuctionInfo);

                if (viewModelAuctionInfo != null) {
                    // read viewModel.auctionInfo.get()
                    viewModelAuctionInfoGet = viewModelAuctionInfo.get();
                }

                if (viewModelAuctionInfoGet != null) {
                    viewModelAuctionInfoCmsReturnTex = viewModelAuctionInfoGet.getCmsReturnTex();
                    viewModelAuctionInfoUsername = viewModelAuctionInfoGet.username;
                    viewModelAuctionInfoCmsFeeRatio = viewModelAuctionInfoGet.getCmsFeeRatio();
                    viewModelAuctionInfoAvatar = viewModelAuctionInfoGet.avatar;
                }

                // isEmpty stays false for null text, so the flag below is true unless the text is
                // non-null and empty.
                if (viewModelAuctionInfoCmsReturnTex != null) {
                    // read viewModel.auctionInfo.get().cmsReturnTex.isEmpty()
                    viewModelAuctionInfoCmsReturnTexIsEmpty = viewModelAuctionInfoCmsReturnTex.isEmpty();
                }
                viewModelAuctionInfoCmsReturnTexIsEmptyNot = !viewModelAuctionInfoCmsReturnTexIsEmpty;
                // The text goes between two fixed characters; a null value concatenates as the
                // word null.
                viewModelAuctionInfoCmsReturnTexText = ("\uff08" + viewModelAuctionInfoCmsReturnTex) + "\uff09";
            }
            if ((dirtyFlags & 0x308L) != 0) {
                if (viewModel != null) {
                    // read viewModel.meetingCount
                    viewModelMeetingCount = viewModel.meetingCount;
                }
                updateRegistration(3, viewModelMeetingCount);

                if (viewModelMeetingCount != null) {
                    // read viewModel.meetingCount.get()
                    viewModelMeetingCountGet = viewModelMeetingCount.get();
                }
                // String.valueOf keeps a null count as the word null; a count of 3 becomes "3"
                // followed by a fixed suffix character.
                viewModelMeetingCountToString = String.valueOf(viewModelMeetingCountGet) + "\u573a";
            }
            if ((dirtyFlags & 0x310L) != 0) {
                if (viewModel != null) {
                    // read viewModel.depositText
                    viewModelDepositText = viewModel.depositText;
                }
                updateRegistration(4, viewModelDepositText);

                if (viewModelDepositText != null) {
                    // read viewModel.depositText.get()
                    viewModelDepositTextGet = viewModelDepositText.get();
                }
            }
            if ((dirtyFlags & 0x320L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isOuterAuction
                    viewModelIsOuterAuction = viewModel.isOuterAuction;
                }
                updateRegistration(5, viewModelIsOuterAuction);

                if (viewModelIsOuterAuction != null) {
                    // read viewModel.isOuterAuction.get()
                    viewModelIsOuterAuctionGet = viewModelIsOuterAuction.get();
                }
                viewModelIsOuterAuctionSafeUnbox = ViewDataBinding.safeUnbox(viewModelIsOuterAuctionGet);
            }
            if ((dirtyFlags & 0x340L) != 0) {
                if (viewModel != null) {
                    // read viewModel.meetingInfo
                    viewModelMeetingInfo = viewModel.meetingInfo;
                }
                // Registered under id 6, so updates set 0x40.
                updateLiveDataRegistration(6, viewModelMeetingInfo);

                if (viewModelMeetingInfo != null) {
                    // read viewModel.meetingInfo.getValue()
                    viewModelMeetingInfoGetValue = viewModelMeetingInfo.getValue();
                }

                if (viewModelMeetingInfoGetValue != null) {
                    viewModelMeetingInfoStartAPMTime = viewModelMeetingInfoGetValue.getStartAPMTime();
                    viewModelMeetingInfoAuctionAddr = viewModelMeetingInfoGetValue.getAuctionAddr();
                    viewModelMeetingInfoGoodsCnt = viewModelMeetingInfoGetValue.getGoodsCnt();
                    viewModelMeetingInfoName = viewModelMeetingInfoGetValue.getMeetingName();
                    viewModelMeetingInfoType = viewModelMeetingInfoGetValue.getMeetingType();
                }
                // A null address follows the fixed prefix as the word null.
                viewModelMeetingInfoAddrField = "\u62cd\u5356\u5730\u70b9\uff1a" + viewModelMeetingInfoAuctionAddr;
                // When the meeting info is null the count stays 0, which yields "0" plus the
                // suffix.
                viewModelMeetingInfoGoodsNumber = viewModelMeetingInfoGoodsCnt + "\u4ef6";
            }
            if ((dirtyFlags & 0x380L) != 0) {
                if (viewModel != null) {
                    // read viewModel.looksImgsAvailable
                    viewModelLooksImgsAvailable = viewModel.looksImgsAvailable;
                }
                // Registered under id 7, so updates set 0x80.
                updateLiveDataRegistration(7, viewModelLooksImgsAvailable);

                if (viewModelLooksImgsAvailable != null) {
                    // read viewModel.looksImgsAvailable.getValue()
                    viewModelLooksImgsAvailableGetValue = viewModelLooksImgsAvailable.getValue();
                }
                viewModelLooksImgsAvailableSafeUnbox = ViewDataBinding.safeUnbox(viewModelLooksImgsAvailableGetValue);
            }
        }
        // Only a full invalidation loads the icon value; setViewModel alone does not.
        if ((dirtyFlags & 0x200L) != 0) {
            integerStatusIconcolorLivingIcon = SizeUtils.INSTANCE.getLivingIcon();
        }
        // With a null view model all twelve views get null listeners.
        if ((dirtyFlags & 0x300L) != 0) {
            this.bidAmount.setOnClickListener(viewModelOnDepositClickListener);
            this.bidAmountText.setOnClickListener(viewModelOnDepositClickListener);
            this.bidLayout.setOnClickListener(viewModelOnLiveRoomClickListener);
            this.countText.setOnClickListener(viewModelOnRechargeClickListener);
            this.statusIcon.setOnClickListener(viewModelOnEventClickListener);
            this.startButton.setOnClickListener(viewModelOnLooksImgsClickListener);
            this.followButton.setOnClickListener(viewModelOnReviseImgsClickListener);
            this.shareIcon.setOnClickListener(viewModelOnDepositInfoClickListener);
            this.payButton.setOnClickListener(viewModelOnBidAccountClickListener);
            this.cancelButton.setOnClickListener(viewModelOnServiceClickListener);
            this.detailButton.setOnClickListener(viewModelOnRuleClickListener);
            this.clickContainer.setOnClickListener(viewModelOnUserClickListener);
        }
        // Each view write uses the same mask as its read above, so a view changes only when its
        // values were just recomputed.
        if ((dirtyFlags & 0x308L) != 0) {
            TextViewBindingAdapter.setText(this.priceText2, viewModelMeetingCountToString);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, viewModelDepositTextGet);
        }
        if ((dirtyFlags & 0x380L) != 0) {
            BindingAdapters.setVisGone(this.startButton, viewModelLooksImgsAvailableSafeUnbox);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            BindingAdapters.setVisGone(this.followButton, viewModelReviseImgsAvailableSafeUnbox);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            TextViewBindingAdapter.setText(this.feeRatioText, viewModelAuctionInfoCmsFeeRatio);
            BindingAdapters.setVisGone(this.returnText, viewModelAuctionInfoCmsReturnTexIsEmptyNot);
            TextViewBindingAdapter.setText(this.returnText, viewModelAuctionInfoCmsReturnTexText);
            BindingAdapters.setImageUrl(this.avatarImage, viewModelAuctionInfoAvatar, null, null, null);
            TextViewBindingAdapter.setText(this.usernameText, viewModelAuctionInfoUsername);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            BindingAdapters.setVisGone(this.payButton, viewModelBidEnabledSafeUnboxNot);
            BindingAdapters.setVisGone(this.cancelButton, viewModelBidEnabledSafeUnbox);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            TextViewBindingAdapter.setText(this.timeText, viewModelMeetingInfoName);
            TextViewBindingAdapter.setText(this.meetingNameText, viewModelMeetingInfoStartAPMTime);
            TextViewBindingAdapter.setText(this.addressText, viewModelMeetingInfoAddrField);
            TextViewBindingAdapter.setText(this.countText2, viewModelMeetingInfoGoodsNumber);
            TextViewBindingAdapter.setText(this.typeText, viewModelMeetingInfoType);
        }
        if ((dirtyFlags & 0x200L) != 0) {
            BindingAdapters.setImageResource(this.coverImage, integerStatusIconcolorLivingIcon);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            // clickContainer visibility follows isOuterAuction, with null treated as false.
            BindingAdapters.setVisGone(this.clickContainer, viewModelIsOuterAuctionSafeUnbox);
        }
    }
}
