/*
 * Binds a live room layout to a DutchRoomViewModel. The constructor unpacks views from the
 * inflated tree into fields, and executeBindings copies the model's LiveData values, click
 * listeners and follow state onto them. One long, dirtyFlags, records what is stale: bits 0x1 to
 * 0x200 stand for the ten observed fields with local ids 0 to 9, 0x400 for a new view model, 0x800
 * and 0x1000 for two FollowModel properties, and 0x2000 for a full invalidation. The change
 * handlers and setViewModel only set bits under the instance lock. executeBindings takes a
 * snapshot of the bits, clears them, recomputes only the groups whose mask overlaps, and
 * re-registers each observed field so later changes come back through onFieldChange.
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
import androidx.lifecycle.LiveData;

import com.norvonor.widget.DecorHeadView;
import com.norvonor.widget.ShapeText;
import com.norvonor.widget.TagTextView;
import com.zentarex.yj.common.bean.AuctionBean;
import com.zentarex.yj.common.bean.LiveBean;
import com.zentarex.yj.common.bean.live.DutchDepositInfo;
import com.zentarex.yj.common.bean.ugc.FollowModel;
import com.zentarex.yj.common.listener.AuthClickListener;
import com.zentarex.yj.common.listener.SyncClicker;
import com.zentarex.yj.live.dutch.DutchRoomViewModel;

public class LiveDutchBinding extends DutchLiveRoomBinding {

    /**
     * No included layouts, so mapBindings resolves every slot from this layout's own views.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Gives the bindings-array slot, 21 to 55, for each view that mapBindings locates by id; slots
     * 0 to 20 are not listed here and are filled by mapBindings from the layout itself.
     */
    @Nullable
    public static final SparseIntArray sViewIdIndexes = new SparseIntArray();

    static {
        sViewIdIndexes.put(com.zentarex.yj.R.id.live_bg, 21);
        sViewIdIndexes.put(com.zentarex.yj.R.id.horizontal_frame, 22);
        sViewIdIndexes.put(com.zentarex.yj.R.id.token_bar, 23);
        sViewIdIndexes.put(com.zentarex.yj.R.id.horizontal_video, 24);
        sViewIdIndexes.put(com.zentarex.yj.R.id.tkb3, 25);
        sViewIdIndexes.put(com.zentarex.yj.R.id.main_video, 26);
        sViewIdIndexes.put(com.zentarex.yj.R.id.sub_video, 27);
        sViewIdIndexes.put(com.zentarex.yj.R.id.snap_cover, 28);
        sViewIdIndexes.put(com.zentarex.yj.R.id.loading, 29);
        sViewIdIndexes.put(com.zentarex.yj.R.id.bn_live_close, 30);
        sViewIdIndexes.put(com.zentarex.yj.R.id.official_notice_frame, 31);
        sViewIdIndexes.put(com.zentarex.yj.R.id.tv_official_notice, 32);
        sViewIdIndexes.put(com.zentarex.yj.R.id.gesture_view, 33);
        sViewIdIndexes.put(com.zentarex.yj.R.id.id_float_layout, 34);
        sViewIdIndexes.put(com.zentarex.yj.R.id.chat_layout, 35);
        sViewIdIndexes.put(com.zentarex.yj.R.id.welcome_tv, 36);
        sViewIdIndexes.put(com.zentarex.yj.R.id.myCoordinatorLayout, 37);
        sViewIdIndexes.put(com.zentarex.yj.R.id.chat_list_view, 38);
        sViewIdIndexes.put(com.zentarex.yj.R.id.bn_scroll_chat, 39);
        sViewIdIndexes.put(com.zentarex.yj.R.id.controller_container, 40);
        sViewIdIndexes.put(com.zentarex.yj.R.id.rtmproom_chat_btn, 41);
        sViewIdIndexes.put(com.zentarex.yj.R.id.chat_tv, 42);
        sViewIdIndexes.put(com.zentarex.yj.R.id.bn_link_mic, 43);
        sViewIdIndexes.put(com.zentarex.yj.R.id.tv_link_dot, 44);
        sViewIdIndexes.put(com.zentarex.yj.R.id.tv_camera_scale, 45);
        sViewIdIndexes.put(com.zentarex.yj.R.id.tv_goods_timer, 46);
        sViewIdIndexes.put(com.zentarex.yj.R.id.dep_frame, 47);
        sViewIdIndexes.put(com.zentarex.yj.R.id.credit_timer_frame, 48);
        sViewIdIndexes.put(com.zentarex.yj.R.id.credit_timer_frame1, 49);
        sViewIdIndexes.put(com.zentarex.yj.R.id.credit_timer, 50);
        sViewIdIndexes.put(com.zentarex.yj.R.id.tv_credit_tips, 51);
        sViewIdIndexes.put(com.zentarex.yj.R.id.credit_timer_frame2, 52);
        sViewIdIndexes.put(com.zentarex.yj.R.id.tv_credit_tips2, 53);
        sViewIdIndexes.put(com.zentarex.yj.R.id.gift_item_first, 54);
        // Slot 55 is the highest index used, which is why the first constructor asks mapBindings
        // for an array of 56 slots.
        sViewIdIndexes.put(com.zentarex.yj.R.id.close, 55);
    }

    // views
    @NonNull
    public final ImageView liveCoverImage;
    /**
     * Taken from slot 14; executeBindings gives it the view model's anchor click listener.
     */
    @NonNull
    public final ImageView backButton;
    /**
     * Shows the auction's current price string and forwards clicks to the deal click listener.
     */
    @NonNull
    public final TagTextView tagText;
    /**
     * Gets the deposit account click, and its visibility flag comes from depositSufficient.
     */
    @NonNull
    public final LinearLayout micLayout;
    /**
     * Displays the deposit amount string; it is the only view driven by local field 0.
     */
    @NonNull
    public final TextView amountText;
    /**
     * Gets the order detail click, and its visibility flag comes from hasLinkMic.
     */
    @NonNull
    public final FrameLayout depositFrame;
    /**
     * Loaded from the live bean's user image, with null passed as the second image argument.
     */
    @NonNull
    public final DecorHeadView avatarView;
    /**
     * Shows the link-mic count as text; it reads "0" when the LiveData or its value is null,
     * because safeUnbox maps null to 0.
     */
    @NonNull
    public final ShapeText statusText2;
    /**
     * Its visibility flag follows isOfficialLive of the current live bean, or false when there is
     * none.
     */
    @NonNull
    public final TextView officialText;
    @NonNull
    public final TextView userNameText;
    /**
     * Driven by three FollowModel values under separate masks: visibility from isFollowAble,
     * activated state from isUnfollowBtn and text from getString2. Clicks go to the sync clicker.
     */
    @NonNull
    public final TextView followButton;
    /**
     * Gets the view model's detail click listener.
     */
    @NonNull
    public final ImageView giftButton;
    /**
     * Gets the view model's link-mic click listener.
     */
    @NonNull
    public final ImageView linkMicButton;
    /**
     * Uses the auth preview click. Its visibility flag is the negation of anchorSide, so it always
     * receives the opposite flag from liveCoverImage.
     */
    @NonNull
    public final ImageView chatButton;

    /**
     * Inflation entry point: mapBindings walks root and returns a 56-slot array of views, which
     * the second constructor unpacks.
     */
    public LiveDutchBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 56, sIncludes, sViewIdIndexes));
    }
    /**
     * Passes 10 as the local field count, which matches observed ids 0 to 9 in onFieldChange. The
     * superclass takes its views by position, so the order of these arguments must match its
     * constructor.
     */
    public LiveDutchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 10
                , (android.widget.ImageView) bindings[1]
                , (android.widget.FrameLayout) bindings[11]
                , (android.widget.ImageView) bindings[43]
                , (android.widget.ImageView) bindings[30]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.TextView) bindings[39]
                , (android.widget.LinearLayout) bindings[35]
                , (androidx.recyclerview.widget.RecyclerView) bindings[38]
                , (android.widget.TextView) bindings[42]
                , (android.widget.ImageView) bindings[55]
                , (android.widget.FrameLayout) bindings[40]
                , (com.norvonor.widget.TimerText) bindings[50]
                , (android.widget.FrameLayout) bindings[48]
                , (android.widget.LinearLayout) bindings[49]
                , (android.widget.LinearLayout) bindings[52]
                , (android.widget.LinearLayout) bindings[47]
                , (com.zentarex.yj.widget.gestureview.GestureFrameView) bindings[33]
                , (com.zentarex.yj.live.view.GiftItemView) bindings[54]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
                , (com.tencent.rtmp.ui.TXCloudVideoView) bindings[24]
                , (android.widget.RelativeLayout) bindings[0]
                , (android.widget.RelativeLayout) bindings[34]
                , (com.norvonor.widget.CusImageView) bindings[13]
                , (android.widget.ImageView) bindings[21]
                , (android.widget.ImageView) bindings[29]
                , (com.tencent.liteav.demo.liveroom.ui.TXVideoView2) bindings[26]
                , (android.widget.LinearLayout) bindings[12]
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[37]
                , (com.norvonor.widget.MarqueeLayout) bindings[31]
                , (android.widget.LinearLayout) bindings[41]
                , (android.widget.ImageView) bindings[28]
                , (com.tencent.liteav.demo.liveroom.ui.TXVideoView2) bindings[27]
                , (com.norvonor.widget.AutoToolbar) bindings[25]
                , (com.norvonor.widget.AutoToolbar) bindings[23]
                , (android.widget.TextView) bindings[45]
                , (android.widget.TextView) bindings[51]
                , (android.widget.TextView) bindings[53]
                , (com.norvonor.widget.TimerText) bindings[46]
                , (android.widget.TextView) bindings[44]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[32]
                , (android.widget.TextView) bindings[36]
                );
        // Each view taken from the bindings array has its tag reset to null once it is stored.
        // setRootTag then records this binding on the root view.
        this.backImage.setTag(null);
        this.frameContainer.setTag(null);
        this.giftImage.setTag(null);
        this.topBar.setTag(null);
        this.coverView.setTag(null);
        this.panelLayout.setTag(null);
        // Fields declared in this class can only be assigned after the superclass call. Each cast
        // must match the view type actually at that slot, or construction fails with
        // ClassCastException.
        this.liveCoverImage = (android.widget.ImageView) bindings[10];
        this.liveCoverImage.setTag(null);
        this.backButton = (android.widget.ImageView) bindings[14];
        this.backButton.setTag(null);
        this.tagText = (com.norvonor.widget.TagTextView) bindings[16];
        this.tagText.setTag(null);
        this.micLayout = (android.widget.LinearLayout) bindings[17];
        this.micLayout.setTag(null);
        this.amountText = (android.widget.TextView) bindings[18];
        this.amountText.setTag(null);
        this.depositFrame = (android.widget.FrameLayout) bindings[19];
        this.depositFrame.setTag(null);
        this.avatarView = (com.norvonor.widget.DecorHeadView) bindings[2];
        this.avatarView.setTag(null);
        this.statusText2 = (com.norvonor.widget.ShapeText) bindings[20];
        this.statusText2.setTag(null);
        this.officialText = (android.widget.TextView) bindings[3];
        this.officialText.setTag(null);
        this.userNameText = (android.widget.TextView) bindings[4];
        this.userNameText.setTag(null);
        this.followButton = (android.widget.TextView) bindings[5];
        this.followButton.setTag(null);
        this.giftButton = (android.widget.ImageView) bindings[7];
        this.giftButton.setTag(null);
        this.linkMicButton = (android.widget.ImageView) bindings[8];
        this.linkMicButton.setTag(null);
        this.chatButton = (android.widget.ImageView) bindings[9];
        this.chatButton.setTag(null);
        this.dutchText.setTag(null);
        setRootTag(root);
        // Requests a first bind right away, so the views get their default values even before a
        // view model is set.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x2000 rather than OR-ing it in. Every group mask in executeBindings
     * includes 0x2000, so the next pass recomputes and rewrites every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    /**
     * Reports pending work while any dirty bit is set; only executeBindings clears the bits.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 28, the view model, is accepted. Any other id returns false and leaves the
     * binding unchanged; a value of the wrong type fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (28 == variableId) {
            setViewModel((com.zentarex.yj.live.dutch.DutchRoomViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x400 is part of every group mask. So a new model, or null, makes the next pass reread
     * all LiveData, move observer registrations to the new instances and rebind every listener.
     */
    public void setViewModel(@Nullable com.zentarex.yj.live.dutch.DutchRoomViewModel ViewModel) {
        this.dutchModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x400L;
        }
        // Tells listeners on this binding that property 28 changed, then schedules the rebind.
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    /**
     * Called when a registered observable changes. localFieldId is the id used with
     * updateLiveDataRegistration or updateRegistration in executeBindings: 0 depositInfo, 1
     * auctionBean, 2 hasAuction, 3 hasLinkMic, 4 liveBean, 5 the held FollowModel, 6 anchorSide, 7
     * depositSufficient, 8 linkMicCount, 9 followState. A true return lets the base class request
     * a rebind; ids outside 0 to 9 return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onDepositChanged((StateLiveData<DutchDepositInfo>) object, fieldId);
        case 1 :
            return onAuctionChanged((StateLiveData<AuctionBean>) object, fieldId);
        case 2 :
            return onLiveFlagChanged((LiveData<Boolean>) object, fieldId);
        case 3 :
            return onStatusChanged((LiveData<Boolean>) object, fieldId);
        case 4 :
            return onLiveBeanChanged((StateLiveData<LiveBean>) object, fieldId);
        case 5 :
            return onFollowModelChanged((FollowModel) object, fieldId);
        case 6 :
            return onAuctionFlagChanged((StateLiveData<Boolean>) object, fieldId);
        case 7 :
            return onSecondaryFlagChanged((LiveData<Boolean>) object, fieldId);
        case 8 :
            return onCountChanged((StateLiveData<Integer>) object, fieldId);
        case 9 :
            return onFollowDataChanged((LiveData<FollowModel>) object, fieldId);
        }
        return false;
    }
    /**
     * LiveData changes arrive as BR._all, which sets this field's single bit (0x1 here). Any other
     * field id is ignored and returns false. The handlers below follow the same pattern, each with
     * the next bit.
     */
    public final boolean onDepositChanged(StateLiveData<DutchDepositInfo> object, int fieldId) {
        if (fieldId == com.zentarex.yj.BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onAuctionChanged(StateLiveData<AuctionBean> object, int fieldId) {
        if (fieldId == com.zentarex.yj.BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onLiveFlagChanged(LiveData<Boolean> object, int fieldId) {
        if (fieldId == com.zentarex.yj.BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onStatusChanged(LiveData<Boolean> object, int fieldId) {
        if (fieldId == com.zentarex.yj.BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onLiveBeanChanged(StateLiveData<LiveBean> object, int fieldId) {
        if (fieldId == com.zentarex.yj.BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Unlike the LiveData handlers, this one observes the FollowModel object itself. Single
     * property changes can therefore set narrower bits than 0x20, which marks every follow value
     * stale.
     */
    public final boolean onFollowModelChanged(FollowModel object, int fieldId) {
        if (fieldId == com.zentarex.yj.BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        // property that drives the unfollow-button state
        else if (fieldId == 26) {
            // Worked case: property 26 changes, so 0x800 is set. executeBindings then rereads
            // followState (mask 0x3e20) and isUnfollowBtn (0x2e20), but skips getString2 (0x3620)
            // and isFollowAble (0x2620), so only setActivated runs on followButton.
            synchronized(this) {
                    dirtyFlags |= 0x800L;
            }
            return true;
        }
        // property that drives the follow-button text
        else if (fieldId == 23) {
            synchronized(this) {
                    dirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onAuctionFlagChanged(StateLiveData<Boolean> object, int fieldId) {
        if (fieldId == com.zentarex.yj.BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSecondaryFlagChanged(LiveData<Boolean> object, int fieldId) {
        if (fieldId == com.zentarex.yj.BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onCountChanged(StateLiveData<Integer> object, int fieldId) {
        if (fieldId == com.zentarex.yj.BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    public final boolean onFollowDataChanged(LiveData<FollowModel> object, int fieldId) {
        if (fieldId == com.zentarex.yj.BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Computes values only for the groups whose bits are dirty, then writes to views under the
     * same masks. A view is therefore only written from values computed in this pass; a skipped
     * group's locals stay null or false and are never used.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing happen under the lock. A change that arrives while views are being
        // written sets fresh bits and triggers another pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once into a local, so the whole pass works with one model even if setViewModel runs
        // meanwhile.
        DutchRoomViewModel dutchModel = this.dutchModel;
        LiveData<DutchDepositInfo> dutchModelDepositInfo = null;
        DutchDepositInfo dutchModelDepositInfoValue = null;
        String dutchModelDepositInfoAmtStr = null;
        LiveData<AuctionBean> dutchModelAuctionBean = null;
        AuctionBean dutchModelAuctionBeanValue = null;
        String dutchModelAuctionBeanGoodsImg = null;
        String dutchModelAuctionBeanGoodsName = null;
        String dutchModelAuctionBeanCurPriceStr = null;
        View.OnClickListener dutchModelCloseClickJavaLangObjectViewVoid = null;
        View.OnClickListener dutchModelAnchorClickJavaLangObjectViewVoid = null;
        View.OnClickListener dutchModelExitClickJavaLangObjectViewVoid = null;
        AuthClickListener dutchModelDepositAccountClickJavaLangObjectViewVoid = null;
        View.OnClickListener dutchModelLinkMicClickJavaLangObjectViewVoid = null;
        View.OnClickListener dutchModelOrderDetailClickJavaLangObjectViewVoid = null;
        AuthClickListener dutchModelAuthPreviewClickJavaLangObjectViewVoid = null;
        AuthClickListener dutchModelDealClickJavaLangObjectViewVoid = null;
        View.OnClickListener dutchModelFrameClickJavaLangObjectViewVoid = null;
        SyncClicker dutchModelSyncClickerSyncClicker = null;
        View.OnClickListener dutchModelDetailClickJavaLangObjectViewVoid = null;
        View.OnClickListener dutchModelAuctionDetailClickJavaLangObjectViewVoid = null;
        LiveData<Boolean> dutchModelHasAuction = null;
        boolean dutchModelHasAuctionValue = false;
        LiveData<Boolean> dutchModelHasLinkMic = null;
        boolean dutchModelHasLinkMicValue = false;
        LiveData<LiveBean> dutchModelLiveBean = null;
        LiveBean dutchModelLiveBeanValue = null;
        boolean dutchModelIsOfficialLive = false;
        String dutchModelLiveBeanUserImg = null;
        String dutchModelLiveBeanUserName = null;
        LiveData<Boolean> dutchModelAnchorSide = null;
        boolean dutchModelAnchorSideValue = false;
        boolean dutchModelAnchorSideBooleanFalse = false;
        LiveData<Boolean> dutchModelDepositSufficient = null;
        boolean dutchModelDepositSufficientValue = false;
        LiveData<Integer> dutchModelLinkMicCount = null;
        String dutchModelLinkMicCountString = null;
        LiveData<FollowModel> dutchModelFollowState = null;
        FollowModel followModelValue = null;
        boolean followModelIsUnfollowBtn = false;
        String followModelString2 = null;
        boolean followModelFollowAble = false;

        // 0x3fff covers every defined bit, from 0x1 through 0x2000.
        if ((dirtyFlags & 0x3fffL) != 0) {


            // 0x2401 means full invalidation, a new model, or a deposit change on local field 0.
            if ((dirtyFlags & 0x2401L) != 0) {

                    if (dutchModel != null) {
                        // read dutchModel.depositInfo
                        dutchModelDepositInfo = dutchModel.getDepositInfo();
                    }
                    // Registers the current LiveData as local field 0 in place of any earlier one,
                    // so observation follows the model. With a null model, null is passed and the
                    // slot is unregistered.
                    updateLiveDataRegistration(0, dutchModelDepositInfo);


                    if (dutchModelDepositInfo != null) {
                        dutchModelDepositInfoValue = dutchModelDepositInfo.getValue();
                    }


                    // If the model, the LiveData or its value is null, the amount string stays
                    // null and amountText is given null text.
                    if (dutchModelDepositInfoValue != null) {
                        dutchModelDepositInfoAmtStr = dutchModelDepositInfoValue.getAmtStr();
                    }
            }
            if ((dirtyFlags & 0x2402L) != 0) {

                    if (dutchModel != null) {
                        // read dutchModel.auctionBean
                        dutchModelAuctionBean = dutchModel.getAuctionBean();
                    }
                    updateLiveDataRegistration(1, dutchModelAuctionBean);


                    if (dutchModelAuctionBean != null) {
                        dutchModelAuctionBeanValue = dutchModelAuctionBean.getValue();
                    }


                    if (dutchModelAuctionBeanValue != null) {
                        dutchModelAuctionBeanGoodsImg = dutchModelAuctionBeanValue.getGoodsImg();
                        dutchModelAuctionBeanGoodsName = dutchModelAuctionBeanValue.getGoodsName();
                        dutchModelAuctionBeanCurPriceStr = dutchModelAuctionBeanValue.getCurPriceStr();
                    }
            }
            // Listeners are refreshed only on a new model or a full invalidation, because they are
            // not observed. Changing a listener inside the same model has no effect until one of
            // those happens.
            if ((dirtyFlags & 0x2400L) != 0) {


                if (dutchModel != null) {
                    dutchModelCloseClickJavaLangObjectViewVoid = dutchModel.getCloseClick();
                    dutchModelAnchorClickJavaLangObjectViewVoid = dutchModel.getAnchorClick();
                    dutchModelExitClickJavaLangObjectViewVoid = dutchModel.getExitClick();
                    dutchModelDepositAccountClickJavaLangObjectViewVoid = dutchModel.getDepositAccountClick();
                    dutchModelLinkMicClickJavaLangObjectViewVoid = dutchModel.getLinkMicClick();
                    dutchModelOrderDetailClickJavaLangObjectViewVoid = dutchModel.getOrderDetailClick();
                    dutchModelAuthPreviewClickJavaLangObjectViewVoid = dutchModel.getAuthPreviewClick();
                    dutchModelDealClickJavaLangObjectViewVoid = dutchModel.getDealClick();
                    // getDebugClick supplies the variable that frameContainer receives below.
                    dutchModelFrameClickJavaLangObjectViewVoid = dutchModel.getDebugClick();
                    dutchModelSyncClickerSyncClicker = dutchModel.getSyncClicker();
                    dutchModelDetailClickJavaLangObjectViewVoid = dutchModel.getDetailClick();
                    dutchModelAuctionDetailClickJavaLangObjectViewVoid = dutchModel.getAuctionDetailClick();
                }
            }
            if ((dirtyFlags & 0x2404L) != 0) {

                    if (dutchModel != null) {
                        // read dutchModel.hasAuction
                        dutchModelHasAuction = dutchModel.getHasAuction();
                    }
                    updateLiveDataRegistration(2, dutchModelHasAuction);
                    // safeUnbox turns a missing LiveData or a null value into false.
                    dutchModelHasAuctionValue = ViewDataBinding.safeUnbox(dutchModelHasAuction != null ? dutchModelHasAuction.getValue() : null);
            }
            if ((dirtyFlags & 0x2408L) != 0) {

                    if (dutchModel != null) {
                        // read dutchModel.hasLinkMic
                        dutchModelHasLinkMic = dutchModel.getHasLinkMic();
                    }
                    updateLiveDataRegistration(3, dutchModelHasLinkMic);
                    dutchModelHasLinkMicValue = ViewDataBinding.safeUnbox(dutchModelHasLinkMic != null ? dutchModelHasLinkMic.getValue() : null);
            }
            if ((dirtyFlags & 0x2410L) != 0) {

                    if (dutchModel != null) {
                        // read dutchModel.liveBean
                        dutchModelLiveBean = dutchModel.getLiveBean();
                    }
                    updateLiveDataRegistration(4, dutchModelLiveBean);


                    if (dutchModelLiveBean != null) {
                        dutchModelLiveBeanValue = dutchModelLiveBean.getValue();
                    }


                    if (dutchModelLiveBeanValue != null) {
                        dutchModelIsOfficialLive = dutchModelLiveBeanValue.isOfficialLive();
                        dutchModelLiveBeanUserImg = dutchModelLiveBeanValue.getUserImg();
                        dutchModelLiveBeanUserName = dutchModelLiveBeanValue.getUserName();
                    }
            }
            if ((dirtyFlags & 0x2440L) != 0) {

                    if (dutchModel != null) {
                        // read dutchModel.anchorSide
                        dutchModelAnchorSide = dutchModel.getAnchorSide();
                    }
                    updateLiveDataRegistration(6, dutchModelAnchorSide);
                    dutchModelAnchorSideValue = ViewDataBinding.safeUnbox(dutchModelAnchorSide != null ? dutchModelAnchorSide.getValue() : null);
                    // Inverse of anchorSide, used for chatButton. Example: anchorSide true gives
                    // liveCoverImage true and chatButton false.
                    dutchModelAnchorSideBooleanFalse = ViewDataBinding.safeUnbox(Boolean.valueOf(!dutchModelAnchorSideValue));
            }
            if ((dirtyFlags & 0x2480L) != 0) {

                    if (dutchModel != null) {
                        // read dutchModel.depositSufficient
                        dutchModelDepositSufficient = dutchModel.getDepositSufficient();
                    }
                    updateLiveDataRegistration(7, dutchModelDepositSufficient);
                    dutchModelDepositSufficientValue = ViewDataBinding.safeUnbox(dutchModelDepositSufficient != null ? dutchModelDepositSufficient.getValue() : null);
            }
            if ((dirtyFlags & 0x2500L) != 0) {

                    if (dutchModel != null) {
                        // read dutchModel.linkMicCount
                        dutchModelLinkMicCount = dutchModel.getLinkMicCount();
                    }
                    updateLiveDataRegistration(8, dutchModelLinkMicCount);
                    // Example: a value of 3 gives "3"; a null LiveData or null value gives "0".
                    dutchModelLinkMicCountString = "" + String.valueOf(ViewDataBinding.safeUnbox(dutchModelLinkMicCount != null ? dutchModelLinkMicCount.getValue() : null));
            }
            // 0x3e20 combines the FollowModel bits 0x20, 0x800 and 0x1000 with followState
            // (0x200), the model and invalidation. Each follow value depends on both the LiveData
            // and the object it currently holds.
            if ((dirtyFlags & 0x3e20L) != 0) {

                    if (dutchModel != null) {
                        // read dutchModel.followState
                        dutchModelFollowState = dutchModel.getFollowState();
                    }
                    updateLiveDataRegistration(9, dutchModelFollowState);


                    if (dutchModelFollowState != null) {
                        followModelValue = dutchModelFollowState.getValue();
                    }

                    // Registers the held FollowModel as local field 5, so its property changes
                    // reach onFollowModelChanged. When followState emits a new object, the
                    // registration moves to that object.
                    updateRegistration(5, followModelValue);


                // Each property is read only under its own mask. 0x2e20 leaves out 0x1000 and
                // 0x3620 leaves out 0x800, so a text change does not recompute the activated
                // state, and the reverse.
                if((dirtyFlags & 0x2e20L) != 0) {
                    if(followModelValue != null) {
                        followModelIsUnfollowBtn = followModelValue.isUnfollowBtn();
                    }
                }
                if((dirtyFlags & 0x3620L) != 0) {
                    if(followModelValue != null) {
                        followModelString2 = followModelValue.getString2();
                    }
                }
                if((dirtyFlags & 0x2620L) != 0) {
                    if(followModelValue != null) {
                        followModelFollowAble = followModelValue.isFollowAble();
                    }
                }
            }
        }
        // With a null model, every listener variable is still null here, so each view receives a
        // null listener.
        if ((dirtyFlags & 0x2400L) != 0) {

            this.backImage.setOnClickListener(dutchModelCloseClickJavaLangObjectViewVoid);
            this.frameContainer.setOnClickListener(dutchModelFrameClickJavaLangObjectViewVoid);
            this.giftImage.setOnClickListener(dutchModelExitClickJavaLangObjectViewVoid);
            this.coverView.setOnClickListener(dutchModelAuctionDetailClickJavaLangObjectViewVoid);
            this.liveCoverImage.setOnClickListener(dutchModelCloseClickJavaLangObjectViewVoid);
            this.backButton.setOnClickListener(dutchModelAnchorClickJavaLangObjectViewVoid);
            this.tagText.setOnClickListener(dutchModelDealClickJavaLangObjectViewVoid);
            this.micLayout.setOnClickListener(dutchModelDepositAccountClickJavaLangObjectViewVoid);
            this.depositFrame.setOnClickListener(dutchModelOrderDetailClickJavaLangObjectViewVoid);
            this.followButton.setOnClickListener(dutchModelSyncClickerSyncClicker);
            this.giftButton.setOnClickListener(dutchModelDetailClickJavaLangObjectViewVoid);
            this.linkMicButton.setOnClickListener(dutchModelLinkMicClickJavaLangObjectViewVoid);
            this.chatButton.setOnClickListener(dutchModelAuthPreviewClickJavaLangObjectViewVoid);
        }
        // Cover image from the goods image, price on tagText, goods name on dutchText; with no
        // auction value, all three receive null.
        if ((dirtyFlags & 0x2402L) != 0) {

            BindingAdapters.setImageUrl(this.coverView, dutchModelAuctionBeanGoodsImg, null, null, null);
            BindingAdapters.setText(this.tagText, dutchModelAuctionBeanCurPriceStr);
            TextViewBindingAdapter.setText(this.dutchText, dutchModelAuctionBeanGoodsName);
        }
        if ((dirtyFlags & 0x2404L) != 0) {

            // A missing hasAuction LiveData or value passes false here.
            BindingAdapters.setVisGone(this.panelLayout, dutchModelHasAuctionValue);
        }
        if ((dirtyFlags & 0x2440L) != 0) {

            BindingAdapters.setVisGone(this.liveCoverImage, dutchModelAnchorSideValue);
            BindingAdapters.setVisGone(this.chatButton, dutchModelAnchorSideBooleanFalse);
        }
        if ((dirtyFlags & 0x2480L) != 0) {

            BindingAdapters.setVisGone(this.micLayout, dutchModelDepositSufficientValue);
        }
        if ((dirtyFlags & 0x2401L) != 0) {

            TextViewBindingAdapter.setText(this.amountText, dutchModelDepositInfoAmtStr);
        }
        if ((dirtyFlags & 0x2408L) != 0) {

            BindingAdapters.setVisGone(this.depositFrame, dutchModelHasLinkMicValue);
        }
        if ((dirtyFlags & 0x2410L) != 0) {

            BindingAdapters.setHeadAndDecor(this.avatarView, dutchModelLiveBeanUserImg, null);
            BindingAdapters.setVisGone(this.officialText, dutchModelIsOfficialLive);
            TextViewBindingAdapter.setText(this.userNameText, dutchModelLiveBeanUserName);
        }
        if ((dirtyFlags & 0x2500L) != 0) {

            TextViewBindingAdapter.setText(this.statusText2, dutchModelLinkMicCountString);
        }
        // The three writes that follow all target followButton under different masks, so each
        // FollowModel property change updates only its own aspect of the button.
        if ((dirtyFlags & 0x2620L) != 0) {

            BindingAdapters.setVisGone(this.followButton, followModelFollowAble);
        }
        if ((dirtyFlags & 0x2e20L) != 0) {

            BindingAdapters.setActivated(this.followButton, followModelIsUnfollowBtn);
        }
        if ((dirtyFlags & 0x3620L) != 0) {

            TextViewBindingAdapter.setText(this.followButton, followModelString2);
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
