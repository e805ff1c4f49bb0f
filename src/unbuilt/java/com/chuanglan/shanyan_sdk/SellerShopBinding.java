/*
 * Binds a seller header layout to two variables: an AuctionDetailViewModel, whose five
 * ObservableFields and three click listeners are read through getters, and a SellerInfoBean whose
 * values fill the avatar, name, rank and badge views. Setters and field callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings takes and clears those bits under the lock and
 * updates only the views whose inputs changed. Each update tests its own field bit together with
 * the bit of the variable it comes from and the full-refresh bit.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.zentarex.yj.R;
import com.zentarex.yj.auction.detail.AuctionDetailViewModel;
import com.zentarex.yj.common.bean.SellerInfoBean;
import com.zentarex.yj.common.bean.user.ShopLevelInfo;
import com.zentarex.yj.common.listener.AuthClickListener;

public class SellerShopBinding extends SellerInfoBinding {

    /**
     * No layouts are included; the table below lists views found by id rather than by binding tag.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // token_bar, banner and token_v are looked up by id into slots 13 to 15. The tag clearing
        // in the constructor covers only slots 0 to 12.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.token_bar, 13);
        sViewsWithIds.put(R.id.banner, 14);
        sViewsWithIds.put(R.id.token_v, 15);
    }

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final View dividerView;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final View bottomView;
    @NonNull
    public final TextView titleText3;
    @NonNull
    public final ImageView statusIconOne;
    @NonNull
    public final ImageView statusIconTwo;
    @NonNull
    public final ImageView statusIconThree;

    public SellerShopBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 16-slot array, and the other constructor reads it by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public SellerShopBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable fields this binding can register (ids 0 to 4). Slots 2, 3,
        // 4, 5, 11, 13, 14 and 15 go to the base class; slots 0, 1 and 6 to 10 and 12 are kept in
        // this class's fields.
        super(bindingComponent, root, 5
            , (com.stx.xhb.androidx.XBanner) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (com.norvonor.widget.DecorHeadView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (com.norvonor.widget.AutoToolbar) bindings[13]
            , (android.view.View) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the binding tags read while the views were collected; the three views mapped by
        // id are left as they are.
        this.titleText.setTag(null);
        this.headView.setTag(null);
        this.avatarImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.dividerView = (android.view.View) bindings[1];
        this.dividerView.setTag(null);
        this.iconView = (android.widget.ImageView) bindings[10];
        this.iconView.setTag(null);
        this.bottomView = (android.view.View) bindings[12];
        this.bottomView.setTag(null);
        this.titleText3 = (android.widget.TextView) bindings[6];
        this.titleText3.setTag(null);
        this.statusIconOne = (android.widget.ImageView) bindings[7];
        this.statusIconOne.setTag(null);
        this.statusIconTwo = (android.widget.ImageView) bindings[8];
        this.statusIconTwo.setTag(null);
        this.statusIconThree = (android.widget.ImageView) bindings[9];
        this.statusIconThree.setTag(null);
        this.nameText.setTag(null);
        this.sellerText.setTag(null);
        // invalidateAll replaces the all-ones start value of mDirtyFlags with 0x80, which every
        // mask in executeBindings contains, so the first pass fills every view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x80 alone already selects every update.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is waiting for executeBindings, which clears all of them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Two ids are handled: 28 for the detail model and 20 for the seller bean, matching what
        // each setter passes to notifyPropertyChanged. Any other id returns false.
        if (28 == variableId) {
            setDetailModel((com.zentarex.yj.auction.detail.AuctionDetailViewModel) variable);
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
    public void setSellerInfo(@Nullable com.zentarex.yj.common.bean.SellerInfoBean SellerInfo) {
        this.mSellerInfo = SellerInfo;
        synchronized(this) {
            // Bit 0x40 reruns only the block masked 0xc0. The detail-model reads, guarded by 0xbf,
            // are skipped when this is the only bit set.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setDetailModel(@Nullable com.zentarex.yj.auction.detail.AuctionDetailViewModel DetailModel) {
        this.mDetailModel = DetailModel;
        synchronized(this) {
            // Bit 0x20 is in every detail-model mask (0xa0 plus a field bit), so a new model
            // rereads and re-registers all five fields and refreshes the three click listeners.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateRegistration, and each handler sets the dirty bit
        // of the same position; for example, id 3 sets 0x8. Unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onFollowedChange((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onIconResChange((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onLiveOnChange((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onGoodsVisibleChange((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onSellerChange((androidx.databinding.ObservableField<com.zentarex.yj.common.bean.SellerInfoBean>) object, fieldId);
        }
        return false;
    }
    public final boolean onFollowedChange(androidx.databinding.ObservableField<java.lang.Boolean> Followed, int fieldId) {
        // Only fieldId 0, the id an ObservableField reports when it is set, marks the field dirty.
        // Returning true makes the base class request a rebind; other property ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onIconResChange(androidx.databinding.ObservableField<java.lang.Integer> IconRes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onLiveOnChange(androidx.databinding.ObservableField<java.lang.Boolean> LiveOn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onGoodsVisibleChange(androidx.databinding.ObservableField<java.lang.Boolean> GoodsVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSellerChange(androidx.databinding.ObservableField<com.zentarex.yj.common.bean.SellerInfoBean> Seller, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Takes and clears the flags under the lock, so a change raised during this pass sets a
        // fresh bit for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AuctionDetailViewModel detailModel = mDetailModel;
        SellerInfoBean sellerInfo = mSellerInfo;
        AuthClickListener detailModelRefreshClick = null;
        View.OnClickListener detailModelSellerShopClick = null;
        View.OnClickListener detailModelSellerClick = null;
        boolean detailModelNotFollowed = false;
        int detailModelIconResValue = 0;
        boolean detailModelLiveOnValue = false;
        boolean detailModelGoodsVisibleValue = false;
        String sellerInfoUesrC2cTitle = null;
        boolean sellerInfoShowUserTag = false;
        String sellerInfoNickname = null;
        int sellerInfoShopTagIcon = 0;
        boolean sellerInfoIsTExpert = false;
        boolean sellerInfoMeetingAuthed = false;
        boolean sellerInfoIsRealNamed = false;
        String sellerInfoAvatar = null;
        String shopLevelFrame = null;
        String sellerInfoSellerRankToString = null;

        // 0xbf is every bit except 0x40, so a change to the seller bean alone reads nothing from
        // the detail model.
        if ((dirtyFlags & 0xbfL) != 0) {


                // The three click listeners come from plain getters, not observables, so only a
                // new model or a full refresh rereads them.
                if ((dirtyFlags & 0xa0L) != 0) {

                        if (detailModel != null) {
                            // read detailModel.refreshClick
                            detailModelRefreshClick = detailModel.getRefreshClick();
                            // read detailModel.sellerShopClick
                            detailModelSellerShopClick = detailModel.getSellerShopClick();
                            // read detailModel.sellerClick
                            detailModelSellerClick = detailModel.getSellerClick();
                        }
                }
                // Each block tests 0xa0 plus its own bit. For example, if only liveOn changes,
                // dirtyFlags is 0x4: 0x4 & 0xa4 is nonzero while every other mask gives zero, so
                // only the visibility of avatarImage is updated.
                if ((dirtyFlags & 0xa1L) != 0) {
                        ObservableField<Boolean> detailModelFollowed = null;
                        Boolean detailModelFollowedGet = null;

                        if (detailModel != null) {
                            // read detailModel.followed
                            detailModelFollowed = detailModel.getFollowed();
                        }
                        // Passing null when there is no model drops registration 0, so the field
                        // of a replaced model no longer triggers rebinds.
                        updateRegistration(0, detailModelFollowed);


                        if (detailModelFollowed != null) {
                            // read detailModel.followed.get()
                            detailModelFollowedGet = detailModelFollowed.get();
                        }
                    // read !detailModel.followed.get()
                    detailModelNotFollowed = !ViewDataBinding.safeUnbox(detailModelFollowedGet);
                }
                if ((dirtyFlags & 0xa2L) != 0) {
                        ObservableField<Integer> detailModelIconRes = null;
                        Integer detailModelIconResGet = null;

                        if (detailModel != null) {
                            // read detailModel.iconRes
                            detailModelIconRes = detailModel.getIconRes();
                        }
                        updateRegistration(1, detailModelIconRes);


                        if (detailModelIconRes != null) {
                            // read detailModel.iconRes.get()
                            detailModelIconResGet = detailModelIconRes.get();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(detailModel.iconRes.get())
                        detailModelIconResValue = ViewDataBinding.safeUnbox(detailModelIconResGet);
                }
                if ((dirtyFlags & 0xa4L) != 0) {
                        ObservableField<Boolean> detailModelLiveOn = null;
                        Boolean detailModelLiveOnGet = null;

                        if (detailModel != null) {
                            // read detailModel.liveOn
                            detailModelLiveOn = detailModel.getLiveOn();
                        }
                        updateRegistration(2, detailModelLiveOn);


                        if (detailModelLiveOn != null) {
                            // read detailModel.liveOn.get()
                            detailModelLiveOnGet = detailModelLiveOn.get();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(detailModel.liveOn.get())
                        detailModelLiveOnValue = ViewDataBinding.safeUnbox(detailModelLiveOnGet);
                }
                if ((dirtyFlags & 0xa8L) != 0) {
                        ObservableField<Boolean> detailModelGoodsVisible = null;
                        Boolean detailModelGoodsVisibleGet = null;

                        if (detailModel != null) {
                            // read detailModel.goodsVisible
                            detailModelGoodsVisible = detailModel.getGoodsVisible();
                        }
                        updateRegistration(3, detailModelGoodsVisible);


                        if (detailModelGoodsVisible != null) {
                            // read detailModel.goodsVisible.get()
                            detailModelGoodsVisibleGet = detailModelGoodsVisible.get();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(detailModel.goodsVisible.get())
                        detailModelGoodsVisibleValue = ViewDataBinding.safeUnbox(detailModelGoodsVisibleGet);
                }
                if ((dirtyFlags & 0xb0L) != 0) {
                        ObservableField<SellerInfoBean> detailModelSeller = null;
                        SellerInfoBean detailModelSellerGet = null;

                        if (detailModel != null) {
                            // read detailModel.seller
                            detailModelSeller = detailModel.getSeller();
                        }
                        updateRegistration(4, detailModelSeller);


                        if (detailModelSeller != null) {
                            // read detailModel.seller.get()
                            detailModelSellerGet = detailModelSeller.get();
                        }


                        // Despite their names, these two values come from detailModel.seller, not
                        // from the sellerInfo variable. They follow bit 0x10 and keep their
                        // defaults, null and false, when the seller is null.
                        if (detailModelSellerGet != null) {
                            // read detailModel.seller.get().uesrC2cTitle
                            sellerInfoUesrC2cTitle = detailModelSellerGet.uesrC2cTitle;
                            // read detailModel.seller.get().showUserTag()
                            sellerInfoShowUserTag = detailModelSellerGet.showUserTag();
                        }
                }
        }
        // Nothing here registers for changes inside the bean, so its values are read only for a
        // new bean or a full refresh. With a null bean, every value keeps its default.
        if ((dirtyFlags & 0xc0L) != 0) {
                ShopLevelInfo sellerInfoShopLevel = null;
                int sellerInfoIsMeetingAuth = 0;
                int sellerInfoSellerRank = 0;

                if (sellerInfo != null) {
                    sellerInfoNickname = sellerInfo.getNickname();
                    sellerInfoShopTagIcon = sellerInfo.getShopTagIcon();
                    sellerInfoIsMeetingAuth = sellerInfo.isMeetingAuth;
                    sellerInfoIsTExpert = sellerInfo.isTExpert();
                    sellerInfoShopLevel = sellerInfo.shopLevel;
                    sellerInfoIsRealNamed = sellerInfo.isRealNamed();
                    sellerInfoAvatar = sellerInfo.getAvatar();
                    sellerInfoSellerRank = sellerInfo.getSellerRank();
                }
                // read sellerInfo.isMeetingAuth == 1
                sellerInfoMeetingAuthed = sellerInfoIsMeetingAuth == 1;
                // read sellerInfo.sellerRank + ""
                sellerInfoSellerRankToString = "" + sellerInfoSellerRank;
                // With no shop level, the frame stays null and is passed to setHeadAndDecor as
                // null.
                if (sellerInfoShopLevel != null) {
                        // read sellerInfo.shopLevel.getFrame()
                        shopLevelFrame = sellerInfoShopLevel.getFrame();
                }
        }
        // The visibility of titleText follows the followed field, while its click listener comes
        // from the 0xa0 block below.
        if ((dirtyFlags & 0xa1L) != 0) {
            ViewBindingAdapters.setVisGone(this.titleText, detailModelNotFollowed);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            this.titleText.setOnClickListener(detailModelRefreshClick);
            this.headView.setOnClickListener(detailModelSellerShopClick);
            this.dividerView.setOnClickListener(detailModelSellerClick);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            // All seven bean-driven views update together under 0xc0, because the bean is handled
            // as one unit rather than field by field.
            ViewBindingAdapters.setHeadAndDecor(this.headView, sellerInfoAvatar, shopLevelFrame);
            ViewBindingAdapters.setImageResource(this.iconView, sellerInfoShopTagIcon);
            ViewBindingAdapters.setVisGone(this.statusIconOne, sellerInfoIsTExpert);
            ViewBindingAdapters.setVisGone(this.statusIconTwo, sellerInfoMeetingAuthed);
            ViewBindingAdapters.setVisGone(this.statusIconThree, sellerInfoIsRealNamed);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, sellerInfoNickname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sellerText, sellerInfoSellerRankToString);
        }
        // avatarImage is driven by two fields: iconRes sets its image here and liveOn sets its
        // visibility below. Each uses its own bit, so either can change without touching the
        // other.
        if ((dirtyFlags & 0xa2L) != 0) {
            ViewBindingAdapters.setImageResource(this.avatarImage, detailModelIconResValue);
        }
        if ((dirtyFlags & 0xa4L) != 0) {
            ViewBindingAdapters.setVisGone(this.avatarImage, detailModelLiveOnValue);
        }
        if ((dirtyFlags & 0xa8L) != 0) {
            ViewBindingAdapters.setVisGone(this.bottomView, detailModelGoodsVisibleValue);
        }
        // Both the visibility and the text of titleText3 come from the detail model's seller.
        if ((dirtyFlags & 0xb0L) != 0) {
            ViewBindingAdapters.setVisGone(this.titleText3, sellerInfoShowUserTag);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText3, sellerInfoUesrC2cTitle);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): detailModel.followed
        flag 1 (0x2L): detailModel.iconRes
        flag 2 (0x4L): detailModel.liveOn
        flag 3 (0x8L): detailModel.goodsVisible
        flag 4 (0x10L): detailModel.seller
        flag 5 (0x20L): detailModel
        flag 6 (0x40L): sellerInfo
        flag 7 (0x80L): null
    flag mapping end*/
}
