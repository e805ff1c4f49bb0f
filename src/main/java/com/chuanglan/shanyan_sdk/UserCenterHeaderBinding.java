/*
 * Binds a user-center header layout to a UserCenterViewModel3, extending HomeFragmentBinding and
 * filling both its own view fields and the superclass's from one array built by mapBindings.
 * Change tracking runs on the 64-bit mDirtyFlags: setViewModel, invalidateAll and the
 * onFieldChange handlers set bits, requestRebind schedules work, and executeBindings snapshots and
 * clears the bits, reads only the view-model values whose bits are set, re-registers the
 * observables it read, and pushes results to views through BindingAdapters and the framework
 * adapters. The tab RadioGroup is two-way: radioGroupListener writes the checked button id back
 * into the view model's checkedIndex.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.RadioGroupBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.norvonor.widget.DecorHeadView;
import com.google.android.material.appbar.AppBarLayout;
import com.stx.xhb.androidx.XBanner;
import com.zentarex.yj.common.bean.PersonalInfo;
import com.zentarex.yj.common.bean.ugc.FollowModel;
import com.zentarex.yj.common.bean.user.ShopLevelInfo;
import com.zentarex.yj.common.listener.AuthClickListener;

public class UserCenterHeaderBinding extends HomeFragmentBinding  {

    /**
     * No included sub-layouts, so mapBindings gets null here and only fills view slots.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found by id rather than by binding tag are stored at these fixed array slots, 33 to
     * 41; every slot must stay below the 42 passed to mapBindings, and the constructor reads
     * exactly these indices for the superclass views.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.zentarex.yj.R.id.app_bar_layout, 33);
        sViewsWithIds.put(com.zentarex.yj.R.id.id_name_layout, 34);
        sViewsWithIds.put(com.zentarex.yj.R.id.right, 35);
        sViewsWithIds.put(com.zentarex.yj.R.id.token_v, 36);
        sViewsWithIds.put(com.zentarex.yj.R.id.coupon_banner, 37);
        sViewsWithIds.put(com.zentarex.yj.R.id.coupon_banner2, 38);
        sViewsWithIds.put(com.zentarex.yj.R.id.swipe, 39);
        sViewsWithIds.put(com.zentarex.yj.R.id.recycler, 40);
        sViewsWithIds.put(com.zentarex.yj.R.id.bn_top, 41);
    }

    /**
     * Each view field below is cast from its bindings slot and immediately gets setTag(null) in
     * the constructor, so a layout lacking any of them fails there with a NullPointerException.
     */
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView settingsIcon;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ImageView expertIcon;
    @NonNull
    public final ImageView realnameIcon;
    @NonNull
    public final ImageView shopTagIcon;
    @NonNull
    public final TextView depositText;
    @NonNull
    public final LinearLayout walletLayout;
    @NonNull
    public final TextView fansCountText;
    @NonNull
    public final LinearLayout followLayout;
    @NonNull
    public final TextView followCountText;
    @NonNull
    public final FrameLayout avatarFrame;
    @NonNull
    public final ImageView authIcon;
    @NonNull
    public final LinearLayout followingLayout;
    @NonNull
    public final LinearLayout messageLayout;
    @NonNull
    public final TextView signatureText;
    @NonNull
    public final RadioGroup tabGroup;
    @NonNull
    public final LinearLayout shopLayout;
    @NonNull
    public final TextView shopVipText;
    @NonNull
    public final ImageView levelIcon;
    @NonNull
    public final TextView ownerText;
    @NonNull
    public final ImageView editIcon;
    @NonNull
    public final ImageView bannerIcon;
    @NonNull
    public final LinearLayout shopEntryLayout;
    @NonNull
    public final TextView nicknameText;
    @NonNull
    public final TextView followButton;
    @NonNull
    public final View divider2;

    /**
     * Walks root once to build the 42-entry view array, the slots named in sViewsWithIds coming
     * from ids and the rest from the layout's binding tags, then hands it to the array
     * constructor.
     */
    public UserCenterHeaderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }

    /**
     * Static accessor the inverse listener uses to reach tabGroup from inside its anonymous class.
     */
    public static RadioGroup getTabGroup(UserCenterHeaderBinding binding) {
        return binding.tabGroup;
    }

    /**
     * Expects the array from mapBindings; each slot is cast to a fixed view type, so a layout
     * whose view at a slot has another type throws ClassCastException here.
     */
    public UserCenterHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 12 is the number of observable slots, matching localFieldId 0 to 11 in onFieldChange and
        // the ids passed to updateRegistration in executeBindings; it must grow if another
        // observable is bound.
        super(bindingComponent, root, 12
            , (AppBarLayout) bindings[33]
            , (LinearLayout) bindings[8]
            , (ImageView) bindings[41]
            , (RadioButton) bindings[25]
            , (RadioButton) bindings[26]
            , (RadioButton) bindings[27]
            , (XBanner) bindings[37]
            , (XBanner) bindings[38]
            , (DecorHeadView) bindings[3]
            , (LinearLayout) bindings[34]
            , (RecyclerView) bindings[40]
            , (ImageView) bindings[35]
            , (SwipeRefreshLayout) bindings[39]
            , (View) bindings[36]
            , (ImageView) bindings[12]
            );
        // Clears the binding tag that mapBindings used to locate each bound view, here and after
        // each cast below.
        this.topLayout.setTag(null);
        this.tabOne.setTag(null);
        this.tabTwo.setTag(null);
        this.tabThree.setTag(null);
        this.headView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.settingsIcon = (ImageView) bindings[1];
        this.settingsIcon.setTag(null);
        this.titleText = (TextView) bindings[10];
        this.titleText.setTag(null);
        this.expertIcon = (ImageView) bindings[11];
        this.expertIcon.setTag(null);
        this.realnameIcon = (ImageView) bindings[13];
        this.realnameIcon.setTag(null);
        this.shopTagIcon = (ImageView) bindings[14];
        this.shopTagIcon.setTag(null);
        this.depositText = (TextView) bindings[15];
        this.depositText.setTag(null);
        this.walletLayout = (LinearLayout) bindings[16];
        this.walletLayout.setTag(null);
        this.fansCountText = (TextView) bindings[17];
        this.fansCountText.setTag(null);
        this.followLayout = (LinearLayout) bindings[18];
        this.followLayout.setTag(null);
        this.followCountText = (TextView) bindings[19];
        this.followCountText.setTag(null);
        this.avatarFrame = (FrameLayout) bindings[2];
        this.avatarFrame.setTag(null);
        this.authIcon = (ImageView) bindings[20];
        this.authIcon.setTag(null);
        this.followingLayout = (LinearLayout) bindings[21];
        this.followingLayout.setTag(null);
        this.messageLayout = (LinearLayout) bindings[22];
        this.messageLayout.setTag(null);
        this.signatureText = (TextView) bindings[23];
        this.signatureText.setTag(null);
        this.tabGroup = (RadioGroup) bindings[24];
        this.tabGroup.setTag(null);
        this.shopLayout = (LinearLayout) bindings[28];
        this.shopLayout.setTag(null);
        this.shopVipText = (TextView) bindings[29];
        this.shopVipText.setTag(null);
        this.levelIcon = (ImageView) bindings[30];
        this.levelIcon.setTag(null);
        this.ownerText = (TextView) bindings[31];
        this.ownerText.setTag(null);
        this.editIcon = (ImageView) bindings[32];
        this.editIcon.setTag(null);
        this.bannerIcon = (ImageView) bindings[4];
        this.bannerIcon.setTag(null);
        this.shopEntryLayout = (LinearLayout) bindings[5];
        this.shopEntryLayout.setTag(null);
        this.nicknameText = (TextView) bindings[6];
        this.nicknameText.setTag(null);
        this.followButton = (TextView) bindings[7];
        this.followButton.setTag(null);
        this.divider2 = (View) bindings[9];
        this.divider2.setTag(null);
        this.closeImage.setTag(null);
        // Attaches this binding to root so the view can later be mapped back to it.
        setRootTag(root);
        // Schedules the first full bind; the field initializer set mDirtyFlags to all ones, and
        // this narrows it to the single full-refresh bit 0x8000, which every update mask in
        // executeBindings includes.
        invalidateAll();
    }

    /**
     * A full refresh replaces pending bits with 0x8000 alone; since every mask tested in
     * executeBindings contains 0x8000, all values are reread and every view set, and 0x8000 is the
     * only bit that installs the tab group listener.
     */
    @Override
    public void invalidateAll() {
        // Every read and write of mDirtyFlags happens under this lock, so a bit set by a field
        // callback cannot be lost between the snapshot and the clear in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x8000L;
        }
        requestRebind();
    }

    /**
     * Reports pending work whenever any dirty bit is set, including the 0x1000 left by
     * setViewModel.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 28 is the view-model variable id; any other id returns false so the caller knows this
        // layout does not declare it.
        if (28 == variableId) {
            setViewModel((com.zentarex.yj.usercenter.UserCenterViewModel3) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view model without binding at once; bit 0x1000 appears in every executeBindings
     * mask, so the next pass rereads all values from the new model and moves every observable slot
     * onto its fields.
     */
    public void setViewModel(@Nullable com.zentarex.yj.usercenter.UserCenterViewModel3 ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        // Notifies observers of this binding that property 28 changed, then requestRebind
        // schedules executeBindings.
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    /**
     * Routes a change from observable slot localFieldId to the handler that sets that slot's dirty
     * bit; slot k maps to bit 1<<k for k from 0 to 11. Returning true tells the framework a rebind
     * is needed; unknown slots return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onLoginFlagChanged((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onPersonalInfoChanged((androidx.lifecycle.LiveData<PersonalInfo>) object, fieldId);
            case 2 :
                return onVipFlagChanged((ObservableField<Boolean>) object, fieldId);
            case 3 :
                return onBooleanFieldChanged((ObservableField<Boolean>) object, fieldId);
            case 4 :
                return onFollowStateChanged((ObservableField<Boolean>) object, fieldId);
            case 5 :
                return onIntFieldChanged((ObservableField<Integer>) object, fieldId);
            case 6 :
                return onFollowModelChanged((ObservableField<FollowModel>) object, fieldId);
            case 7 :
                return onSelectedTabChanged((ObservableField<Integer>) object, fieldId);
            case 8 :
                return onShopFlagChanged((ObservableField<Boolean>) object, fieldId);
            case 9 :
                return onExpertFlagChanged((ObservableField<Boolean>) object, fieldId);
            case 10 :
                return onFollowModelDataChanged((FollowModel) object, fieldId);
            case 11 :
                return onStringFieldChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0 is registered on viewModel.getSortChecked() in executeBindings; fieldId 0 means the
     * whole value changed, and sets bit 0x1 so shopVipText's activated state is recomputed.
     */
    public final boolean onLoginFlagChanged(ObservableField<Boolean> LoginFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 holds the personalInfo LiveData; a new value sets 0x2, which drives the head view,
     * counters, nickname, deposit text and badge icons.
     */
    public final boolean onPersonalInfoChanged(androidx.lifecycle.LiveData<PersonalInfo> PersonalInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 is getHasShopNotice(); bit 0x4 drives followingLayout visibility.
     */
    public final boolean onVipFlagChanged(ObservableField<Boolean> VipFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 is getShowFollowButton(); bit 0x8 drives authIcon visibility.
     */
    public final boolean onBooleanFieldChanged(ObservableField<Boolean> BooleanField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 is getShowCouponTip(); bit 0x10 drives divider2 visibility.
     */
    public final boolean onFollowStateChanged(ObservableField<Boolean> FollowState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 is getTriIconRes(); bit 0x20 sets the levelIcon image resource.
     */
    public final boolean onIntFieldChanged(ObservableField<Integer> IntField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 is the ObservableField holding the FollowModel; replacing the model sets 0x40, which
     * makes executeBindings move slot 10 onto the new FollowModel and recompute both follow-button
     * flags.
     */
    public final boolean onFollowModelChanged(ObservableField<FollowModel> FollowModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 is getCheckedIndex(); bit 0x80 re-checks the tab group, including after
     * radioGroupListener itself writes the value.
     */
    public final boolean onSelectedTabChanged(ObservableField<Integer> SelectedTab, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 is isLive(); bit 0x100 drives bannerIcon visibility.
     */
    public final boolean onShopFlagChanged(ObservableField<Boolean> ShopFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9 is getHasFilter(); bit 0x200 drives ownerText's activated state.
     */
    public final boolean onExpertFlagChanged(ObservableField<Boolean> ExpertFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10 observes the FollowModel instance itself. A whole-object change sets 0x400 and
     * refreshes both follow flags; property 11 sets 0x2000, which only the followed-button mask
     * 0xb440 contains; property 26 sets 0x4000, which only the unfollow mask 0xd440 contains, so
     * each property refreshes just its own view.
     */
    public final boolean onFollowModelDataChanged(FollowModel FollowModelData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 11) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 26) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11 is getShopNotice(); bit 0x800 resets signatureText.
     */
    public final boolean onStringFieldChanged(ObservableField<String> StringField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each view-model value is read only when a mask holding its own bit, 0x1000 (new view model)
     * or 0x8000 (full refresh) matches, and the same mask guards the view update, so defaults
     * assigned in unmatched branches never reach a view. Example: showFollowButton alone changing
     * gives dirtyFlags 0x8, so only the 0x9008 group reads and only authIcon is touched.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear together, so a bit set while this pass runs is kept for the next pass
        // instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so the whole pass uses one view model; a null model yields null listeners,
        // false flags and zero ids throughout.
        com.zentarex.yj.usercenter.UserCenterViewModel3 viewModel = this.viewModel;
        boolean viewModelSortCheckedGet;
        boolean viewModelFollowToggleClickGet;
        AuthClickListener viewModelFollowClick;
        View.OnClickListener viewModelLiveClick;
        View.OnClickListener viewModelFansClick;
        boolean viewModelShowCouponTipGet;
        int viewModelTriIconResGet;
        boolean followModelIsFollowedBtn;
        int viewModelCheckedIndexGet;
        boolean viewModelIsLiveGet;
        String viewModelShopNoticeGet;
        String fansNumText;
        String viewModelPersonalInfoAvatar;
        View.OnClickListener viewModelOwnerClick;
        int viewModelLiveIconRes;
        View.OnClickListener viewModelAnnouncementClick;
        AuthClickListener viewModelStatisticClick;
        boolean viewModelShowFollowButtonGet;
        boolean viewModelPersonalInfoTheExpert;
        String viewModelPersonalInfoSecureDepositStr;
        View.OnClickListener viewModelSortClick;
        View.OnClickListener viewModelLiveOrCenterClick;
        View.OnClickListener viewModelShopClick;
        String followNumText;
        String viewModelPersonalInfoShopLevelFrame;
        boolean viewModelPersonalInfoIsRealnameEqualsOne;
        View.OnClickListener viewModelSortToggleClick;
        View.OnClickListener viewModelSearchClick;
        View.OnClickListener viewModelShareClick;
        int viewModelPersonalInfoShopTagIcon;
        boolean viewModelPersonalInfoIsMeetingAuthEqualsOne;
        String viewModelPersonalInfoNickname;
        View.OnClickListener viewModelSortClickListener;
        AuthClickListener viewModelChatClick;
        boolean viewModelHasShopNoticeGet;
        boolean followModelIsUnfollowBtn;

        // Every bit this class sets lies within 0xffff; if none is set, the else branch only gives
        // the locals defaults and no view block below matches.
        if ((dirtyFlags & 0xffffL) != 0) {
            // Pattern for each observable group: fetch the field from the model (null without
            // one), move its slot registration to it, then unwrap the value.
            if ((dirtyFlags & 0x9001L) != 0) {
                ObservableField<Boolean> viewModelSortChecked;
                if (viewModel != null) {
                    viewModelSortChecked = viewModel.getSortChecked();
                } else {
                    viewModelSortChecked = null;
                }
                // Rebinds slot 0 to this field, so later set() calls on it reach
                // onLoginFlagChanged; a null field leaves the slot watching nothing.
                updateRegistration(0, viewModelSortChecked);
                // safeUnbox turns a missing field or a null Boolean into false.
                viewModelSortCheckedGet = ViewDataBinding.safeUnbox(viewModelSortChecked != null ? viewModelSortChecked.get() : null);
            } else {
                viewModelSortCheckedGet = false;
            }
            // personalInfo group, bit 0x2: every header field is read from the current LiveData
            // value.
            if ((dirtyFlags & 0x9002L) != 0) {
                LiveData viewModelPersonalInfo;
                if (viewModel != null) {
                    viewModelPersonalInfo = viewModel.getPersonalInfo();
                } else {
                    viewModelPersonalInfo = null;
                }
                // Registers slot 1 on the LiveData so a new value calls onPersonalInfoChanged.
                updateLiveDataRegistration(1, viewModelPersonalInfo);
                PersonalInfo personalInfoGetValue;
                if (viewModelPersonalInfo != null) {
                    personalInfoGetValue = (PersonalInfo) viewModelPersonalInfo.getValue();
                } else {
                    personalInfoGetValue = null;
                }
                ShopLevelInfo viewModelPersonalInfoShopLevel;
                int viewModelPersonalInfoIsMeetingAuth;
                int viewModelPersonalInfoFollowNum;
                int viewModelPersonalInfoFansNum;
                int viewModelPersonalInfoIsRealname;
                // With no LiveData or no value yet, all numbers become 0 and all strings null.
                if (personalInfoGetValue != null) {
                    viewModelPersonalInfoShopLevel = personalInfoGetValue.shopLevel;
                    viewModelPersonalInfoIsMeetingAuth = personalInfoGetValue.isMeetingAuth;
                    viewModelPersonalInfoNickname = personalInfoGetValue.getNickname();
                    viewModelPersonalInfoFollowNum = personalInfoGetValue.followNum;
                    viewModelPersonalInfoSecureDepositStr = personalInfoGetValue.getSecureDepositStr();
                    viewModelPersonalInfoFansNum = personalInfoGetValue.getFansNum();
                    viewModelPersonalInfoAvatar = personalInfoGetValue.getAvatar();
                    viewModelPersonalInfoIsRealname = personalInfoGetValue.getIsRealname();
                    viewModelPersonalInfoShopTagIcon = personalInfoGetValue.getShopTagIcon();
                    viewModelPersonalInfoTheExpert = personalInfoGetValue.isTheExpert();
                } else {
                    viewModelPersonalInfoIsRealname = 0;
                    viewModelPersonalInfoShopTagIcon = 0;
                    viewModelPersonalInfoTheExpert = false;
                    viewModelPersonalInfoFollowNum = 0;
                    viewModelPersonalInfoSecureDepositStr = null;
                    viewModelPersonalInfoShopLevel = null;
                    viewModelPersonalInfoIsMeetingAuth = 0;
                    viewModelPersonalInfoNickname = null;
                    viewModelPersonalInfoFansNum = 0;
                    viewModelPersonalInfoAvatar = null;
                }
                // No shop level means a null frame is passed with the avatar to setHeadAndDecor.
                if (viewModelPersonalInfoShopLevel != null) {
                    viewModelPersonalInfoShopLevelFrame = viewModelPersonalInfoShopLevel.getFrame();
                } else {
                    viewModelPersonalInfoShopLevelFrame = null;
                }
                // Both badge flags are true only for exactly 1; 0, 2 or any other code gives
                // false.
                viewModelPersonalInfoIsMeetingAuthEqualsOne = viewModelPersonalInfoIsMeetingAuth == 1;
                // Concatenation always yields a string, so a missing profile shows "0" for both
                // counts rather than clearing the text; a count of 1234 becomes "1234".
                followNumText = "" + viewModelPersonalInfoFollowNum;
                fansNumText = "" + viewModelPersonalInfoFansNum;
                viewModelPersonalInfoIsRealnameEqualsOne = viewModelPersonalInfoIsRealname == 1;
            } else {
                viewModelPersonalInfoShopTagIcon = 0;
                viewModelPersonalInfoTheExpert = false;
                followNumText = null;
                viewModelPersonalInfoSecureDepositStr = null;
                fansNumText = null;
                viewModelPersonalInfoShopLevelFrame = null;
                viewModelPersonalInfoIsMeetingAuthEqualsOne = false;
                viewModelPersonalInfoNickname = null;
                viewModelPersonalInfoIsRealnameEqualsOne = false;
                viewModelPersonalInfoAvatar = null;
            }
            // Listeners and the live icon id are plain getters with no observable slot, so they
            // refresh only on setViewModel (0x1000) or invalidateAll (0x8000), never on field
            // changes; without a model they are all null, which clears the click handlers.
            if ((dirtyFlags & 0x9000L) != 0 && viewModel != null) {
                viewModelFansClick = viewModel.getFansClick();
                viewModelSortClickListener = viewModel.getAuctionClick();
                viewModelOwnerClick = viewModel.getFollowClick();
                viewModelSortToggleClick = viewModel.getSortToggleClick();
                viewModelSearchClick = viewModel.getSearchClick();
                viewModelSortClick = viewModel.getSortClick();
                // getFollowToggleClick returns an AuthClickListener that is later passed to
                // setOnClickListener, so that type must be a View.OnClickListener.
                viewModelFollowClick = viewModel.getFollowToggleClick();
                viewModelLiveIconRes = viewModel.getLiveIconRes();
                viewModelShareClick = viewModel.getShareClick();
                viewModelLiveOrCenterClick = viewModel.getLiveOrCenterClick();
                viewModelAnnouncementClick = viewModel.getAnnouncementClick();
                viewModelShopClick = viewModel.getShopClick();
                viewModelLiveClick = viewModel.getLiveClick();
                viewModelChatClick = viewModel.getChatClick();
                viewModelStatisticClick = viewModel.getStatisticClick();
            } else {
                viewModelFansClick = null;
                viewModelSortClickListener = null;
                viewModelOwnerClick = null;
                viewModelSortToggleClick = null;
                viewModelSearchClick = null;
                viewModelSortClick = null;
                viewModelFollowClick = null;
                viewModelLiveIconRes = 0;
                viewModelShareClick = null;
                viewModelLiveOrCenterClick = null;
                viewModelAnnouncementClick = null;
                viewModelShopClick = null;
                viewModelLiveClick = null;
                viewModelChatClick = null;
                viewModelStatisticClick = null;
            }
            if ((dirtyFlags & 0x9004L) != 0) {
                ObservableField<Boolean> viewModelHasShopNotice;
                if (viewModel != null) {
                    viewModelHasShopNotice = viewModel.getHasShopNotice();
                } else {
                    viewModelHasShopNotice = null;
                }
                updateRegistration(2, viewModelHasShopNotice);
                viewModelHasShopNoticeGet = ViewDataBinding.safeUnbox(viewModelHasShopNotice != null ? viewModelHasShopNotice.get() : null);
            } else {
                viewModelHasShopNoticeGet = false;
            }
            if ((dirtyFlags & 0x9008L) != 0) {
                ObservableField<Boolean> viewModelShowFollowButton;
                if (viewModel != null) {
                    viewModelShowFollowButton = viewModel.getShowFollowButton();
                } else {
                    viewModelShowFollowButton = null;
                }
                updateRegistration(3, viewModelShowFollowButton);
                viewModelShowFollowButtonGet = ViewDataBinding.safeUnbox(viewModelShowFollowButton != null ? viewModelShowFollowButton.get() : null);
            } else {
                viewModelShowFollowButtonGet = false;
            }
            if ((dirtyFlags & 0x9010L) != 0) {
                ObservableField<Boolean> viewModelShowCouponTip;
                if (viewModel != null) {
                    viewModelShowCouponTip = viewModel.getShowCouponTip();
                } else {
                    viewModelShowCouponTip = null;
                }
                updateRegistration(4, viewModelShowCouponTip);
                viewModelShowCouponTipGet = ViewDataBinding.safeUnbox(viewModelShowCouponTip != null ? viewModelShowCouponTip.get() : null);
            } else {
                viewModelShowCouponTipGet = false;
            }
            // An absent field or null Integer unboxes to 0, which is then passed as the levelIcon
            // resource.
            if ((dirtyFlags & 0x9020L) != 0) {
                ObservableField<Integer> viewModelTriIconRes;
                if (viewModel != null) {
                    viewModelTriIconRes = viewModel.getTriIconRes();
                } else {
                    viewModelTriIconRes = null;
                }
                updateRegistration(5, viewModelTriIconRes);
                viewModelTriIconResGet = ViewDataBinding.safeUnbox(viewModelTriIconRes != null ? viewModelTriIconRes.get() : null);
            } else {
                viewModelTriIconResGet = 0;
            }
            // Follow group runs for 0x40, 0x400, 0x2000, 0x4000 or the shared bits; it refreshes
            // both registrations even when only one follow flag is then recomputed.
            if ((dirtyFlags & 0xf440L) != 0) {
                ObservableField<FollowModel> viewModelFollowModel;
                if (viewModel != null) {
                    viewModelFollowModel = viewModel.getFollowModel();
                } else {
                    viewModelFollowModel = null;
                }
                // Slot 6 watches the holder field, so swapping in another FollowModel is noticed.
                updateRegistration(6, viewModelFollowModel);
                FollowModel viewModelFollowModelGet;
                if (viewModelFollowModel != null) {
                    viewModelFollowModelGet = viewModelFollowModel.get();
                } else {
                    viewModelFollowModelGet = null;
                }
                // Slot 10 then follows whatever FollowModel the holder now contains, or nothing
                // when holder or value is null.
                updateRegistration(10, viewModelFollowModelGet);
                // isFollowedBtn is read only when a bit in 0xb440 is set; a lone 0x4000 leaves it
                // false, but then its 0xb440 view block does not run either.
                if ((dirtyFlags & 0xb440L) != 0 && viewModelFollowModelGet != null) {
                    followModelIsFollowedBtn = viewModelFollowModelGet.isFollowedBtn();
                } else {
                    followModelIsFollowedBtn = false;
                }
                // isUnfollowBtn is read under 0xd440, the same mask as topLayout's visibility
                // block.
                if ((dirtyFlags & 0xd440L) != 0 && viewModelFollowModelGet != null) {
                    followModelIsUnfollowBtn = viewModelFollowModelGet.isUnfollowBtn();
                } else {
                    followModelIsUnfollowBtn = false;
                }
            } else {
                followModelIsUnfollowBtn = false;
                followModelIsFollowedBtn = false;
            }
            // The value is handed to setCheckedButton and written by radioGroupListener from
            // getCheckedRadioButtonId, so it is a radio button view id; with no model it is 0.
            if ((dirtyFlags & 0x9080L) != 0) {
                ObservableField<Integer> viewModelCheckedIndex;
                if (viewModel != null) {
                    viewModelCheckedIndex = viewModel.getCheckedIndex();
                } else {
                    viewModelCheckedIndex = null;
                }
                updateRegistration(7, viewModelCheckedIndex);
                viewModelCheckedIndexGet = ViewDataBinding.safeUnbox(viewModelCheckedIndex != null ? viewModelCheckedIndex.get() : null);
            } else {
                viewModelCheckedIndexGet = 0;
            }
            // isLive controls only bannerIcon visibility; the icon image itself comes from the
            // listener group.
            if ((dirtyFlags & 0x9100L) != 0) {
                ObservableField<Boolean> viewModelIsLive;
                if (viewModel != null) {
                    viewModelIsLive = viewModel.isLive();
                } else {
                    viewModelIsLive = null;
                }
                updateRegistration(8, viewModelIsLive);
                viewModelIsLiveGet = ViewDataBinding.safeUnbox(viewModelIsLive != null ? viewModelIsLive.get() : null);
            } else {
                viewModelIsLiveGet = false;
            }
            // getHasFilter() occupies slot 9 and feeds ownerText's activated state.
            if ((dirtyFlags & 0x9200L) != 0) {
                ObservableField<Boolean> viewModelFollowToggleClick;
                if (viewModel != null) {
                    viewModelFollowToggleClick = viewModel.getHasFilter();
                } else {
                    viewModelFollowToggleClick = null;
                }
                updateRegistration(9, viewModelFollowToggleClick);
                viewModelFollowToggleClickGet = ViewDataBinding.safeUnbox(viewModelFollowToggleClick != null ? viewModelFollowToggleClick.get() : null);
            } else {
                viewModelFollowToggleClickGet = false;
            }
            // The notice string is not unboxed, so a null field and a null value both give null
            // text.
            if ((dirtyFlags & 0x9800L) != 0) {
                ObservableField<String> viewModelShopNotice;
                if (viewModel != null) {
                    viewModelShopNotice = viewModel.getShopNotice();
                } else {
                    viewModelShopNotice = null;
                }
                updateRegistration(11, viewModelShopNotice);
                if (viewModelShopNotice != null) {
                    viewModelShopNoticeGet = viewModelShopNotice.get();
                } else {
                    viewModelShopNoticeGet = null;
                }
            } else {
                viewModelShopNoticeGet = null;
            }
        } else {
            // No tracked bit is set: locals get defaults only so they are definitely assigned;
            // none of the view blocks below can match.
            viewModelAnnouncementClick = null;
            viewModelFansClick = null;
            viewModelLiveClick = null;
            viewModelFollowClick = null;
            viewModelLiveOrCenterClick = null;
            viewModelSortToggleClick = null;
            viewModelSortClick = null;
            viewModelStatisticClick = null;
            viewModelSearchClick = null;
            viewModelSortClickListener = null;
            viewModelChatClick = null;
            viewModelShareClick = null;
            viewModelOwnerClick = null;
            viewModelShopNoticeGet = null;
            viewModelHasShopNoticeGet = false;
            viewModelShowFollowButtonGet = false;
            viewModelPersonalInfoIsMeetingAuthEqualsOne = false;
            viewModelPersonalInfoNickname = null;
            followNumText = null;
            fansNumText = null;
            viewModelPersonalInfoSecureDepositStr = null;
            viewModelPersonalInfoShopTagIcon = 0;
            viewModelPersonalInfoIsRealnameEqualsOne = false;
            viewModelPersonalInfoTheExpert = false;
            viewModelPersonalInfoShopLevelFrame = null;
            viewModelPersonalInfoAvatar = null;
            followModelIsUnfollowBtn = false;
            viewModelShopClick = null;
            viewModelLiveIconRes = 0;
            viewModelCheckedIndexGet = 0;
            viewModelSortCheckedGet = false;
            viewModelTriIconResGet = 0;
            viewModelFollowToggleClickGet = false;
            viewModelIsLiveGet = false;
            followModelIsFollowedBtn = false;
            viewModelShowCouponTipGet = false;
        }

        // Applies listeners taken from the model; with a null model each is set to null.
        if ((dirtyFlags & 0x9000L) != 0) {
            // topLayout and followButton share the listener from getFollowToggleClick.
            this.topLayout.setOnClickListener(viewModelFollowClick);
            // All three tabs share one sort-click listener; the group's checked state is handled
            // separately below.
            this.tabOne.setOnClickListener(viewModelSortClick);
            this.tabTwo.setOnClickListener(viewModelSortClick);
            this.tabThree.setOnClickListener(viewModelSortClick);
            this.headView.setOnClickListener(viewModelLiveOrCenterClick);
            this.settingsIcon.setOnClickListener(viewModelShareClick);
            this.titleText.setOnClickListener(viewModelStatisticClick);
            this.walletLayout.setOnClickListener(viewModelFansClick);
            this.followLayout.setOnClickListener(viewModelOwnerClick);
            this.avatarFrame.setOnClickListener(viewModelLiveClick);
            this.authIcon.setOnClickListener(viewModelChatClick);
            this.messageLayout.setOnClickListener(viewModelAnnouncementClick);
            this.shopLayout.setOnClickListener(viewModelSortToggleClick);
            this.ownerText.setOnClickListener(viewModelSortClickListener);
            this.editIcon.setOnClickListener(viewModelSearchClick);
            // bannerIcon's image comes from getLiveIconRes(), 0 when no model is set; its
            // visibility is set later from isLive.
            BindingAdapters.setImageResource(this.bannerIcon, viewModelLiveIconRes);
            this.shopEntryLayout.setOnClickListener(viewModelShopClick);
            this.followButton.setOnClickListener(viewModelFollowClick);
        }
        // topLayout visibility follows isUnfollowBtn, refreshed on FollowModel changes, property
        // 26 or a new model.
        if ((dirtyFlags & 0xd440L) != 0) {
            BindingAdapters.setVisGone(this.topLayout, followModelIsUnfollowBtn);
        }
        // All personalInfo-derived views update together whenever bit 0x2 or a new model is seen.
        if ((dirtyFlags & 0x9002L) != 0) {
            BindingAdapters.setHeadAndDecor(this.headView, viewModelPersonalInfoAvatar, viewModelPersonalInfoShopLevelFrame);
            BindingAdapters.setVisGone(this.expertIcon, viewModelPersonalInfoTheExpert);
            BindingAdapters.setVisGone(this.realnameIcon, viewModelPersonalInfoIsRealnameEqualsOne);
            BindingAdapters.setImageResource(this.shopTagIcon, viewModelPersonalInfoShopTagIcon);
            TextViewBindingAdapter.setText(this.depositText, viewModelPersonalInfoSecureDepositStr);
            TextViewBindingAdapter.setText(this.fansCountText, fansNumText);
            TextViewBindingAdapter.setText(this.followCountText, followNumText);
            TextViewBindingAdapter.setText(this.nicknameText, viewModelPersonalInfoNickname);
            // closeImage, a superclass view, follows isMeetingAuth == 1.
            BindingAdapters.setVisGone(this.closeImage, viewModelPersonalInfoIsMeetingAuthEqualsOne);
        }
        // authIcon is shown per showFollowButton, while its click comes from getChatClick.
        if ((dirtyFlags & 0x9008L) != 0) {
            BindingAdapters.setVisGone(this.authIcon, viewModelShowFollowButtonGet);
        }
        if ((dirtyFlags & 0x9004L) != 0) {
            BindingAdapters.setVisGone(this.followingLayout, viewModelHasShopNoticeGet);
        }
        if ((dirtyFlags & 0x9800L) != 0) {
            TextViewBindingAdapter.setText(this.signatureText, viewModelShopNoticeGet);
        }
        if ((dirtyFlags & 0x9080L) != 0) {
            // Passes the view id held in checkedIndex to the adapter.
            RadioGroupBindingAdapter.setCheckedButton(this.tabGroup, viewModelCheckedIndexGet);
        }
        // Only a full invalidation installs the inverse listener. A new view model needs no
        // reinstall, because the listener reads viewModel each time it fires.
        if ((dirtyFlags & 0x8000L) != 0) {
            RadioGroupBindingAdapter.setListeners(this.tabGroup, null, radioGroupListener);
        }
        // shopVipText's activated state comes from slot 0 (getSortChecked).
        if ((dirtyFlags & 0x9001L) != 0) {
            BindingAdapters.setActivated(this.shopVipText, viewModelSortCheckedGet);
        }
        if ((dirtyFlags & 0x9020L) != 0) {
            BindingAdapters.setImageResource(this.levelIcon, viewModelTriIconResGet);
        }
        // ownerText is both clicked through getAuctionClick and marked activated by getHasFilter.
        if ((dirtyFlags & 0x9200L) != 0) {
            BindingAdapters.setActivated(this.ownerText, viewModelFollowToggleClickGet);
        }
        if ((dirtyFlags & 0x9100L) != 0) {
            BindingAdapters.setVisGone(this.bannerIcon, viewModelIsLiveGet);
        }
        // followButton visibility follows isFollowedBtn under the same 0xb440 mask used to compute
        // it.
        if ((dirtyFlags & 0xb440L) != 0) {
            BindingAdapters.setVisGone(this.followButton, followModelIsFollowedBtn);
        }
        // divider2 visibility follows showCouponTip, slot 4.
        if ((dirtyFlags & 0x9010L) != 0) {
            BindingAdapters.setVisGone(this.divider2, viewModelShowCouponTipGet);
        }
    }
    // Inverse of viewModel.checkedIndex: writes the checked radio button id back
    public InverseBindingListener radioGroupListener = new InverseBindingListener() {
        // Called when the checked tab changes: copies the checked button id into the model's
        // checkedIndex, which fires slot 7 and a rebind that pushes the same id back to the group.
        @Override
        public void onChange() {
            // getCheckedRadioButtonId gives -1 when no button is checked, and that -1 is stored as
            // is.
            int callbackArg0 = getTabGroup(UserCenterHeaderBinding.this).getCheckedRadioButtonId();
            com.zentarex.yj.usercenter.UserCenterViewModel3 viewModel = UserCenterHeaderBinding.this.viewModel;
            // Without a model or its checkedIndex field the choice is not stored anywhere.
            if (viewModel != null) {
                ObservableField<Integer> viewModelCheckedIndex = viewModel.getCheckedIndex();
                if (viewModelCheckedIndex != null) {
                    viewModelCheckedIndex.set(callbackArg0);
                }
            }
        }
    };
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
