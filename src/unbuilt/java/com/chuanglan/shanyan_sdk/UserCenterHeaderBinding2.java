/*
 * Binds a user-center header layout to a UserCenterViewModel2, turning its observable fields and
 * LiveData into texts, images, visibility and click listeners. The constructor takes the 47 mapped
 * views of the inflated root by index, clears their tags and calls invalidateAll, which sets the
 * full-rebind bit and asks for a binding pass. Observable changes arrive through onFieldChange,
 * which routes by registration slot to a handler that ORs one bit into mDirtyFlags; setViewModel
 * sets the view-model bit instead. executeBindings then takes and clears those bits under the
 * lock, reads only the values whose bits are set, re-registers the observables it read, and writes
 * each view group whose mask matches.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.viewpager.widget.ViewPager;

import com.norvonor.widget.CollapseTextLayout;
import com.norvonor.widget.DecorHeadView;
import com.google.android.material.appbar.AppBarLayout;
import com.zentarex.yj.common.bean.PersonalInfo;
import com.zentarex.yj.common.bean.ugc.FollowModel;
import com.zentarex.yj.common.bean.user.ShopLevelInfo;
import com.zentarex.yj.common.listener.AuthClickListener;
import com.zentarex.yj.usercenter.UserCenterViewModel2;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Holds the header views as public fields, with further views such as followLayout, liveEntryGrid,
 * headView and meetingAuthIcon held by GeneratedBindingBase, and keeps all of them in step with
 * the current view model. Every read and write of mDirtyFlags happens inside synchronized(this),
 * so a bit that an observer sets while executeBindings runs is kept for the next pass instead of
 * being overwritten.
 */
public class UserCenterHeaderBinding2 extends GeneratedBindingBase  {

    /**
     * Slot 0 of the bindings array, the root view of the layout.
     */
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView backgroundImage;
    @NonNull
    public final ImageView expertBadge;
    @NonNull
    public final ImageView genderIcon;
    @NonNull
    public final ImageView shopTagIcon;
    @NonNull
    public final TextView c2cTitleText;
    @NonNull
    public final TextView liveTitleText;
    @NonNull
    public final TextView ugcTitleText;
    @NonNull
    public final TextView secureDepositText;
    @NonNull
    public final LinearLayout shopLayout;
    @NonNull
    public final TextView fansCountText;
    /**
     * Receives the view model's avatar click listener whenever the model or a full rebind is
     * dirty.
     */
    @NonNull
    public final FrameLayout avatarFrame;
    @NonNull
    public final LinearLayout userInfoLayout;
    @NonNull
    public final TextView followCountText;
    @NonNull
    public final ImageView settingsIcon;
    /**
     * Its visibility comes from hasShortDesc, which is true unless the personal info's short
     * description is exactly the empty string.
     */
    @NonNull
    public final CollapseTextLayout descriptionLayout;
    @NonNull
    public final TextView shortDescText;
    @NonNull
    public final TextView idNameText;
    @NonNull
    public final HorizontalScrollView tagScrollView;
    @NonNull
    public final GridLayout serviceGrid;
    @NonNull
    public final TextView serviceTitleText;
    @NonNull
    public final TextView serviceCountText;
    @NonNull
    public final GridLayout orderGrid;
    @NonNull
    public final TextView followStatusText;
    @NonNull
    public final TextView liveStatusText;
    @NonNull
    public final GridLayout liveGrid;
    @NonNull
    public final TextView ugcCountText;
    @NonNull
    public final TextView userNameText;
    @NonNull
    public final GridLayout ugcGrid;
    @NonNull
    public final GridLayout c2cGrid;
    @NonNull
    public final GridLayout expertGrid;
    /**
     * Gets its image from vipIconRes, read from the view model, and its visibility from the
     * slot-16 observable; these are written in two separate blocks with different masks.
     */
    @NonNull
    public final ImageView vipIcon;
    @NonNull
    public final LinearLayout vipLayout;
    @NonNull
    public final TextView vipNameText;
    /**
     * Shares onFollowClick with followLayout; its visibility follows the follow model's
     * isFollowedBtn.
     */
    @NonNull
    public final TextView followedText;
    @NonNull
    public final TextView extraActionText;
    // One bit per observed field (bits 0-19), the view model (0x100000), follow model properties and a full rebind (0x800000)
    public long mDirtyFlags = -1L;
    /**
     * There are no included sub-layouts, so mapBindings receives null for them.
     */
    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to bindings-array slots; the views found through these ids land in slots
        // 40 to 46 and are handed to the superclass constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.zentarex.yj.R.id.app_bar_layout, 40);
        sViewsWithIds.put(com.zentarex.yj.R.id.id_name_layout, 41);
        sViewsWithIds.put(com.zentarex.yj.R.id.right, 42);
        sViewsWithIds.put(com.zentarex.yj.R.id.token_v, 43);
        sViewsWithIds.put(com.zentarex.yj.R.id.cell_frame, 44);
        sViewsWithIds.put(com.zentarex.yj.R.id.indicator, 45);
        sViewsWithIds.put(com.zentarex.yj.R.id.view_pager, 46);
    }

    /**
     * Lets mapBindings fill an array of 47 views from the root, then delegates to the array
     * constructor, which reads each view from its fixed slot.
     */
    public UserCenterHeaderBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds));
    }

    /**
     * Reads each view from a fixed slot of the bindings array, so the slot positions here and in
     * the superclass arguments have to match the order mapBindings uses for this layout.
     */
    public UserCenterHeaderBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 20 passed first is the number of observable registration slots, matching slots 0 to
        // 19 used by onFieldChange and executeBindings; the eleven views after it are stored by
        // the superclass.
        super(bindingComponent, root, 20
            , (com.google.android.material.appbar.AppBarLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.GridLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[44]
            , (com.norvonor.widget.DecorHeadView) bindings[3]
            , (android.widget.LinearLayout) bindings[41]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[45]
            , (android.widget.ImageView) bindings[42]
            , (android.view.View) bindings[43]
            , (android.widget.ImageView) bindings[11]
            , (androidx.viewpager.widget.ViewPager) bindings[46]
            );
        // Each mapped view's tag is cleared once the view has been found, so the layout tags used
        // for lookup do not stay on the views.
        this.followLayout.setTag(null);
        this.liveEntryGrid.setTag(null);
        this.headView.setTag(null);
        this.rootLayout = (android.support.annotation.Keep) null == null ? (ConstraintLayout) bindings[0] : null;
        this.rootLayout.setTag(null);
        this.backgroundImage = (ImageView) bindings[1];
        this.backgroundImage.setTag(null);
        this.expertBadge = (ImageView) bindings[10];
        this.expertBadge.setTag(null);
        this.genderIcon = (ImageView) bindings[12];
        this.genderIcon.setTag(null);
        this.shopTagIcon = (ImageView) bindings[13];
        this.shopTagIcon.setTag(null);
        this.c2cTitleText = (TextView) bindings[14];
        this.c2cTitleText.setTag(null);
        this.liveTitleText = (TextView) bindings[15];
        this.liveTitleText.setTag(null);
        this.ugcTitleText = (TextView) bindings[16];
        this.ugcTitleText.setTag(null);
        this.secureDepositText = (TextView) bindings[17];
        this.secureDepositText.setTag(null);
        this.shopLayout = (LinearLayout) bindings[18];
        this.shopLayout.setTag(null);
        this.fansCountText = (TextView) bindings[19];
        this.fansCountText.setTag(null);
        this.avatarFrame = (FrameLayout) bindings[2];
        this.avatarFrame.setTag(null);
        this.userInfoLayout = (LinearLayout) bindings[20];
        this.userInfoLayout.setTag(null);
        this.followCountText = (TextView) bindings[21];
        this.followCountText.setTag(null);
        this.settingsIcon = (ImageView) bindings[22];
        this.settingsIcon.setTag(null);
        this.descriptionLayout = (CollapseTextLayout) bindings[23];
        this.descriptionLayout.setTag(null);
        this.shortDescText = (TextView) bindings[24];
        this.shortDescText.setTag(null);
        this.idNameText = (TextView) bindings[25];
        this.idNameText.setTag(null);
        this.tagScrollView = (HorizontalScrollView) bindings[26];
        this.tagScrollView.setTag(null);
        this.serviceGrid = (GridLayout) bindings[27];
        this.serviceGrid.setTag(null);
        this.serviceTitleText = (TextView) bindings[28];
        this.serviceTitleText.setTag(null);
        this.serviceCountText = (TextView) bindings[29];
        this.serviceCountText.setTag(null);
        this.orderGrid = (GridLayout) bindings[30];
        this.orderGrid.setTag(null);
        this.followStatusText = (TextView) bindings[31];
        this.followStatusText.setTag(null);
        this.liveStatusText = (TextView) bindings[32];
        this.liveStatusText.setTag(null);
        this.liveGrid = (GridLayout) bindings[33];
        this.liveGrid.setTag(null);
        this.ugcCountText = (TextView) bindings[34];
        this.ugcCountText.setTag(null);
        this.userNameText = (TextView) bindings[35];
        this.userNameText.setTag(null);
        this.ugcGrid = (GridLayout) bindings[36];
        this.ugcGrid.setTag(null);
        this.c2cGrid = (GridLayout) bindings[37];
        this.c2cGrid.setTag(null);
        this.expertGrid = (GridLayout) bindings[38];
        this.expertGrid.setTag(null);
        this.vipIcon = (ImageView) bindings[4];
        this.vipIcon.setTag(null);
        this.vipLayout = (LinearLayout) bindings[5];
        this.vipLayout.setTag(null);
        this.vipNameText = (TextView) bindings[6];
        this.vipNameText.setTag(null);
        this.followedText = (TextView) bindings[7];
        this.followedText.setTag(null);
        this.extraActionText = (TextView) bindings[9];
        this.extraActionText.setTag(null);
        this.meetingAuthIcon.setTag(null);
        // Attaches this binding to the root view so it can be found again from that view.
        setRootTag(root);
        // Sets the full-rebind bit so the first executeBindings pass reads every value and writes
        // every view.
        invalidateAll();
    }

    /**
     * Replaces the flags with the full-rebind bit instead of ORing it in; since every apply mask
     * in executeBindings contains 0x800000, that one bit is enough to make each value be read and
     * each view be written.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800000L;
        }
        // The rebind is asked for outside the lock, so the lock is held only while the flags
        // change.
        requestRebind();
    }

    /**
     * Reports whether any dirty bit still waits for executeBindings; the flags start at -1 and
     * executeBindings resets them to zero at the start of each pass.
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
     * Only variable id 28 is accepted, as the view model; any other id returns false and leaves
     * the binding unchanged, so a caller can tell the variable was ignored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (28 == variableId) {
            setViewModel((UserCenterViewModel2) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Because every mask in executeBindings includes the bit 0x100000, a new model re-reads every
     * value and moves each registration to the new model's observables. Passing null makes every
     * value fall back to null, zero or false, which clears all click listeners on the next pass.
     */
    public void setViewModel(@Nullable UserCenterViewModel2 viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100000L;
        }
        // Notifies listeners of property 28 before the rebind is scheduled.
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    /**
     * Dispatches by registration slot: the slot number is the one given to updateRegistration or
     * updateLiveDataRegistration in executeBindings, and each handler sets bit 1 << slot, for
     * example slot 9 sets 0x200. Returning true tells the binding base a rebind is needed; an
     * unknown slot returns false. Each cast relies on the slot holding the type registered there.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelPersonalInfo((androidx.lifecycle.LiveData<PersonalInfo>) object, fieldId);
            case 2 :
                return onChangeViewModelLabel((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelSummary((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeViewModelEnabled((ObservableField<Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelActive((ObservableField<Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelOnline((ObservableField<Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelVisible((ObservableField<Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelShowShareFooter((androidx.lifecycle.LiveData<Boolean>) object, fieldId);
            case 9 :
                return onChangeViewModelTag((ObservableField<String>) object, fieldId);
            case 10 :
                return onChangeFollowModel((FollowModel) object, fieldId);
            case 11 :
                return onChangeViewModelCaption((ObservableField<String>) object, fieldId);
            case 12 :
                return onChangeViewModelSelected((ObservableField<Boolean>) object, fieldId);
            case 13 :
                return onChangeViewModelFlag((ObservableField<Boolean>) object, fieldId);
            case 14 :
                return onChangeFollowModelField((ObservableField<FollowModel>) object, fieldId);
            case 15 :
                return onChangeViewModelExpert((ObservableField<Boolean>) object, fieldId);
            case 16 :
                return onChangeViewModelVip((ObservableField<Boolean>) object, fieldId);
            case 17 :
                return onChangeViewModelBadge((ObservableField<String>) object, fieldId);
            case 18 :
                return onChangeViewModelName((ObservableField<String>) object, fieldId);
            case 19 :
                return onChangeViewModelHasMarketProducts((androidx.lifecycle.LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 means the whole observable changed; any other id is ignored because the value is
     * only read as a whole. Slot 0 holds getTitle(), whose value goes to userNameText.
     */
    public final boolean onChangeViewModelTitle(ObservableField<String> viewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 holds the getPersonalInfo() LiveData; its bit 0x2 drives the largest apply block,
     * covering the avatar, counts, titles and badges.
     */
    public final boolean onChangeViewModelPersonalInfo(androidx.lifecycle.LiveData<PersonalInfo> viewModelPersonalInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 (bit 0x8) holds getSummary(), which fills serviceCountText and decides serviceGrid's
     * visibility.
     */
    public final boolean onChangeViewModelSummary(ObservableField<String> viewModelSummary, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 (bit 0x4) holds getLabel(), shown in serviceTitleText.
     */
    public final boolean onChangeViewModelLabel(ObservableField<String> viewModelLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 (bit 0x10) holds getEnabled(), which decides extraActionText's visibility.
     */
    public final boolean onChangeViewModelEnabled(ObservableField<Boolean> viewModelEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 16 is registered with getIsLive(); its bit 0x10000 updates the visibility of c2cGrid
     * and vipIcon.
     */
    public final boolean onChangeViewModelVip(ObservableField<Boolean> viewModelVip, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 19 (bit 0x80000) holds the getHasMarketProducts() LiveData, which decides liveGrid's
     * visibility.
     */
    public final boolean onChangeViewModelHasMarketProducts(androidx.lifecycle.LiveData<Boolean> viewModelHasMarketProducts, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12 (bit 0x1000) holds getShowLiveEntry(), which decides liveEntryGrid's visibility.
     */
    public final boolean onChangeViewModelSelected(ObservableField<Boolean> viewModelSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 (bit 0x100) holds the getShowShareFooter() LiveData, which decides tagScrollView's
     * visibility.
     */
    public final boolean onChangeViewModelShowShareFooter(androidx.lifecycle.LiveData<Boolean> viewModelShowShareFooter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 15 (bit 0x8000) holds getHasLiveRecords(), which decides ugcGrid's visibility.
     */
    public final boolean onChangeViewModelExpert(ObservableField<Boolean> viewModelExpert, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 18 (bit 0x40000) holds getName(), shown in ugcCountText.
     */
    public final boolean onChangeViewModelName(ObservableField<String> viewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9 (bit 0x200) holds getInterests(), which fills idNameText and decides its visibility.
     */
    public final boolean onChangeViewModelTag(ObservableField<String> viewModelTag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10 holds the FollowModel object itself, so this handler tells property changes apart.
     * Id 0, the whole object, sets 0x400 and affects both follow views. Id 11 sets 0x200000, which
     * only the followedText mask 0xb04400 contains. Id 26 sets 0x400000, which only the
     * followLayout mask 0xd04400 contains. Any other property id is ignored and causes no rebind.
     */
    public final boolean onChangeFollowModel(FollowModel followModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 11) {
            synchronized(this) {
                mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        else if (fieldId == 26) {
            synchronized(this) {
                mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11 (bit 0x800) holds getCaption(), shown in liveStatusText.
     */
    public final boolean onChangeViewModelCaption(ObservableField<String> viewModelCaption, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 17 (bit 0x20000) holds getBadge(), shown in followStatusText.
     */
    public final boolean onChangeViewModelBadge(ObservableField<String> viewModelBadge, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 (bit 0x80) holds getHasLiveTitle(), which decides liveTitleText's visibility.
     */
    public final boolean onChangeViewModelVisible(ObservableField<Boolean> viewModelVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13 (bit 0x2000) holds getShowSettings(), which decides settingsIcon's visibility.
     */
    public final boolean onChangeViewModelFlag(ObservableField<Boolean> viewModelFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 (bit 0x40) holds getHasC2cTitle(), which decides c2cTitleText's visibility.
     */
    public final boolean onChangeViewModelOnline(ObservableField<Boolean> viewModelOnline, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 (bit 0x20) holds getIsOffline(), which decides expertGrid's visibility.
     */
    public final boolean onChangeViewModelActive(ObservableField<Boolean> viewModelActive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 14 (bit 0x4000) holds the ObservableField wrapping the FollowModel; replacing the model
     * sets this bit, and executeBindings then registers the new model in slot 10.
     */
    public final boolean onChangeFollowModelField(ObservableField<FollowModel> followModelField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each value is read only when its mask matches, and its view is written under the same mask,
     * so a value left at its default because its bits were clear is never applied to a view. The
     * lock covers only the swap of the flags, not the view updates.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Bits set by observers after this swap stay in mDirtyFlags and trigger another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the model once into a local, so the whole pass uses one model even if setViewModel
        // runs meanwhile.
        UserCenterViewModel2 viewModel = this.viewModel;
        boolean realnameVisible;
        boolean hasMarketProducts;
        String viewModelName;
        String viewModelTitle;
        String followNumText;
        String nickname;
        String userC2cTitle;
        String frame;
        String userUgcTitle;
        String secureDepositStr;
        String viewModelInterests;
        String avatar;
        String userLiveTitle;
        String fansNumText;
        boolean hasShortDesc;
        String shortDesc;
        View.OnClickListener onFansClick;
        View.OnClickListener onExpertClick;
        AuthClickListener onFollowClick;
        View.OnClickListener onVipClick;
        int vipIconRes;
        View.OnClickListener onOrderClick;
        View.OnClickListener onBackgroundClick;
        View.OnClickListener onHeadClick;
        View.OnClickListener onLiveClick;
        View.OnClickListener onUgcClick;
        AuthClickListener onExtraActionClick;
        String viewModelLabel;
        View.OnClickListener onFollowsClick;
        String viewModelSummary;
        boolean hasSummary;
        boolean viewModelEnabled;
        boolean isOffline;
        boolean hasC2cTitle;
        boolean hasLiveTitle;
        boolean showShareFooter;
        boolean hasInterests;
        String viewModelCaption;
        boolean showLiveEntry;
        boolean showSettings;
        boolean followedBtn;
        boolean hasLiveRecords;
        String viewModelBadge;
        int shopTagIconRes;
        boolean hasUgcTitle;
        View.OnClickListener onServiceClick;
        AuthClickListener onSettingsClick;
        boolean unfollowBtn;
        boolean meetingAuth;
        View.OnClickListener onAvatarClick;
        boolean theExpert;
        boolean isLive;
        // 0xffffff covers all 24 flag bits; when none is set nothing is read, and every apply
        // block below is skipped too, because each of their masks lies inside 0xffffff.
        if ((0xffffffL & dirtyFlags) != 0L) {
            // Each value group's mask is 0x900000 plus its own slot bit, so the value is re-read
            // on a full rebind, on a new view model, or when its own observable fires.
            if ((dirtyFlags & 0x900001L) != 0L) {
                ObservableField<String> field;
                if (viewModel != null) {
                    field = viewModel.getTitle();
                } else {
                    field = null;
                }
                // Moves slot 0's listener to the current field, or drops it when the model or the
                // field is null, so an old model's field stops causing rebinds.
                updateRegistration(0, field);
                if (field != null) {
                    viewModelTitle = field.get();
                } else {
                    viewModelTitle = null;
                }
            } else {
                viewModelTitle = null;
            }
            if ((dirtyFlags & 0x900002L) != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getPersonalInfo();
                } else {
                    data = null;
                }
                // LiveData is registered through updateLiveDataRegistration rather than
                // updateRegistration, so its value changes reach onChangeViewModelPersonalInfo
                // through slot 1.
                updateLiveDataRegistration(1, data);
                PersonalInfo info;
                if (data != null) {
                    info = (PersonalInfo) data.getValue();
                } else {
                    info = null;
                }
                ShopLevelInfo shopLevel;
                int isMeetingAuth;
                int followNum;
                int fansNum;
                int isRealname;
                // When info is null, every derived value falls back to null, 0 or false; the
                // counts are still formatted, so both count texts become "0".
                if (info != null) {
                    shopLevel = info.shopLevel;
                    isMeetingAuth = info.isMeetingAuth;
                    nickname = info.getNickname();
                    followNum = info.followNum;
                    secureDepositStr = info.getSecureDepositStr();
                    fansNum = info.getFansNum();
                    avatar = info.getAvatar();
                    userUgcTitle = info.userUgcTitle;
                    shopTagIconRes = info.getShopTagIcon();
                    theExpert = info.isTheExpert();
                    userLiveTitle = info.userLiveTitle;
                    shortDesc = info.getShortDesc();
                    isRealname = info.getIsRealname();
                    userC2cTitle = info.userC2cTitle;
                } else {
                    userLiveTitle = null;
                    shortDesc = null;
                    isMeetingAuth = 0;
                    nickname = null;
                    userC2cTitle = null;
                    shopLevel = null;
                    userUgcTitle = null;
                    shopTagIconRes = 0;
                    followNum = 0;
                    secureDepositStr = null;
                    avatar = null;
                    theExpert = false;
                    fansNum = 0;
                    isRealname = 0;
                }
                // A null shop level gives a null frame, which is passed along with the avatar to
                // setHeadAndDecor.
                if (shopLevel != null) {
                    frame = shopLevel.getFrame();
                } else {
                    frame = null;
                }
                // Only the exact value 1 counts as set for isMeetingAuth and isRealname; 0, 2 or
                // -1 all give false.
                meetingAuth = isMeetingAuth == 1;
                // String concatenation turns the int into text, e.g. followNum 12 becomes "12".
                followNumText = "" + followNum;
                fansNumText = "" + fansNum;
                if (isRealname == 1) {
                    realnameVisible = true;
                } else {
                    realnameVisible = false;
                }
                // Only the empty string counts as empty: a null userUgcTitle gives ugcTitleEmpty
                // false and so hasUgcTitle true, and shortDesc follows the same rule for
                // hasShortDesc.
                boolean ugcTitleEmpty = userUgcTitle != null ? userUgcTitle.isEmpty() : false;
                boolean shortDescEmpty = shortDesc != null ? shortDesc.isEmpty() : false;
                hasUgcTitle = !ugcTitleEmpty;
                hasShortDesc = !shortDescEmpty;
            } else {
                realnameVisible = false;
                shortDesc = null;
                followNumText = null;
                meetingAuth = false;
                nickname = null;
                userC2cTitle = null;
                frame = null;
                userUgcTitle = null;
                shopTagIconRes = 0;
                hasUgcTitle = false;
                secureDepositStr = null;
                avatar = null;
                theExpert = false;
                userLiveTitle = null;
                fansNumText = null;
                hasShortDesc = false;
            }
            if ((dirtyFlags & 0x900004L) != 0L) {
                ObservableField<String> field;
                if (viewModel != null) {
                    field = viewModel.getLabel();
                } else {
                    field = null;
                }
                updateRegistration(2, field);
                if (field != null) {
                    viewModelLabel = field.get();
                } else {
                    viewModelLabel = null;
                }
            } else {
                viewModelLabel = null;
            }
            // Listeners and vipIconRes are read only when the model or a full rebind is dirty, and
            // only from a non-null model; with a null model they all become null or 0, which
            // clears every listener once applied.
            if ((dirtyFlags & 0x900000L) != 0L && viewModel != null) {
                onFollowsClick = viewModel.getOnFollowsClick();
                onFansClick = viewModel.getOnFansClick();
                onServiceClick = viewModel.getOnServiceClick();
                onExpertClick = viewModel.getOnExpertClick();
                onFollowClick = viewModel.getOnFollowClick();
                onAvatarClick = viewModel.getOnAvatarClick();
                onVipClick = viewModel.getOnVipClick();
                vipIconRes = viewModel.getVipIconRes();
                onOrderClick = viewModel.getOnOrderClick();
                onBackgroundClick = viewModel.getOnBackgroundClick();
                onHeadClick = viewModel.getOnHeadClick();
                onLiveClick = viewModel.getOnLiveClick();
                onSettingsClick = viewModel.getOnSettingsClick();
                onUgcClick = viewModel.getOnUgcClick();
                onExtraActionClick = viewModel.getOnExtraActionClick();
            } else {
                onFollowsClick = null;
                onFansClick = null;
                onServiceClick = null;
                onExpertClick = null;
                onFollowClick = null;
                onAvatarClick = null;
                onVipClick = null;
                vipIconRes = 0;
                onOrderClick = null;
                onBackgroundClick = null;
                onHeadClick = null;
                onLiveClick = null;
                onSettingsClick = null;
                onUgcClick = null;
                onExtraActionClick = null;
            }
            if ((dirtyFlags & 0x900008L) != 0L) {
                ObservableField<String> field;
                if (viewModel != null) {
                    field = viewModel.getSummary();
                } else {
                    field = null;
                }
                updateRegistration(3, field);
                if (field != null) {
                    viewModelSummary = field.get();
                } else {
                    viewModelSummary = null;
                }
                // Same empty-string rule as above: "" gives hasSummary false, while null or "abc"
                // both give true.
                hasSummary = !(viewModelSummary != null ? viewModelSummary.isEmpty() : false);
            } else {
                viewModelSummary = null;
                hasSummary = false;
            }
            if ((dirtyFlags & 0x900010L) != 0L) {
                ObservableField<Boolean> field;
                if (viewModel != null) {
                    field = viewModel.getEnabled();
                } else {
                    field = null;
                }
                updateRegistration(4, field);
                // safeUnbox turns a null Boolean into false, so a null model, a null field or an
                // unset value all give false.
                viewModelEnabled = ViewDataBinding.safeUnbox(field != null ? field.get() : null);
            } else {
                viewModelEnabled = false;
            }
            if ((dirtyFlags & 0x900020L) != 0L) {
                ObservableField<Boolean> field;
                if (viewModel != null) {
                    field = viewModel.getIsOffline();
                } else {
                    field = null;
                }
                updateRegistration(5, field);
                isOffline = ViewDataBinding.safeUnbox(field != null ? field.get() : null);
            } else {
                isOffline = false;
            }
            if ((dirtyFlags & 0x900040L) != 0L) {
                ObservableField<Boolean> field;
                if (viewModel != null) {
                    field = viewModel.getHasC2cTitle();
                } else {
                    field = null;
                }
                updateRegistration(6, field);
                hasC2cTitle = ViewDataBinding.safeUnbox(field != null ? field.get() : null);
            } else {
                hasC2cTitle = false;
            }
            if ((dirtyFlags & 0x900080L) != 0L) {
                ObservableField<Boolean> field;
                if (viewModel != null) {
                    field = viewModel.getHasLiveTitle();
                } else {
                    field = null;
                }
                updateRegistration(7, field);
                hasLiveTitle = ViewDataBinding.safeUnbox(field != null ? field.get() : null);
            } else {
                hasLiveTitle = false;
            }
            if ((dirtyFlags & 0x900100L) != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getShowShareFooter();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(8, data);
                // getValue returns null until the LiveData holds a value, so showShareFooter is
                // false until then.
                showShareFooter = ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null);
            } else {
                showShareFooter = false;
            }
            if ((dirtyFlags & 0x900200L) != 0L) {
                ObservableField<String> field;
                if (viewModel != null) {
                    field = viewModel.getInterests();
                } else {
                    field = null;
                }
                updateRegistration(9, field);
                if (field != null) {
                    viewModelInterests = field.get();
                } else {
                    viewModelInterests = null;
                }
                // The same rule decides hasInterests: only "" gives false, a null value gives
                // true.
                hasInterests = !(viewModelInterests != null ? viewModelInterests.isEmpty() : false);
            } else {
                viewModelInterests = null;
                hasInterests = false;
            }
            if ((dirtyFlags & 0x900800L) != 0L) {
                ObservableField<String> field;
                if (viewModel != null) {
                    field = viewModel.getCaption();
                } else {
                    field = null;
                }
                updateRegistration(11, field);
                if (field != null) {
                    viewModelCaption = field.get();
                } else {
                    viewModelCaption = null;
                }
            } else {
                viewModelCaption = null;
            }
            if ((dirtyFlags & 0x901000L) != 0L) {
                ObservableField<Boolean> field;
                if (viewModel != null) {
                    field = viewModel.getShowLiveEntry();
                } else {
                    field = null;
                }
                updateRegistration(12, field);
                showLiveEntry = ViewDataBinding.safeUnbox(field != null ? field.get() : null);
            } else {
                showLiveEntry = false;
            }
            if ((dirtyFlags & 0x902000L) != 0L) {
                ObservableField<Boolean> field;
                if (viewModel != null) {
                    field = viewModel.getShowSettings();
                } else {
                    field = null;
                }
                updateRegistration(13, field);
                showSettings = ViewDataBinding.safeUnbox(field != null ? field.get() : null);
            } else {
                showSettings = false;
            }
            // 0xf04400 adds slot 10, slot 14 and the two follow-property bits 0x200000 and
            // 0x400000 to the usual bits. Slot 14 watches the field; slot 10 is then re-pointed at
            // whatever model the field now holds, so property changes on a newly set model are
            // observed and those on the old one no longer trigger rebinds.
            if ((dirtyFlags & 0xf04400L) != 0L) {
                ObservableField<FollowModel> field;
                if (viewModel != null) {
                    field = viewModel.getFollowModel();
                } else {
                    field = null;
                }
                updateRegistration(14, field);
                FollowModel model;
                if (field != null) {
                    model = field.get();
                } else {
                    model = null;
                }
                updateRegistration(10, model);
                // Each follow flag is read only when its own mask matches, and that mask is the
                // one used to apply it, so a flag left false here is never written.
                if ((dirtyFlags & 0xb04400L) != 0L && model != null) {
                    followedBtn = model.isFollowedBtn();
                } else {
                    followedBtn = false;
                }
                if ((dirtyFlags & 0xd04400L) != 0L && model != null) {
                    unfollowBtn = model.isUnfollowBtn();
                } else {
                    unfollowBtn = false;
                }
            } else {
                unfollowBtn = false;
                followedBtn = false;
            }
            if ((dirtyFlags & 0x908000L) != 0L) {
                ObservableField<Boolean> field;
                if (viewModel != null) {
                    field = viewModel.getHasLiveRecords();
                } else {
                    field = null;
                }
                updateRegistration(15, field);
                hasLiveRecords = ViewDataBinding.safeUnbox(field != null ? field.get() : null);
            } else {
                hasLiveRecords = false;
            }
            if ((dirtyFlags & 0x910000L) != 0L) {
                ObservableField<Boolean> field;
                if (viewModel != null) {
                    field = viewModel.getIsLive();
                } else {
                    field = null;
                }
                updateRegistration(16, field);
                isLive = ViewDataBinding.safeUnbox(field != null ? field.get() : null);
            } else {
                isLive = false;
            }
            if ((dirtyFlags & 0x920000L) != 0L) {
                ObservableField<String> field;
                if (viewModel != null) {
                    field = viewModel.getBadge();
                } else {
                    field = null;
                }
                updateRegistration(17, field);
                if (field != null) {
                    viewModelBadge = field.get();
                } else {
                    viewModelBadge = null;
                }
            } else {
                viewModelBadge = null;
            }
            if ((dirtyFlags & 0x940000L) != 0L) {
                ObservableField<String> field;
                if (viewModel != null) {
                    field = viewModel.getName();
                } else {
                    field = null;
                }
                updateRegistration(18, field);
                if (field != null) {
                    viewModelName = field.get();
                } else {
                    viewModelName = null;
                }
            } else {
                viewModelName = null;
            }
            if ((dirtyFlags & 0x980000L) != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getHasMarketProducts();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(19, data);
                hasMarketProducts = ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null);
            } else {
                hasMarketProducts = false;
            }
        } else {
            // Reached only when no bit is set; Java needs every local assigned, and none of these
            // defaults reaches a view because every apply mask below is skipped in this case.
            onExpertClick = null;
            onUgcClick = null;
            onLiveClick = null;
            onOrderClick = null;
            onFollowsClick = null;
            onAvatarClick = null;
            onFansClick = null;
            vipIconRes = 0;
            onBackgroundClick = null;
            onHeadClick = null;
            onServiceClick = null;
            onSettingsClick = null;
            onFollowClick = null;
            hasInterests = false;
            showSettings = false;
            hasLiveTitle = false;
            hasC2cTitle = false;
            meetingAuth = false;
            hasShortDesc = false;
            hasUgcTitle = false;
            shopTagIconRes = 0;
            realnameVisible = false;
            theExpert = false;
            showLiveEntry = false;
            unfollowBtn = false;
            showShareFooter = false;
            hasSummary = false;
            hasMarketProducts = false;
            hasLiveRecords = false;
            isLive = false;
            isOffline = false;
            followedBtn = false;
            viewModelEnabled = false;
            onVipClick = null;
            onExtraActionClick = null;
            avatar = null;
            frame = null;
            userC2cTitle = null;
            userLiveTitle = null;
            userUgcTitle = null;
            secureDepositStr = null;
            fansNumText = null;
            followNumText = null;
            shortDesc = null;
            nickname = null;
            viewModelInterests = null;
            viewModelSummary = null;
            viewModelLabel = null;
            viewModelBadge = null;
            viewModelCaption = null;
            viewModelName = null;
            viewModelTitle = null;
        }
        // Listeners are applied together whenever the model changes or a full rebind runs;
        // followLayout and followedText share onFollowClick.
        if ((dirtyFlags & 0x900000L) != 0L) {
            followLayout.setOnClickListener(onFollowClick);
            headView.setOnClickListener(onHeadClick);
            backgroundImage.setOnClickListener(onBackgroundClick);
            shopLayout.setOnClickListener(onFansClick);
            avatarFrame.setOnClickListener(onAvatarClick);
            userInfoLayout.setOnClickListener(onFollowsClick);
            settingsIcon.setOnClickListener(onSettingsClick);
            serviceGrid.setOnClickListener(onServiceClick);
            orderGrid.setOnClickListener(onOrderClick);
            liveGrid.setOnClickListener(onLiveClick);
            ugcGrid.setOnClickListener(onUgcClick);
            c2cGrid.setOnClickListener(onAvatarClick);
            expertGrid.setOnClickListener(onExpertClick);
            BindingAdapters.setImageResource(vipIcon, vipIconRes);
            vipLayout.setOnClickListener(onVipClick);
            followedText.setOnClickListener(onFollowClick);
            extraActionText.setOnClickListener(onExtraActionClick);
        }
        // followLayout's visibility follows isUnfollowBtn under mask 0xd04400, so a follow-model
        // change with property id 11 leaves it alone.
        if ((dirtyFlags & 0xd04400L) != 0L) {
            BindingAdapters.setVisGone(followLayout, unfollowBtn);
        }
        if ((dirtyFlags & 0x901000L) != 0L) {
            BindingAdapters.setVisGone(liveEntryGrid, showLiveEntry);
        }
        // All views fed by the personal info are written together, so one LiveData update
        // refreshes the avatar with its shop-level frame, the counts, titles and badges;
        // expertBadge and orderGrid both follow theExpert.
        if ((dirtyFlags & 0x900002L) != 0L) {
            BindingAdapters.setHeadAndDecor(headView, avatar, frame);
            BindingAdapters.setVisGone(expertBadge, theExpert);
            BindingAdapters.setVisGone(genderIcon, realnameVisible);
            BindingAdapters.setImageResource(shopTagIcon, shopTagIconRes);
            TextViewBindingAdapter.setText(c2cTitleText, userC2cTitle);
            TextViewBindingAdapter.setText(liveTitleText, userLiveTitle);
            // ugcTitleText is the only title whose visibility comes from the personal info itself;
            // c2cTitleText and liveTitleText take theirs from separate view-model flags below.
            BindingAdapters.setVisGone(ugcTitleText, hasUgcTitle);
            TextViewBindingAdapter.setText(ugcTitleText, userUgcTitle);
            TextViewBindingAdapter.setText(secureDepositText, secureDepositStr);
            TextViewBindingAdapter.setText(fansCountText, fansNumText);
            TextViewBindingAdapter.setText(followCountText, followNumText);
            BindingAdapters.setVisGone(descriptionLayout, hasShortDesc);
            TextViewBindingAdapter.setText(shortDescText, shortDesc);
            BindingAdapters.setVisGone(orderGrid, theExpert);
            TextViewBindingAdapter.setText(vipNameText, nickname);
            BindingAdapters.setVisGone(meetingAuthIcon, meetingAuth);
        }
        // This block and the next are separate from the personal-info block, so c2cTitleText and
        // liveTitleText get their text and visibility in different passes when only one source
        // changes.
        if ((dirtyFlags & 0x900040L) != 0L) {
            BindingAdapters.setVisGone(c2cTitleText, hasC2cTitle);
        }
        if ((dirtyFlags & 0x900080L) != 0L) {
            BindingAdapters.setVisGone(liveTitleText, hasLiveTitle);
        }
        if ((dirtyFlags & 0x902000L) != 0L) {
            BindingAdapters.setVisGone(settingsIcon, showSettings);
        }
        // idNameText takes its text and visibility from the same slot, so both always change in
        // the same pass.
        if ((dirtyFlags & 0x900200L) != 0L) {
            TextViewBindingAdapter.setText(idNameText, viewModelInterests);
            BindingAdapters.setVisGone(idNameText, hasInterests);
        }
        if ((dirtyFlags & 0x900100L) != 0L) {
            BindingAdapters.setVisGone(tagScrollView, showShareFooter);
        }
        // serviceGrid's visibility and serviceCountText's text come from the same summary value
        // read in slot 3.
        if ((dirtyFlags & 0x900008L) != 0L) {
            BindingAdapters.setVisGone(serviceGrid, hasSummary);
            TextViewBindingAdapter.setText(serviceCountText, viewModelSummary);
        }
        if ((dirtyFlags & 0x900004L) != 0L) {
            TextViewBindingAdapter.setText(serviceTitleText, viewModelLabel);
        }
        if ((dirtyFlags & 0x920000L) != 0L) {
            TextViewBindingAdapter.setText(followStatusText, viewModelBadge);
        }
        if ((dirtyFlags & 0x900800L) != 0L) {
            TextViewBindingAdapter.setText(liveStatusText, viewModelCaption);
        }
        if ((dirtyFlags & 0x980000L) != 0L) {
            BindingAdapters.setVisGone(liveGrid, hasMarketProducts);
        }
        if ((dirtyFlags & 0x940000L) != 0L) {
            TextViewBindingAdapter.setText(ugcCountText, viewModelName);
        }
        if ((dirtyFlags & 0x900001L) != 0L) {
            TextViewBindingAdapter.setText(userNameText, viewModelTitle);
        }
        if ((dirtyFlags & 0x908000L) != 0L) {
            BindingAdapters.setVisGone(ugcGrid, hasLiveRecords);
        }
        // One slot-16 flag drives two views, c2cGrid and vipIcon.
        if ((dirtyFlags & 0x910000L) != 0L) {
            BindingAdapters.setVisGone(c2cGrid, isLive);
            BindingAdapters.setVisGone(vipIcon, isLive);
        }
        if ((dirtyFlags & 0x900020L) != 0L) {
            BindingAdapters.setVisGone(expertGrid, isOffline);
        }
        // followedText uses mask 0xb04400, so a follow-model change with property id 26 leaves it
        // alone.
        if ((dirtyFlags & 0xb04400L) != 0L) {
            BindingAdapters.setVisGone(followedText, followedBtn);
        }
        // extraActionText's visibility follows the getEnabled() flag from slot 4, which is false
        // whenever the model or field is null.
        if ((dirtyFlags & 0x900010L) != 0L) {
            BindingAdapters.setVisGone(extraActionText, viewModelEnabled);
        }
    }
}
