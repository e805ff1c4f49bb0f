/*
 * Binds a UserCenterViewModel to a shop and follow layout of 23 views, writing nickname, avatar,
 * counts, progress and visibility flags into them and attaching the model's click listeners. Each
 * observable the model exposes is registered in one of nine slots, and when one changes,
 * onFieldChange routes it to a handler that sets a bit in dirtyFlags. executeBindings then takes
 * and clears those bits under the object lock, re-reads only the model values whose bits are set,
 * and writes them into the matching views. setViewModel and invalidateAll set bits that every
 * update mask includes, so they force a full pass.
 */
package com.chuanglan.shanyan_sdk;
import androidx.lifecycle.MutableLiveData;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.norvonor.widget.DecorHeadView;
import com.norvonor.widget.ShapeText;
import com.zentarex.yj.R;
import com.zentarex.yj.common.bean.PersonalInfo;
import com.zentarex.yj.common.bean.ugc.FollowModel;
import com.zentarex.yj.common.bean.user.ShopLevelInfo;
import com.zentarex.yj.common.listener.AuthClickListener;
import com.zentarex.yj.usercenter.UserCenterViewModel;

public class FollowShopItemBinding extends BaseDataBinding {
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewIdMap;
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final DecorHeadView avatarView;
    @NonNull
    public final TextView badgeText;
    @NonNull
    public final LinearLayout checkLayout;
    @NonNull
    public final LinearLayout commercialLayout;
    @NonNull
    public final TextView actionText;
    /**
     * Pending-update bits: 1 noShopLevel, 2 personalInfo, 4 depositText, 8 progressPercent, 16
     * followResult, 32 the FollowModel itself, 64 hasShopLevel, 128 showAuthButton, 256
     * sellerTypeText, 512 viewModel, 1024 and 2048 FollowModel properties 26 and 11, 4096
     * invalidateAll; the handlers below set them and executeBindings clears them.
     */
    public long dirtyFlags;
    @NonNull
    public final TextView fansText;
    @NonNull
    public final ShapeText followButton;
    @NonNull
    public final TextView followedText;
    @NonNull
    public final TextView followersLayout;
    @NonNull
    public final TextView frameText;
    @NonNull
    public final TextView labelText;
    @NonNull
    public final LinearLayout levelLayout;
    @NonNull
    public final ProgressBar levelProgress;
    @NonNull
    public final TextView nicknameText;
    @NonNull
    public final TextView orderCountText;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final LinearLayout shopLayout;
    @NonNull
    public final TextView sellCountText;
    @NonNull
    public final TextView sellRankText;
    @NonNull
    public final TextView sellerText;
    @NonNull
    public final FrameLayout statusLayout;

    static {
        // Only rv_level is looked up by id, at slot 22, which the constructor casts to
        // RecyclerView for the base class.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.rv_level, 22);
    }

    public FollowShopItemBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // mapBindings collects the layout's 23 views into the array that the three-argument
        // constructor reads by index.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 23, includedLayouts, viewIdMap));
    }

    /**
     * Registration slot 8 (sellerTypeText): property id 0 means the whole value changed and marks
     * bit 256; any other id returns false and leaves nothing dirty.
     */
    public final boolean onHeaderTextChanged(MutableLiveData<String> obj, int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 256;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 2 (depositText): id 0 marks bit 4.
     */
    public final boolean onTagTextChanged(MutableLiveData<String> obj, int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 4 (followResult): id 0 marks bit 16, so the next pass fetches the current FollowModel
     * and re-registers slot 5 on it.
     */
    public final boolean onFollowModelChanged(MutableLiveData<FollowModel> obj, int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 5 is the FollowModel held by followResult, observed per property: id 0 marks 32, id 26
     * marks 1024, which among the branch masks only 7728 and the unfollowBtn mask 5680 include,
     * and id 11 marks 2048, which only 7728 and the followedBtn mask 6704 include.
     */
    public final boolean onFollowStateChanged(FollowModel obj, int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 32;
            }
            return true;
        } else if (i == 26) {
            synchronized (this) {
                this.dirtyFlags |= 1024;
            }
            return true;
        } else if (i == 11) {
            synchronized (this) {
                this.dirtyFlags |= 2048;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 6 (hasShopLevel): id 0 marks bit 64.
     */
    public final boolean onCommercialFlagChanged(ObservableField<Boolean> obj, int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 64;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirty;
        // Bits are taken and cleared under the lock, so a change arriving during the pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        UserCenterViewModel userCenterViewModel = this.viewModel;
        boolean noShopLevel;
        boolean shopLevelShown;
        String sellerTypeText;
        boolean meetingAhUser;
        boolean commercialUser;
        View.OnClickListener actionClick;
        View.OnClickListener levelRulesClick;
        View.OnClickListener orderCountClick;
        String depositText;
        boolean followedBtn;
        boolean hasShopLevel;
        String fansNumText;
        String frame;
        String nickname;
        int progressPercent;
        boolean unfollowBtn;
        String sellerRankText;
        View.OnClickListener storeRightsClick;
        String orderCntText;
        String avatar;
        AuthClickListener followersClick;
        AuthClickListener followClick;
        boolean showAuthButton;
        // 8191 covers all 13 bits; with none set every local keeps its default and no view is
        // touched.
        if ((8191 & dirty) != 0) {
            // Each mask is 4096 plus 512 plus one source's bit, so invalidation or a new viewModel
            // refreshes every group; e.g. 4609 = 4096 + 512 + 1 refreshes noShopLevel.
            if ((dirty & 4609) != 0) {
                ObservableField<Boolean> noShopLevelField = userCenterViewModel != null ? userCenterViewModel.getNoShopLevel() : null;
                updateRegistration(0, noShopLevelField);
                // With a null viewModel the field is null and safeUnbox yields false, so
                // noShopLevel is false and shopLevelShown is true.
                noShopLevel = safeUnbox(noShopLevelField != null ? noShopLevelField.get() : null);
                shopLevelShown = !noShopLevel;
            } else {
                noShopLevel = false;
                shopLevelShown = false;
            }
            if ((dirty & 4610) != 0) {
                LiveData<PersonalInfo> personalInfoData = userCenterViewModel != null ? userCenterViewModel.getPersonalInfo() : null;
                updateLiveDataRegistration(1, personalInfoData);
                PersonalInfo personalInfo;
                if (personalInfoData != null) {
                    personalInfo = personalInfoData.getValue();
                } else {
                    personalInfo = null;
                }
                ShopLevelInfo shopLevelInfo;
                int sellerRank;
                int fansNum;
                int sellerSucOrderCnt;
                if (personalInfo != null) {
                    shopLevelInfo = personalInfo.shopLevel;
                    nickname = personalInfo.getNickname();
                    commercialUser = personalInfo.isCommercialUser();
                    sellerRank = personalInfo.getSellerRank();
                    fansNum = personalInfo.getFansNum();
                    sellerSucOrderCnt = personalInfo.getSellerSucOrderCnt();
                    avatar = personalInfo.getAvatar();
                    meetingAhUser = personalInfo.isMeetingAhUser();
                } else {
                    sellerSucOrderCnt = 0;
                    avatar = null;
                    sellerRank = 0;
                    fansNum = 0;
                    meetingAhUser = false;
                    shopLevelInfo = null;
                    nickname = null;
                    commercialUser = false;
                }
                if (shopLevelInfo != null) {
                    frame = shopLevelInfo.getFrame();
                } else {
                    frame = null;
                }
                // Counts become text by concatenation; without PersonalInfo they default to 0, so
                // the three count views show "0" rather than blank.
                sellerRankText = sellerRank + "";
                fansNumText = fansNum + "";
                orderCntText = sellerSucOrderCnt + "";
            } else {
                sellerRankText = null;
                fansNumText = null;
                orderCntText = null;
                avatar = null;
                meetingAhUser = false;
                frame = null;
                nickname = null;
                commercialUser = false;
            }
            // Listeners come from the viewModel alone, so they refresh only on bits 512 or 4096;
            // without a viewModel every view gets a null listener.
            if ((dirty & 4608) != 0 && userCenterViewModel != null) {
                followersClick = userCenterViewModel.getAuctionLicenseClick();
                storeRightsClick = userCenterViewModel.getStoreRightsClick();
                actionClick = userCenterViewModel.getBackClick();
                levelRulesClick = userCenterViewModel.getLevelRulesClick();
                followClick = userCenterViewModel.getFollowClicker();
                orderCountClick = userCenterViewModel.getBusinessLicenseClick();
            } else {
                followersClick = null;
                storeRightsClick = null;
                actionClick = null;
                levelRulesClick = null;
                followClick = null;
                orderCountClick = null;
            }
            if ((dirty & 4612) != 0) {
                LiveData<String> depositTextData = userCenterViewModel != null ? userCenterViewModel.getDepositText() : null;
                updateLiveDataRegistration(2, depositTextData);
                if (depositTextData != null) {
                    depositText = depositTextData.getValue();
                } else {
                    depositText = null;
                }
            } else {
                depositText = null;
            }
            if ((dirty & 4616) != 0) {
                ObservableField<Integer> progressField = userCenterViewModel != null ? userCenterViewModel.getProgressPercent() : null;
                updateRegistration(3, progressField);
                progressPercent = safeUnbox(progressField != null ? progressField.get() : null);
            } else {
                progressPercent = 0;
            }
            // 7728 covers followResult (16), the model object (32) and both property bits (1024,
            // 2048), so a single property change still re-reads the current model before the
            // narrower masks below pick which flag to read.
            if ((dirty & 7728) != 0) {
                LiveData<FollowModel> followResult = userCenterViewModel != null ? userCenterViewModel.getFollowResult() : null;
                updateLiveDataRegistration(4, followResult);
                FollowModel followModel;
                if (followResult != null) {
                    followModel = followResult.getValue();
                } else {
                    followModel = null;
                }
                // The FollowModel is re-registered each time it is read, so after followResult
                // delivers a new object its property changes are observed on that object.
                updateRegistration(5, followModel);
                // Example: property 11 alone gives dirty 2048; 7728 & 2048 and 6704 & 2048 are
                // non-zero, 5680 & 2048 is 0, so only followedBtn is read and only followedText is
                // updated.
                if ((dirty & 6704) != 0 && followModel != null) {
                    followedBtn = followModel.isFollowedBtn();
                } else {
                    followedBtn = false;
                }
                if ((dirty & 5680) != 0 && followModel != null) {
                    unfollowBtn = followModel.isUnfollowBtn();
                } else {
                    unfollowBtn = false;
                }
            } else {
                unfollowBtn = false;
                followedBtn = false;
            }
            if ((dirty & 4672) != 0) {
                ObservableField<Boolean> hasShopLevelField = userCenterViewModel != null ? userCenterViewModel.getHasShopLevel() : null;
                updateRegistration(6, hasShopLevelField);
                hasShopLevel = safeUnbox(hasShopLevelField != null ? hasShopLevelField.get() : null);
            } else {
                hasShopLevel = false;
            }
            if ((dirty & 4736) != 0) {
                ObservableField<Boolean> showAuthButtonField = userCenterViewModel != null ? userCenterViewModel.getShowAuthButton() : null;
                updateRegistration(7, showAuthButtonField);
                showAuthButton = safeUnbox(showAuthButtonField != null ? showAuthButtonField.get() : null);
            } else {
                showAuthButton = false;
            }
            if ((dirty & 4864) != 0) {
                LiveData<String> sellerTypeTextData = userCenterViewModel != null ? userCenterViewModel.getSellerTypeText() : null;
                updateLiveDataRegistration(8, sellerTypeTextData);
                if (sellerTypeTextData != null) {
                    sellerTypeText = sellerTypeTextData.getValue();
                } else {
                    sellerTypeText = null;
                }
            } else {
                sellerTypeText = null;
            }
        } else {
            meetingAhUser = false;
            progressPercent = 0;
            followersClick = null;
            noShopLevel = false;
            shopLevelShown = false;
            storeRightsClick = null;
            frame = null;
            avatar = null;
            sellerRankText = null;
            fansNumText = null;
            orderCntText = null;
            commercialUser = false;
            nickname = null;
            hasShopLevel = false;
            followedBtn = false;
            unfollowBtn = false;
            showAuthButton = false;
            orderCountClick = null;
            levelRulesClick = null;
            followClick = null;
            actionClick = null;
            sellerTypeText = null;
            depositText = null;
        }
        // Each view block below repeats the mask of the block that computed its value, so the
        // false or null defaults of unmatched groups never overwrite a view.
        if ((dirty & 4610) != 0) {
            TextViewBindingAdapter.setText(this.nicknameText, nickname);
            BindingAdapters.setVisGone(this.avatarImage, commercialUser);
            BindingAdapters.setVisGone(this.fansText, meetingAhUser);
            BindingAdapters.setVisGone(this.followersLayout, meetingAhUser);
            // orderCountText receives the seller rank, sellRankText the fan count and
            // sellCountText the successful-order count.
            TextViewBindingAdapter.setText(this.orderCountText, sellerRankText);
            TextViewBindingAdapter.setText(this.sellRankText, fansNumText);
            TextViewBindingAdapter.setText(this.sellCountText, orderCntText);
            // The avatar URL and the shop level's frame go to avatarView together; frame is null
            // when PersonalInfo has no shopLevel.
            BindingAdapters.setHeadAndDecor(this.avatarView, avatar, frame);
        }
        if ((dirty & 4616) != 0) {
            this.levelProgress.setProgress(progressPercent);
        }
        if ((dirty & 4609) != 0) {
            BindingAdapters.setVisGone(this.checkLayout, noShopLevel);
            BindingAdapters.setVisGone(this.statusLayout, shopLevelShown);
        }
        if ((dirty & 4608) != 0) {
            this.shopLayout.setOnClickListener(storeRightsClick);
            this.followersLayout.setOnClickListener(followersClick);
            this.orderCountText.setOnClickListener(orderCountClick);
            this.levelLayout.setOnClickListener(levelRulesClick);
            // The same follow listener is set on both the follow button and followedText.
            this.followButton.setOnClickListener(followClick);
            this.followedText.setOnClickListener(followClick);
            this.actionText.setOnClickListener(actionClick);
        }
        if ((dirty & 4864) != 0) {
            TextViewBindingAdapter.setText(this.frameText, sellerTypeText);
        }
        if ((dirty & 4612) != 0) {
            TextViewBindingAdapter.setText(this.sellerText, depositText);
        }
        if ((dirty & 4736) != 0) {
            BindingAdapters.setVisGone(this.badgeText, showAuthButton);
            BindingAdapters.setVisGone(this.labelText, showAuthButton);
        }
        if ((dirty & 5680) != 0) {
            BindingAdapters.setVisGone(this.followButton, unfollowBtn);
        }
        if ((dirty & 6704) != 0) {
            BindingAdapters.setVisGone(this.followedText, followedBtn);
        }
        if ((dirty & 4672) != 0) {
            BindingAdapters.setVisGone(this.commercialLayout, hasShopLevel);
        }
    }

    /**
     * Slot 3 (progressPercent): id 0 marks bit 8.
     */
    public final boolean onProgressChanged(ObservableField<Integer> obj, int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 0 (noShopLevel): id 0 marks bit 1.
     */
    public final boolean onCheckedChanged(ObservableField<Boolean> obj, int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 7 (showAuthButton): id 0 marks bit 128.
     */
    public final boolean onFollowFlagChanged(ObservableField<Boolean> obj, int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 128;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Slot 1 (personalInfo): id 0 marks bit 2.
     */
    public final boolean onPersonalInfoChanged(MutableLiveData<PersonalInfo> obj, int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4096;
        }
        requestRebind();
    }

    /**
     * Stores the model and marks bit 512 so every group re-reads from it and re-registers its
     * slot, then announces property 28 and schedules a rebind.
     */
    public void setViewModel(@Nullable UserCenterViewModel userCenterViewModel) {
        this.viewModel = userCenterViewModel;
        synchronized (this) {
            this.dirtyFlags |= 512;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        switch (i) {
            case 0:
                return onCheckedChanged((ObservableField) obj, i2);
            case 1:
                return onPersonalInfoChanged((MutableLiveData) obj, i2);
            case 2:
                return onTagTextChanged((MutableLiveData) obj, i2);
            case 3:
                return onProgressChanged((ObservableField) obj, i2);
            case 4:
                return onFollowModelChanged((MutableLiveData) obj, i2);
            case 5:
                return onFollowStateChanged((FollowModel) obj, i2);
            case 6:
                return onCommercialFlagChanged((ObservableField) obj, i2);
            case 7:
                return onFollowFlagChanged((ObservableField) obj, i2);
            case 8:
                return onHeaderTextChanged((MutableLiveData) obj, i2);
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        if (28 != i) {
            return false;
        }
        setViewModel((UserCenterViewModel) obj);
        return true;
    }

    public FollowShopItemBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // 9 matches registration slots 0 to 8; array slot 22 is the RecyclerView handed to the
        // base class.
        super(dataBindingComponent, view, 9, (RecyclerView) objArr[22]);
        // The -1 set here is replaced by invalidateAll at the end of the constructor, which leaves
        // only bit 4096.
        this.dirtyFlags = -1;
        this.rootLayout = (LinearLayout) objArr[0];
        // Each view's tag is cleared once the view has been taken from the array.
        this.rootLayout.setTag(null);
        this.avatarImage = (ImageView) objArr[14];
        this.avatarImage.setTag(null);
        this.avatarView = (DecorHeadView) objArr[6];
        this.avatarView.setTag(null);
        this.badgeText = (TextView) objArr[19];
        this.badgeText.setTag(null);
        this.checkLayout = (LinearLayout) objArr[11];
        this.checkLayout.setTag(null);
        this.commercialLayout = (LinearLayout) objArr[7];
        this.commercialLayout.setTag(null);
        this.actionText = (TextView) objArr[8];
        this.actionText.setTag(null);
        this.fansText = (TextView) objArr[15];
        this.fansText.setTag(null);
        this.followButton = (ShapeText) objArr[4];
        this.followButton.setTag(null);
        this.followedText = (TextView) objArr[5];
        this.followedText.setTag(null);
        this.followersLayout = (TextView) objArr[16];
        this.followersLayout.setTag(null);
        this.frameText = (TextView) objArr[13];
        this.frameText.setTag(null);
        this.labelText = (TextView) objArr[20];
        this.labelText.setTag(null);
        this.levelLayout = (LinearLayout) objArr[21];
        this.levelLayout.setTag(null);
        this.levelProgress = (ProgressBar) objArr[10];
        this.levelProgress.setTag(null);
        this.nicknameText = (TextView) objArr[1];
        this.nicknameText.setTag(null);
        this.orderCountText = (TextView) objArr[17];
        this.orderCountText.setTag(null);
        this.sellRankText = (TextView) objArr[2];
        this.sellRankText.setTag(null);
        this.sellCountText = (TextView) objArr[3];
        this.sellCountText.setTag(null);
        this.shopLayout = (LinearLayout) objArr[12];
        this.shopLayout.setTag(null);
        this.sellerText = (TextView) objArr[18];
        this.sellerText.setTag(null);
        this.statusLayout = (FrameLayout) objArr[9];
        this.statusLayout.setTag(null);
        setRootTag(view);
        // Queues the first full pass, so all views are filled when the rebind runs.
        invalidateAll();
    }
}
