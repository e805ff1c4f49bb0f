/*
 * Binds a screen layout to a FenXiaoViewModel. It maps the inflated views into fields, watches
 * five observables of the view model and pushes their values into the views. Changes arrive
 * through setViewModel or onFieldChange, which only set bits in mDirtyFlags under the object lock
 * and request a rebind. executeBindings later takes and clears those bits and refreshes just the
 * views they select. The radio group is two-way: executeBindings checks the button matching
 * sortOption, and radioCheckedListener writes the user's choice back into sortOption.
 */
package com.chuanglan.shanyan_sdk;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FenxiaoHomeBinding extends DistributionListBinding {

    /**
     * Passed to mapBindings as null, so no included sub-layouts are mapped.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Views found only by id go to fixed slots 14 to 18 of the bindings array; slots 0 to 13 are
     * the views carrying binding tags, which the constructor clears after mapping.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zentarex.yj.R.id.app_bar_layout, 14);
        sViewsWithIds.put(com.zentarex.yj.R.id.id_name_layout, 15);
        sViewsWithIds.put(com.zentarex.yj.R.id.swipe, 16);
        sViewsWithIds.put(com.zentarex.yj.R.id.recycler, 17);
        sViewsWithIds.put(com.zentarex.yj.R.id.bn_top, 18);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.LinearLayout addressLayout;
    @NonNull
    public final android.widget.TextView statusText;
    @NonNull
    public final android.widget.ImageView levelIcon;
    @NonNull
    public final android.widget.TextView manageText;
    @NonNull
    public final android.widget.ImageView badgeIcon;
    @NonNull
    public final android.widget.TextView nicknameText;
    @NonNull
    public final android.widget.TextView depositText;
    @NonNull
    public final android.widget.TextView auctionCountText;
    @NonNull
    public final com.norvonor.widget.ShapeText vipButton;
    @NonNull
    public final android.widget.RadioGroup radioGroup;
    /**
     * When the checked button changes, the new id is written into viewModel.sortOption. viewModel
     * is read when the callback fires, not when the listener is built, so the listener follows
     * later setViewModel calls.
     */
    public androidx.databinding.InverseBindingListener radioCheckedListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.sortOption.get()
            //         is viewModel.sortOption.set((java.lang.Integer) callbackArg_0)
            int callbackArg_0 = getRadioGroup(FenxiaoHomeBinding.this).getCheckedRadioButtonId();
            // localize variables for thread safety
            // viewModel
            com.zentarex.yj.auction.fenxiao.FenXiaoViewModel viewModel = FenxiaoHomeBinding.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.sortOption
            androidx.databinding.ObservableField<java.lang.Integer> viewModelSortOption = null;
            // viewModel.sortOption != null
            boolean viewModelSortOptionJavaLangObjectNull = false;

            // A tap before a view model is set, or while its sortOption is null, ends here and the
            // choice is dropped.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelSortOption = viewModel.getSortOption();

                viewModelSortOptionJavaLangObjectNull = (viewModelSortOption) != (null);
                if (viewModelSortOptionJavaLangObjectNull) {

                    // Setting the field notifies its observers, this binding among them through
                    // local id 1. Bit 0x2 is then set, and the next pass re-applies the same id
                    // through setCheckedButton.
                    viewModelSortOption.set(((int) (callbackArg_0)));
                }
            }
        }
    };
    // Dirty bits: 0x1-0x10 observed view-model fields, 0x20 view model, 0x40 all bindings
    public long mDirtyFlags = -1L;

    /**
     * mapBindings walks the view tree under root into a 19-slot array (slots 0 to 18), which the
     * constructor below unpacks by index.
     */
    public FenxiaoHomeBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    // Gives the inverse binding listener access to the radio group
    public static android.widget.RadioGroup getRadioGroup(FenxiaoHomeBinding binding) {
        return binding.radioGroup;
    }

    public FenxiaoHomeBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // 5 is the number of observed local fields, matching ids 0 to 4 in onFieldChange. The
        // other arguments are inherited views taken from fixed slots, so these slot numbers must
        // agree with sViewsWithIds and the tagged views.
        super(bindingComponent, root, 5, ((com.google.android.material.appbar.AppBarLayout) bindings[14]), ((android.widget.ImageView) bindings[18]), ((android.widget.RadioButton) bindings[8]), ((android.widget.RadioButton) bindings[9]), ((com.norvonor.widget.DecorHeadView) bindings[1]), ((android.widget.LinearLayout) bindings[15]), ((androidx.recyclerview.widget.RecyclerView) bindings[17]), ((androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[16])
        );
        // Tags are cleared once mapping is done so the views no longer carry the binding tags used
        // to find them.
        this.radioFirst.setTag(null);
        this.radioSecond.setTag(null);
        this.headView.setTag(null);
        this.rootLayout = ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]);
        this.rootLayout.setTag(null);
        this.addressLayout = ((android.widget.LinearLayout) bindings[10]);
        this.addressLayout.setTag(null);
        this.statusText = ((android.widget.TextView) bindings[11]);
        this.statusText.setTag(null);
        this.levelIcon = ((android.widget.ImageView) bindings[12]);
        this.levelIcon.setTag(null);
        this.manageText = ((android.widget.TextView) bindings[13]);
        this.manageText.setTag(null);
        this.badgeIcon = ((android.widget.ImageView) bindings[2]);
        this.badgeIcon.setTag(null);
        this.nicknameText = ((android.widget.TextView) bindings[3]);
        this.nicknameText.setTag(null);
        this.depositText = ((android.widget.TextView) bindings[4]);
        this.depositText.setTag(null);
        this.auctionCountText = ((android.widget.TextView) bindings[5]);
        this.auctionCountText.setTag(null);
        this.vipButton = ((com.norvonor.widget.ShapeText) bindings[6]);
        this.vipButton.setTag(null);
        this.radioGroup = ((android.widget.RadioGroup) bindings[7]);
        this.radioGroup.setTag(null);
        // setRootTag stores this binding on the root view so it can be looked up from that view;
        // invalidateAll then schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x40 is part of every mask tested in executeBindings, so the next pass reads every value and
     * also attaches the radio group listener.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * Any set bit counts as pending work, including the all-ones starting value of mDirtyFlags.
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
     * Only variable id 28 is taken, cast to the view model; any other id returns false so the
     * caller knows the variable does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (28 == variableId) {
            setViewModel((com.zentarex.yj.auction.fenxiao.FenXiaoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x20 is in every mask in executeBindings, so a new view model re-reads and re-registers
     * all five observables and reattaches the click listeners. Registration waits for that pass
     * rather than happening here.
     */
    public void setViewModel(@Nullable com.zentarex.yj.auction.fenxiao.FenXiaoViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    /**
     * The local ids follow the registrations in executeBindings: 0 sortIcon, 1 sortOption, 2
     * sortOpen, 3 the personal-info LiveData, 4 filterActive. A true result makes the base class
     * request a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onCountChanged((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onCheckedIdChanged((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onSelectedChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onUserInfoChanged((androidx.lifecycle.MutableLiveData<com.zentarex.yj.common.bean.PersonalInfo>) object, fieldId);
            case 4 :
                return onExpandedChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 signals a change of the whole observable value; only then is bit 0x1 set,
     * refreshing the sortIcon image, and other field ids return false. The next three handlers
     * follow the same shape with bits 0x2, 0x4 and 0x10.
     */
    public final boolean onCountChanged(androidx.databinding.ObservableField<java.lang.Integer> viewModelSortIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onCheckedIdChanged(androidx.databinding.ObservableField<java.lang.Integer> viewModelSortOption, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSelectedChanged(androidx.databinding.ObservableField<java.lang.Boolean> viewModelSortOpen, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * A new LiveData value also arrives with fieldId 0 and sets 0x8, which refreshes avatar,
     * frame, nickname, deposit and auction count together.
     */
    public final boolean onUserInfoChanged(androidx.lifecycle.MutableLiveData<com.zentarex.yj.common.bean.PersonalInfo> viewModelUserInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onExpandedChanged(androidx.databinding.ObservableField<java.lang.Boolean> viewModelFilterActive, int fieldId) {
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
        // Bits are copied and cleared under the lock, so a change arriving while views update sets
        // fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The locals keep their null, zero or false defaults when the view model or a field is
        // null, and those defaults are what the views then receive.
        com.zentarex.yj.auction.fenxiao.FenXiaoViewModel viewModel = this.viewModel;
        android.view.View.OnClickListener viewModelEmptyClick = null;
        java.lang.String viewModelHeadFrame = null;
        android.view.View.OnClickListener viewModelPriceClick = null;
        android.view.View.OnClickListener viewModelFilterClick = null;
        int viewModelSortOption = 0;
        java.lang.String viewModelUserInfoInfoAvatar = null;
        com.zentarex.yj.common.listener.AuthClickListener viewModelAuthClicker = null;
        int viewModelSortIcon = 0;
        java.lang.String viewModelUserInfoAuctionCnt = null;
        android.view.View.OnClickListener viewModelSortClick = null;
        java.lang.String viewModelUserInfoInfoNickname = null;
        boolean viewModelFilterActive = false;
        int viewModelLiveIcon = 0;
        boolean viewModelSortOpen = false;
        java.lang.String viewModelUserInfoInfoSecureDepositStr = null;

        // Each inner block reads only what its own mask selects; because 0x20 and 0x40 sit in
        // every mask, a new view model or a full invalidate re-reads everything.
        if ((dirtyFlags & 0x7fL) != 0) {
            if (((dirtyFlags & 0x61L) != 0)) {
                androidx.databinding.ObservableField<java.lang.Integer> viewModelSortIconField = null;
                if (viewModel != null) {
                    // read viewModel.sortIcon
                    viewModelSortIconField = viewModel.getSortIcon();
                }
                // Registering under id 0 replaces the observable registered there before, so
                // switching view models stops updates from the old sortIcon; a null field just
                // unregisters it.
                updateRegistration(0, viewModelSortIconField);
                // read viewModel.sortIcon.get()
                viewModelSortIcon = safeUnbox(viewModelSortIconField != null ? viewModelSortIconField.get() : null);
            }
            if (((dirtyFlags & 0x62L) != 0)) {
                androidx.databinding.ObservableField<java.lang.Integer> viewModelSortOptionField = null;
                if (viewModel != null) {
                    // read viewModel.sortOption
                    viewModelSortOptionField = viewModel.getSortOption();
                }
                updateRegistration(1, viewModelSortOptionField);
                // read viewModel.sortOption.get()
                viewModelSortOption = safeUnbox(viewModelSortOptionField != null ? viewModelSortOptionField.get() : null);
            }
            // Click listeners and liveIcon are plain getters with no observation, so they change
            // only when the view model is replaced or everything is invalidated.
            if (((dirtyFlags & 0x60L) != 0)) {
                if (viewModel != null) {
                    // read viewModel.emptyClick
                    viewModelEmptyClick = viewModel.getEmptyClick();
                    // read viewModel.priceClick
                    viewModelPriceClick = viewModel.getPriceClick();
                    // read viewModel.filterClick
                    viewModelFilterClick = viewModel.getFilterClick();
                    // read viewModel.sortClick
                    viewModelSortClick = viewModel.getSortClick();
                    // read viewModel.authClicker
                    viewModelAuthClicker = viewModel.getAuthClicker();
                    // read viewModel.liveIcon
                    viewModelLiveIcon = viewModel.getLiveIcon();
                }
            }
            if (((dirtyFlags & 0x64L) != 0)) {
                androidx.databinding.ObservableField<java.lang.Boolean> viewModelSortOpenField = null;
                if (viewModel != null) {
                    // read viewModel.sortOpen
                    viewModelSortOpenField = viewModel.getSortOpen();
                }
                updateRegistration(2, viewModelSortOpenField);
                // read viewModel.sortOpen.get()
                viewModelSortOpen = safeUnbox(viewModelSortOpenField != null ? viewModelSortOpenField.get() : null);
            }
            if (((dirtyFlags & 0x68L) != 0)) {
                // Being a LiveData, the personal info is registered with
                // updateLiveDataRegistration, and its changes reach onFieldChange as local id 3.
                androidx.lifecycle.LiveData viewModelUserInfo = null;
                if (viewModel != null) {
                    // read viewModel.userInfo
                    viewModelUserInfo = viewModel.getPersonalInfo();
                }
                updateLiveDataRegistration(3, viewModelUserInfo);

                com.zentarex.yj.common.bean.PersonalInfo viewModelUserInfoInfo = null;
                if (viewModelUserInfo != null) {
                    // read viewModel.userInfo.info
                    viewModelUserInfoInfo = (com.zentarex.yj.common.bean.PersonalInfo) viewModelUserInfo.getValue();
                }

                // auctionCnt is an int joined to an empty string, so 12 becomes "12" and missing
                // info still shows "0" instead of empty text.
                com.zentarex.yj.common.bean.user.ShopLevelInfo viewModelUserInfoInfoShopLevel = null;
                int viewModelUserInfoRecruit = 0;
                if (viewModelUserInfoInfo != null) {
                    // read viewModel.userInfo.info.shopLevel
                    viewModelUserInfoInfoShopLevel = viewModelUserInfoInfo.shopLevel;
                    // read viewModel.userInfo.info.nickname
                    viewModelUserInfoInfoNickname = viewModelUserInfoInfo.getNickname();
                    // read viewModel.userInfo.info.secureDepositStr
                    viewModelUserInfoInfoSecureDepositStr = viewModelUserInfoInfo.getSecureDepositStr();
                    // read viewModel.userInfo.info.auctionCnt
                    viewModelUserInfoRecruit = viewModelUserInfoInfo.auctionCnt;
                    // read viewModel.userInfo.info.avatar
                    viewModelUserInfoInfoAvatar = viewModelUserInfoInfo.getAvatar();
                }

                // The frame stays null whenever the info has no shop level, even if an avatar is
                // present.
                if (viewModelUserInfoInfoShopLevel != null) {
                    // read viewModel.userInfo.info.shopLevel.frame
                    viewModelHeadFrame = viewModelUserInfoInfoShopLevel.getFrame();
                }

                // read (viewModel.userInfo.info.auctionCnt)
                viewModelUserInfoAuctionCnt = "" + viewModelUserInfoRecruit;
            }
            if (((dirtyFlags & 0x70L) != 0)) {
                androidx.databinding.ObservableField<java.lang.Boolean> viewModelFilterActiveField = null;
                if (viewModel != null) {
                    // read viewModel.filterActive
                    viewModelFilterActiveField = viewModel.getFilterActive();
                }
                updateRegistration(4, viewModelFilterActiveField);
                // read viewModel.filterActive.get()
                viewModelFilterActive = safeUnbox(viewModelFilterActiveField != null ? viewModelFilterActiveField.get() : null);
            }
        }
        // Only a view-model change or a full invalidate reaches this block, matching when the
        // listeners were read; null listeners from a null view model clear earlier ones.
        if ((dirtyFlags & 0x60L) != 0) {
            this.radioFirst.setOnClickListener(viewModelSortClick);
            this.radioSecond.setOnClickListener(viewModelSortClick);
            this.headView.setOnClickListener(viewModelEmptyClick);
            this.addressLayout.setOnClickListener(viewModelPriceClick);
            this.manageText.setOnClickListener(viewModelFilterClick);
            BindingAdapters.setImageResource(this.badgeIcon, viewModelLiveIcon);
            this.vipButton.setOnClickListener(viewModelAuthClicker);
        }
        // Avatar and frame go to headView in one adapter call, so both refresh whenever the
        // personal info changes.
        if ((dirtyFlags & 0x68L) != 0) {
            BindingAdapters.setHeadAndDecor(this.headView, viewModelUserInfoInfoAvatar, viewModelHeadFrame);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nicknameText, viewModelUserInfoInfoNickname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.depositText, viewModelUserInfoInfoSecureDepositStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.auctionCountText, viewModelUserInfoAuctionCnt);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            BindingAdapters.setActivated(this.statusText, viewModelSortOpen);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            BindingAdapters.setImageResource(this.levelIcon, viewModelSortIcon);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            BindingAdapters.setActivated(this.manageText, viewModelFilterActive);
        }
        // The adapter calls check only when the id differs from the current checked id, so the
        // write-back from radioCheckedListener does not loop.
        if ((dirtyFlags & 0x62L) != 0) {
            androidx.databinding.adapters.RadioGroupBindingAdapter.setCheckedButton(this.radioGroup, viewModelSortOption);
        }
        // Listeners are attached only on a full invalidate. A view model change alone keeps the
        // existing radioCheckedListener, which reads viewModel at call time.
        if ((dirtyFlags & 0x40L) != 0) {
            androidx.databinding.adapters.RadioGroupBindingAdapter.setListeners(this.radioGroup, null, radioCheckedListener);
        }
    }
}
