/*
 * Binds act_user_center's header, counts, follow buttons and entry rows to a UserCenterViewModel2.
 * Three sources are observed: the personalInfo LiveData (slot 0), the market-products LiveData
 * (slot 1) and the follow model (slot 2). A change in any of them sets bit 0x1, setViewModel sets
 * 0x4 and invalidateAll sets 0x2. executeBindings rewrites every text and visibility when any bit
 * of 0x7 is set, but reassigns click listeners only for 0x2 or 0x4, so data changes never touch
 * the listeners. Views beyond the base class's fields are kept by their binding index.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zentarex.yj.usercenter.UserCenterViewModel2;

/**
 * Binding of act_user_center. The screen fills the tabs and the pager itself; the header shows the
 * avatar (which opens the photo or, while live, the room), nickname and slogan of the view model's
 * personalInfo and opens its detail; the live icon shows while the user is live and opens the room;
 * the owner's live entry (statsGrid) shows when the view model's showLiveEntry says. The fans and
 * follow counts open their lists; a visitor gets 关注 / 已关注 (the follow model's buttons) and 私信;
 * the entries (shop detail, shop, stall, live room, live records, expert) show as loadUser sets them.
 */
public class ActUserCenterBindingImpl extends GeneratedBindingBase {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Ids cover slots 5 to 11. Slots 1 to 4 and 12 to 31 are found through their binding tags
        // instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.zentarex.yj.R.id.app_bar_layout, 5);
        sViewsWithIds.put(com.zentarex.yj.R.id.id_name_layout, 6);
        sViewsWithIds.put(com.zentarex.yj.R.id.right, 7);
        sViewsWithIds.put(com.zentarex.yj.R.id.token_v, 8);
        sViewsWithIds.put(com.zentarex.yj.R.id.cell_frame, 9);
        sViewsWithIds.put(com.zentarex.yj.R.id.indicator, 10);
        sViewsWithIds.put(com.zentarex.yj.R.id.view_pager, 11);
    }

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slots 12 and 13 hold the nickname and slogan texts, both written from personalInfo.
     */
    @NonNull
    public final android.widget.TextView mboundView12;
    @NonNull
    public final android.widget.TextView mboundView13;
    // follow and chat, counts and the entries, by their binding_N index
    @NonNull
    public final View[] mboundViews = new View[32];

    public long mDirtyFlags = -1L;

    public ActUserCenterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 32 slots. mboundViews is sized to match so indices 14 to 31 can be used directly, which
        // leaves entries 0 to 13 of the array null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }

    public ActUserCenterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 3 matches the three registration slots used in executeBindings.
        super(bindingComponent, root, 3
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.GridLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[9]
            , (com.norvonor.widget.DecorHeadView) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (android.view.View) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (androidx.viewpager.widget.ViewPager) bindings[11]
            );
        this.headerLayout.setTag(null);
        this.statsGrid.setTag(null);
        this.headView.setTag(null);
        this.liveIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        // Only slots 14 to 31 go into the array; the lower slots are held in named fields.
        for (int i = 14; i < 32; i++) {
            this.mboundViews[i] = (View) bindings[i];
            this.mboundViews[i].setTag(null);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the invalidate bit and lies inside both masks, 0x7 and 0x6, so the first pass
            // writes all data and all listeners.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (com.zentarex.yj.BR.vm == variableId) {
            setViewModel((UserCenterViewModel2) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable UserCenterViewModel2 ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x4 is also in both masks, so setting a model, or null, rewrites every value and
            // every listener.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.zentarex.yj.BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // All three slots set the same bit, whatever fieldId reports, so one change redoes the
        // whole data block. For example, a follow toggle in slot 2 also rereads the nickname and
        // counts.
        if (localFieldId <= 2) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock lets changes made during this pass set bits for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UserCenterViewModel2 vm = this.viewModel;
        com.zentarex.yj.common.bean.PersonalInfo info = null;
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.lifecycle.MutableLiveData<com.zentarex.yj.common.bean.PersonalInfo> personalInfo = vm != null ? vm.getPersonalInfo() : null;
            // Registering the current LiveData, or null, moves the observer off any earlier
            // model's LiveData.
            updateLiveDataRegistration(0, personalInfo);
            // info stays null when either the model or its value is missing; every info-based row
            // below then gets false or null text.
            info = personalInfo != null ? personalInfo.getValue() : null;
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, info != null ? info.getNickname() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, info != null ? info.slogan : null);
            BindingAdapters.setHeadAndDecor(this.headView, info != null ? info.getAvatar() : null, null);
            // read when the profile arrives: loadUser sets these flags with it
            BindingAdapters.setVisGone(this.liveIcon, info != null && info.getLiveStatus() == 1);
            // These ObservableFields are read with get() but not registered. Their new values
            // reach the views only on a pass caused by one of the three sources or by a model
            // change.
            BindingAdapters.setVisGone(this.statsGrid, vm != null && Boolean.TRUE.equals(vm.getShowLiveEntry().get()));
            com.zentarex.yj.common.bean.ugc.FollowModel follow = vm != null ? vm.getFollowModel().get() : null;
            // Slot 2 watches the FollowModel itself, so a change to it reruns this block and
            // updates the two follow buttons in slots 14 and 15.
            updateRegistration(2, follow);
            BindingAdapters.setVisGone(mboundViews[14], follow != null && follow.isFollowedBtn());
            BindingAdapters.setVisGone(mboundViews[15], follow != null && follow.isUnfollowBtn());
            BindingAdapters.setVisGone(mboundViews[16], info != null && Boolean.TRUE.equals(vm.getShowFocusEntry().get()));
            BindingAdapters.setVisGone(mboundViews[17], info != null && info.shopLevel != null);
            // Concatenating with "" turns the number into text, so 12 becomes "12"; with no info
            // the text is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText((android.widget.TextView) mboundViews[19], info != null ? "" + info.getFansNum() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText((android.widget.TextView) mboundViews[21], info != null ? "" + info.followNum : null);
            String auctionCount = vm != null ? vm.getAuctionCountText().get() : null;
            // Slot 22 shows only for a non-empty count text; null or "" gives false. Slot 24 gets
            // the same text.
            BindingAdapters.setVisGone(mboundViews[22], auctionCount != null && !auctionCount.isEmpty());
            androidx.databinding.adapters.TextViewBindingAdapter.setText((android.widget.TextView) mboundViews[23], vm != null ? vm.getShopLabel().get() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText((android.widget.TextView) mboundViews[24], auctionCount);
            androidx.lifecycle.MutableLiveData<Boolean> market = vm != null ? vm.getHasMarketProducts() : null;
            updateLiveDataRegistration(1, market);
            // Boolean.TRUE.equals treats a null LiveData value as false.
            BindingAdapters.setVisGone(mboundViews[25], market != null && Boolean.TRUE.equals(market.getValue()));
            androidx.databinding.adapters.TextViewBindingAdapter.setText((android.widget.TextView) mboundViews[26], vm != null ? vm.getMarketLabel().get() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText((android.widget.TextView) mboundViews[27], vm != null ? vm.getMarketCountText().get() : null);
            BindingAdapters.setVisGone(mboundViews[28], vm != null && Boolean.TRUE.equals(vm.isOffline().get()));
            androidx.databinding.adapters.TextViewBindingAdapter.setText((android.widget.TextView) mboundViews[29], vm != null ? vm.getLiveTip().get() : null);
            BindingAdapters.setVisGone(mboundViews[30], vm != null && Boolean.TRUE.equals(vm.getHasLiveRecords().get()));
            BindingAdapters.setVisGone(mboundViews[31], info != null && info.isTheExpert());
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Listeners are set only when the model is new or everything is invalidated; a null
            // model clears them all.
            this.headerLayout.setOnClickListener(vm != null ? vm.getOnDetailClick() : null);
            this.headView.setOnClickListener(vm != null ? vm.getOnPhotoSetClick() : null);
            this.liveIcon.setOnClickListener(vm != null ? vm.getOnAuctionLiveClick() : null);
            mboundViews[14].setOnClickListener(vm != null ? vm.getOnFollowToggleClick() : null);
            mboundViews[15].setOnClickListener(vm != null ? vm.getOnFollowToggleClick() : null);
            mboundViews[16].setOnClickListener(vm != null ? vm.getOnPrimaryAuthClick() : null);
            mboundViews[17].setOnClickListener(vm != null ? vm.getOnShopDetailClick() : null);
            mboundViews[18].setOnClickListener(vm != null ? vm.getOnFollowingClick() : null);
            mboundViews[20].setOnClickListener(vm != null ? vm.getOnFansClick() : null);
            mboundViews[22].setOnClickListener(vm != null ? vm.getOnUserShopClick() : null);
            mboundViews[25].setOnClickListener(vm != null ? vm.getOnMallClick() : null);
            mboundViews[28].setOnClickListener(vm != null ? vm.getOnLiveRoomClick() : null);
            mboundViews[30].setOnClickListener(vm != null ? vm.getOnLiveRecordClick() : null);
            mboundViews[31].setOnClickListener(vm != null ? vm.getOnExpertDetailClick() : null);
        }
    }
}
