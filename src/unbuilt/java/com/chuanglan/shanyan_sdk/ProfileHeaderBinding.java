/*
 * Binds a profile header layout to a MarketStallViewModel. Each of four observables (personal-info
 * LiveData, loading flag, VIP flag and nickname) owns a dirty bit from 0x1 to 0x8; the view model
 * owns 0x10 and a full invalidate owns 0x20. onFieldChange routes a change callback by its local
 * field id to the matching bit, and the base class then schedules a pass. executeBindings
 * snapshots and clears the bits, then re-reads and re-registers only the sources whose bit, or the
 * view-model or invalidate bit, is set. It then pushes each result into its views: the loading
 * flag to the inherited container, personal info to the image, nickname and badge, the flags to
 * visibility, and the listeners to the clickable views.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LiveData;

import com.norvonor.widget.CusImageView;
import com.google.android.material.appbar.AppBarLayout;
import com.zentarex.yj.common.bean.PersonalInfo;
import com.zentarex.yj.common.listener.AuthClickListener;

public class ProfileHeaderBinding extends ToolbarFragmentBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        // Slots 12 to 15 are filled by view ID and all four go to the parent together with slots
        // 10 and 3.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(com.zentarex.yj.R.id.app_bar_layout, 12);
        viewsWithIds.put(com.zentarex.yj.R.id.id_name_layout, 13);
        viewsWithIds.put(com.zentarex.yj.R.id.right, 14);
        viewsWithIds.put(com.zentarex.yj.R.id.container, 15);
    }
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final TextView actionText;
    @NonNull
    public final LinearLayout actionLayout;
    @NonNull
    public final TextView nicknameText;
    @NonNull
    public final ImageView realnameBadge;
    @NonNull
    public final ImageView vipIcon;
    @NonNull
    public final FrameLayout containerFrame;
    @NonNull
    public final LinearLayout rightLayout;
    @NonNull
    public final TextView idNameText;

    /**
     * Six bits are in use. Starting at -1 sets all of them, so hasPendingBindings is true before
     * the first pass.
     */
    public long dirtyFlags = -1L;

    public ProfileHeaderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has 16 entries, slots 0 to 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, includedLayouts, viewsWithIds));
    }
    public ProfileHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 4 gives one registration slot for each of ids 0 to 3, which
        // executeBindings fills and onFieldChange switches on.
        super(bindingComponent, root, 4
            , (AppBarLayout) bindings[12]
            , (FrameLayout) bindings[10]
            , (FragmentContainerView) bindings[15]
            , (CusImageView) bindings[3]
            , (LinearLayout) bindings[13]
            , (ImageView) bindings[14]
            );
        // container and imageView are inherited fields that executeBindings writes to, so their
        // tags are cleared here as well.
        this.container.setTag(null);
        this.imageView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.avatarImage = (ImageView) bindings[1];
        this.avatarImage.setTag(null);
        this.actionText = (TextView) bindings[11];
        this.actionText.setTag(null);
        this.actionLayout = (LinearLayout) bindings[2];
        this.actionLayout.setTag(null);
        this.nicknameText = (TextView) bindings[4];
        this.nicknameText.setTag(null);
        this.realnameBadge = (ImageView) bindings[5];
        this.realnameBadge.setTag(null);
        this.vipIcon = (ImageView) bindings[6];
        this.vipIcon.setTag(null);
        this.containerFrame = (FrameLayout) bindings[7];
        this.containerFrame.setTag(null);
        this.rightLayout = (LinearLayout) bindings[8];
        this.rightLayout.setTag(null);
        this.idNameText = (TextView) bindings[9];
        this.idNameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 appears in every mask that executeBindings tests (0x30, 0x31, 0x32, 0x34,
                // 0x38), so a full invalidate recomputes and rebinds everything.
                dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 28 is the only variable accepted; any other id returns false.
        if (28 == variableId) {
            setViewModel((MarketStallViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable MarketStallViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x10 is also in every mask, so a new view model re-reads and re-registers all four
            // observables and all listeners.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The cases match the ids passed to updateRegistration and updateLiveDataRegistration in
        // executeBindings. An unknown id returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangePersonalInfoObservable((ObservableLiveData<PersonalInfo>) object, fieldId);
            case 1 :
                return onChangeLoadingObservable((ObservableField<Boolean>) object, fieldId);
            case 2 :
                return onChangeVipObservable((ObservableField<Boolean>) object, fieldId);
            case 3 :
                return onChangeNicknameObservable((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangePersonalInfoObservable(ObservableLiveData<PersonalInfo> PersonalInfoObservable, int fieldId) {
        // Only fieldId 0, the whole-object change, sets the bit; any other property id returns
        // false, so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLoadingObservable(ObservableField<Boolean> LoadingObservable, int fieldId) {
        // Same rule as above, for the loading flag and bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVipObservable(ObservableField<Boolean> VipObservable, int fieldId) {
        // Same rule, for the VIP flag and bit 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeNicknameObservable(ObservableField<String> NicknameObservable, int fieldId) {
        // Same rule, for the nickname field and bit 0x8.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change arriving during this pass marks the
            // next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // These defaults (false, null, 0) are what the views receive when the view model or an
        // observable is null.
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelVipObservableGet = false;
        View.OnClickListener viewModelShareListener = null;
        View.OnClickListener viewModelUserCenterListener = null;
        String viewModelNicknameObservableGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingObservableGet = false;
        String personalInfoAvatar = null;
        int personalInfoIsRealname = 0;
        boolean personalInfoIsRealnameInt1 = false;
        boolean viewModelNicknameObservableGetNotEmpty = false;
        View.OnClickListener viewModelToSettingListener = null;
        AuthClickListener viewModelToPurseListener = null;
        MarketStallViewModel viewModel = this.viewModel;
        LiveData viewModelPersonalInfoObservable = null;
        PersonalInfo personalInfo = null;
        String personalInfoNickname = null;
        ObservableField<Boolean> viewModelLoadingObservable = null;
        ObservableField<Boolean> viewModelVipObservable = null;
        ObservableField<String> viewModelNicknameObservable = null;

        // 0x3f covers all six bits; the inner checks then pick which sources to recompute.
        if ((dirtyFlags & 0x3fL) != 0) {
            // Listeners are read only when the view model changed or on a full invalidate, since
            // no observable carries them.
            if ((dirtyFlags & 0x30L) != 0) {
                    if (viewModel != null) {
                        viewModelShareListener = viewModel.getShareListener();
                        viewModelUserCenterListener = viewModel.getUserCenterListener();
                        viewModelToSettingListener = viewModel.getToSettingListener();
                        viewModelToPurseListener = viewModel.getToPurseListener();
                    }
            }
            if ((dirtyFlags & 0x31L) != 0) {
                    if (viewModel != null) {
                        // Registration runs even when the view model is null, so passing null
                        // stops the old LiveData from triggering this binding.
                        viewModelPersonalInfoObservable = viewModel.getPersonalInfoObservable();
                    }
                    updateLiveDataRegistration(0, viewModelPersonalInfoObservable);

                    if (viewModelPersonalInfoObservable != null) {
                        personalInfo = (PersonalInfo) viewModelPersonalInfoObservable.getValue();
                    }

                    if (personalInfo != null) {
                        personalInfoIsRealname = personalInfo.getIsRealname();
                        personalInfoNickname = personalInfo.getNickname();
                        personalInfoAvatar = personalInfo.getAvatar();
                    }

                    // A realname value of 1 gives true. Any other value, or a missing PersonalInfo
                    // that leaves the default 0, gives false and hides the badge.
                    personalInfoIsRealnameInt1 = (personalInfoIsRealname) == (1);
            }
            if ((dirtyFlags & 0x32L) != 0) {
                    if (viewModel != null) {
                        viewModelLoadingObservable = viewModel.getLoadingObservable();
                    }
                    updateRegistration(1, viewModelLoadingObservable);

                    // safeUnbox maps a null Boolean to false, so a missing observable or value
                    // hides the container.
                    androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingObservableGet = ViewDataBinding.safeUnbox(viewModelLoadingObservable != null ? viewModelLoadingObservable.get() : null);
            }
            if ((dirtyFlags & 0x34L) != 0) {
                    if (viewModel != null) {
                        viewModelVipObservable = viewModel.getVipObservable();
                    }
                    updateRegistration(2, viewModelVipObservable);

                    // As with the loading flag, null becomes false and the VIP icon is hidden.
                    androidxDatabindingViewDataBindingSafeUnboxViewModelVipObservableGet = ViewDataBinding.safeUnbox(viewModelVipObservable != null ? viewModelVipObservable.get() : null);
            }
            // For example, a nickname of "" yields false and "abc" yields true, as does a null
            // nickname.
            if ((dirtyFlags & 0x38L) != 0) {
                    if (viewModel != null) {
                        viewModelNicknameObservable = viewModel.getNicknameObservable();
                    }
                    updateRegistration(3, viewModelNicknameObservable);

                    if (viewModelNicknameObservable != null) {
                        viewModelNicknameObservableGet = viewModelNicknameObservable.get();
                    }

                    // a null text counts as not empty
                    viewModelNicknameObservableGetNotEmpty = !(viewModelNicknameObservableGet != null ? viewModelNicknameObservableGet.isEmpty() : false);
            }
        }
        // Each view update repeats the mask of the block that computed its value, so only freshly
        // computed values are written.
        if ((dirtyFlags & 0x32L) != 0) {
            ViewBindingAdapters.setVisible(this.container, androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingObservableGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // The avatar URL may be null; the three extra loadImage arguments are passed as null.
            ViewBindingAdapters.loadImage(this.imageView, personalInfoAvatar, null, null, null);
            TextViewBindingAdapter.setText(this.nicknameText, personalInfoNickname);
            ViewBindingAdapters.setVisible(this.realnameBadge, personalInfoIsRealnameInt1);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // The avatar image and the action text share the share listener. A null view model
            // clears all five listeners.
            this.avatarImage.setOnClickListener(viewModelShareListener);
            this.actionText.setOnClickListener(viewModelShareListener);
            this.actionLayout.setOnClickListener(viewModelUserCenterListener);
            this.vipIcon.setOnClickListener(viewModelToPurseListener);
            this.rightLayout.setOnClickListener(viewModelToSettingListener);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            ViewBindingAdapters.setVisible(this.vipIcon, androidxDatabindingViewDataBindingSafeUnboxViewModelVipObservableGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // containerFrame is shown when the nickname is not empty, and idNameText gets the same
            // nickname text.
            ViewBindingAdapters.setVisible(this.containerFrame, viewModelNicknameObservableGetNotEmpty);
            TextViewBindingAdapter.setText(this.idNameText, viewModelNicknameObservableGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.personalInfoObservable
        flag 1 (0x2L): viewModel.loadingObservable
        flag 2 (0x4L): viewModel.vipObservable
        flag 3 (0x8L): viewModel.nicknameObservable
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
