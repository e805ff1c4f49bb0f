/*
 * Data-binding class for a seller panel: it finds the layout's views, keeps a detail view model
 * and a seller info bean, and writes their values onto the views. The seller-info and view-model
 * setters, and the observable-field callbacks, set bits in mDirtyFlags. executeBindings later
 * takes and clears those bits under the lock and refreshes only the views whose bits are set. The
 * view model supplies click listeners and five ObservableFields watched in slots 0–4, and the
 * seller bean supplies avatar, frame, nickname, rank and flags. invalidateAll sets bit 0x100,
 * which every mask includes, so the first pass writes every view.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zentarex.yj.auction.detail.AuctionDetailViewModel;
import com.zentarex.yj.common.bean.SellerInfoBean;
import com.zentarex.yj.common.bean.user.ShopLevelInfo;
import com.zentarex.yj.common.listener.AuthClickListener;

public class AuctionDetailSellerBinding extends BaseAuctionDetailBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These five ids map to indices 12–16 of the 17-slot array that mapBindings fills for the
        // constructor below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zentarex.yj.R.id.iv_cover, 12);
        sViewsWithIds.put(com.zentarex.yj.R.id.video_view, 13);
        sViewsWithIds.put(com.zentarex.yj.R.id.bn_play, 14);
        sViewsWithIds.put(com.zentarex.yj.R.id.bn_mute, 15);
        sViewsWithIds.put(com.zentarex.yj.R.id.token_v, 16);
    }
    /**
     * Starts with every bit set, and invalidateAll at the end of the constructor overwrites it
     * with 0x100. The bits are 0x1 count, 0x2 visible, 0x4 followed, 0x8 muted, 0x10 seller field,
     * 0x40 view model, 0x80 seller info and 0x100 full refresh.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.view.View clickOverlayView;
    @NonNull
    public final android.widget.ImageView avatarImage;
    @NonNull
    public final android.widget.ImageView muteButton;
    @NonNull
    public final android.widget.ImageView playButton;
    @NonNull
    public final android.view.View tokenView;
    @NonNull
    public final android.widget.TextView titleText;

    public AuctionDetailSellerBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public AuctionDetailSellerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable slots, which matches the five cases of onFieldChange
        // and the five updateRegistration slots in executeBindings.
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[12]
            , (com.norvonor.widget.DecorHeadView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[16]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.zentarex.yj.auction.detail.DetailPlayerView) bindings[13]
            );
        // Clears the tag on each view that executeBindings writes, and on the root layout, before
        // setRootTag marks the root.
        this.followView.setTag(null);
        this.headView.setTag(null);
        this.iconView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.clickOverlayView = (android.view.View) bindings[1];
        this.clickOverlayView.setTag(null);
        this.tokenView = (android.view.View) bindings[11];
        this.tokenView.setTag(null);
        this.titleText = (android.widget.TextView) bindings[6];
        this.titleText.setTag(null);
        this.avatarImage = (android.widget.ImageView) bindings[7];
        this.avatarImage.setTag(null);
        this.muteButton = (android.widget.ImageView) bindings[8];
        this.muteButton.setTag(null);
        this.playButton = (android.widget.ImageView) bindings[9];
        this.playButton.setTag(null);
        this.nicknameText.setTag(null);
        this.sellerRankText.setTag(null);
        setRootTag(root);
        // Queues the first full binding only once every view field is assigned, since
        // executeBindings dereferences all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is assigned rather than ORed, so any bits set earlier are replaced by
                // 0x100. Because every mask in executeBindings includes 0x100, the next pass still
                // refreshes all views.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any dirty bit is still waiting for executeBindings to clear it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // variable ids: 12 = auction, 28 = detail view model, 20 = seller info
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches to the matching setter and returns false for any other id, without storing
        // anything.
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

    @Override
    public void setAuction(@Nullable com.zentarex.yj.common.bean.AuctionBean Auction) {
        // Only stores the bean: no dirty bit is set, no property change is sent, and
        // executeBindings never reads it.
        this.mAuction = Auction;
    }
    @Override
    public void setSellerInfo(@Nullable com.zentarex.yj.common.bean.SellerInfoBean SellerInfo) {
        // Sets bit 0x80, which only the 0x180 mask tests. The next pass therefore refreshes the
        // head view, avatar, mute and play images and the nickname and rank texts, and skips the
        // view-model block, since 0x15f & 0x80 is 0.
        this.mSellerInfo = SellerInfo;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setDetailViewModel(@Nullable com.zentarex.yj.auction.detail.AuctionDetailViewModel DetailViewModel) {
        // Bit 0x40 is part of 0x15f, 0x140 and each of the 0x141–0x150 masks. A new view model
        // therefore rereads all three listeners and re-registers all five observable fields.
        this.mDetailViewModel = DetailViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    /**
     * Marks bit 0x1 only when the received fieldId is 0. The handlers below do the same for bits
     * 0x2, 0x4, 0x8 and 0x10, and each returns false for any other fieldId, leaving the flags
     * unchanged.
     */
    public final boolean onCountChanged(androidx.databinding.ObservableField<java.lang.Integer> mCount, int localFieldId) {
        switch (localFieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onVisibleChanged(androidx.databinding.ObservableField<java.lang.Boolean> mVisible, int localFieldId) {
        switch (localFieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onFollowedChanged(androidx.databinding.ObservableField<java.lang.Boolean> mFollowed, int localFieldId) {
        switch (localFieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onMutedChanged(androidx.databinding.ObservableField<java.lang.Boolean> mMuted, int localFieldId) {
        switch (localFieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onSellerChanged(androidx.databinding.ObservableField<com.zentarex.yj.common.bean.SellerInfoBean> mSeller, int localFieldId) {
        switch (localFieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings (0 count, 1
        // visible, 2 followed, 3 muted, 4 seller), and each cast follows from the field type
        // registered in that slot. The inner handler receives fieldId, not the slot.
        switch (localFieldId) {
            case 0 :
                return onCountChanged((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onVisibleChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onFollowedChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onMutedChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onSellerChanged((androidx.databinding.ObservableField<com.zentarex.yj.common.bean.SellerInfoBean>) object, fieldId);
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives while views are
            // being written sets fresh bits for the following pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AuctionDetailViewModel detailViewModel = mDetailViewModel;
        SellerInfoBean seller = mSellerInfo;
        View.OnClickListener detailViewModelOnClickSellerInfo = null;
        AuthClickListener detailViewModelOnFollowClick = null;
        View.OnClickListener detailViewModelOnClickStoreInfo = null;
        int countGet = 0;
        boolean visibleGet = false;
        boolean followedInverse = false;
        boolean mutedGet = false;
        String sellerUesrC2cTitle = null;
        boolean sellerShowUserTag = false;

        // 0x15f covers the view-model bit 0x40, the five field bits 0x1–0x10 and 0x100. For
        // example, a count change alone (0x1) enters this block and the 0x141 branch, but skips
        // the listener branch because 0x1 & 0x140 is 0.
        if ((dirtyFlags & 0x15fL) != 0) {
            if ((dirtyFlags & 0x140L) != 0) {
                if (detailViewModel != null) {
                    detailViewModelOnClickSellerInfo = detailViewModel.getOnClickSellerInfo();
                    detailViewModelOnFollowClick = detailViewModel.getOnFollowClick();
                    detailViewModelOnClickStoreInfo = detailViewModel.getOnClickStoreInfo();
                }
            }

            if ((dirtyFlags & 0x141L) != 0) {
                ObservableField<Integer> countField = null;
                if (detailViewModel != null) {
                    countField = detailViewModel.getCount();
                }
                // Registering slot 0 ties this field to the binding, so later changes to it arrive
                // through onFieldChange with localFieldId 0. With a null view model, null is
                // registered.
                updateRegistration(0, countField);
                // safeUnbox turns a missing field or a null value into 0, and that 0 is later
                // passed to setImageResource.
                countGet = ViewDataBinding.safeUnbox(countField != null ? countField.get() : null);
            }

            if ((dirtyFlags & 0x142L) != 0) {
                ObservableField<Boolean> visibleField = null;
                if (detailViewModel != null) {
                    visibleField = detailViewModel.getVisible();
                }
                updateRegistration(1, visibleField);
                visibleGet = ViewDataBinding.safeUnbox(visibleField != null ? visibleField.get() : null);
            }

            if ((dirtyFlags & 0x144L) != 0) {
                ObservableField<Boolean> followedField = null;
                if (detailViewModel != null) {
                    followedField = detailViewModel.getFollowed();
                }
                updateRegistration(2, followedField);
                // the follow view shows only while not followed
                followedInverse = !ViewDataBinding.safeUnbox(followedField != null ? followedField.get() : null);
            }

            if ((dirtyFlags & 0x148L) != 0) {
                ObservableField<Boolean> mutedField = null;
                if (detailViewModel != null) {
                    mutedField = detailViewModel.getMuted();
                }
                updateRegistration(3, mutedField);
                mutedGet = ViewDataBinding.safeUnbox(mutedField != null ? mutedField.get() : null);
            }

            if ((dirtyFlags & 0x150L) != 0) {
                ObservableField<SellerInfoBean> sellerField = null;
                if (detailViewModel != null) {
                    sellerField = detailViewModel.getSeller();
                }
                updateRegistration(4, sellerField);
                SellerInfoBean sellerGet = null;
                if (sellerField != null) {
                    sellerGet = sellerField.get();
                }
                // When the field holds no seller, the title stays null and the tag flag stays
                // false.
                if (sellerGet != null) {
                    sellerUesrC2cTitle = sellerGet.uesrC2cTitle;
                    sellerShowUserTag = sellerGet.showUserTag();
                }
            }
        }

        boolean sellerRealNamed = false;
        int sellerShopTagIcon = 0;
        String sellerAvatar = null;
        String sellerNickname = null;
        String sellerRankString = null;
        boolean sellerMeetingAuth = false;
        String shopLevelFrame = null;
        // Runs only for bits 0x80 or 0x100. With a null seller, the rank becomes the string "0",
        // meeting auth is false, and the nickname, avatar and frame are null.
        if ((dirtyFlags & 0x180L) != 0) {
            int isMeetingAuth = 0;
            ShopLevelInfo shopLevel = null;
            int sellerRank = 0;
            if (seller != null) {
                sellerNickname = seller.getNickname();
                sellerRealNamed = seller.isRealNamed();
                sellerShopTagIcon = seller.getShopTagIcon();
                isMeetingAuth = seller.isMeetingAuth;
                shopLevel = seller.shopLevel;
                sellerAvatar = seller.getAvatar();
                sellerRank = seller.getSellerRank();
            }
            // Only an isMeetingAuth of exactly 1 counts as true; 0, 2 or any other value gives
            // false.
            sellerMeetingAuth = isMeetingAuth == 1;
            sellerRankString = "" + sellerRank;
            if (shopLevel != null) {
                shopLevelFrame = shopLevel.getFrame();
            }
        }

        // The follow view's visibility and its click listener use separate masks, so a followed
        // change (0x4) updates the visibility without touching the listeners.
        if ((dirtyFlags & 0x144L) != 0) {
            BindingAdapters.setVisGone(this.followView, followedInverse);
        }
        if ((dirtyFlags & 0x140L) != 0) {
            this.followView.setOnClickListener(detailViewModelOnFollowClick);
            this.headView.setOnClickListener(detailViewModelOnClickStoreInfo);
            this.clickOverlayView.setOnClickListener(detailViewModelOnClickSellerInfo);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            // Each seller-derived value goes to its view here: isMeetingAuth drives avatarImage,
            // isRealNamed drives muteButton, and shopTagIcon becomes the playButton image
            // resource.
            BindingAdapters.setHeadAndDecor(this.headView, sellerAvatar, shopLevelFrame);
            BindingAdapters.setVisGone(this.avatarImage, sellerMeetingAuth);
            BindingAdapters.setVisGone(this.muteButton, sellerRealNamed);
            BindingAdapters.setImageResource(this.playButton, sellerShopTagIcon);
            TextViewBindingAdapter.setText(this.nicknameText, sellerNickname);
            TextViewBindingAdapter.setText(this.sellerRankText, sellerRankString);
        }
        if ((dirtyFlags & 0x141L) != 0) {
            // iconView is written from two sources, each under its own bit: count sets its image
            // resource here, and muted feeds setVisGone below.
            BindingAdapters.setImageResource(this.iconView, countGet);
        }
        if ((dirtyFlags & 0x148L) != 0) {
            BindingAdapters.setVisGone(this.iconView, mutedGet);
        }
        if ((dirtyFlags & 0x142L) != 0) {
            BindingAdapters.setVisGone(this.tokenView, visibleGet);
        }
        if ((dirtyFlags & 0x150L) != 0) {
            // titleText's setVisGone input is showUserTag and its text is the seller's
            // uesrC2cTitle. Both come from the view model's seller field, not from mSellerInfo.
            BindingAdapters.setVisGone(this.titleText, sellerShowUserTag);
            TextViewBindingAdapter.setText(this.titleText, sellerUesrC2cTitle);
        }
    }
}
