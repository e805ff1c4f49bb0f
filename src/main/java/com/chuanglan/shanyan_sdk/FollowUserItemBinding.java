/*
 * Binds one follow-user list item to a FollowViewModel: the avatar with its frame and the nickname
 * come from the personal-info LiveData, the visibility of the followed and unfollow buttons comes
 * from the current FollowModel, and the view model's click listener goes on both buttons. Setters
 * and change callbacks OR bits into dirtyFlags under the instance lock and ask for a rebind.
 * executeBindings takes and clears those bits in one step, re-reads only the sources whose bits
 * are set, refreshes the observer registrations, and then updates only the views whose masks
 * match.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.norvonor.widget.DecorHeadView;
import com.zentarex.yj.R;
import com.zentarex.yj.common.bean.PersonalInfo;
import com.zentarex.yj.common.bean.ugc.FollowModel;
import com.zentarex.yj.common.bean.user.ShopLevelInfo;
import com.zentarex.yj.common.listener.AuthClickListener;

public class FollowUserItemBinding extends FollowBindingBase  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Views that carry ids but no expressions, mapped to slots 5 to 7 of the bindings array,
        // after the bound views in slots 0 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.f1, 5);
        sViewsWithIds.put(R.id.f2, 6);
        sViewsWithIds.put(R.id.rv, 7);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final LinearLayout followedButton;
    @NonNull
    public final TextView nicknameView;
    @NonNull
    public final LinearLayout unfollowButton;

    /**
     * Pending-change bits: 0x1 follow LiveData, 0x2 FollowModel object, 0x4 personal-info
     * LiveData, 0x8 viewModel, 0x10 followedBtn, 0x20 unfollowBtn, 0x40 full invalidate; all 0x7f
     * together.
     */
    public long dirtyFlags = -1L;
    public FollowUserItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 8 slots, one for each view the constructor below casts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public FollowUserItemBinding(DataBindingComponent bindingComponent, View root
            , Object[] bindings) {
        // 3 is the count of observed local fields, ids 0 to 2, which are dispatched in
        // onFieldChange.
        super(bindingComponent, root, 3
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[6]
            , (DecorHeadView) bindings[1]
            , (RecyclerView) bindings[7]
            );
        this.avatarView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nicknameView = (TextView) bindings[2];
        this.nicknameView.setTag(null);
        this.followedButton = (LinearLayout) bindings[3];
        this.followedButton.setTag(null);
        this.unfollowButton = (LinearLayout) bindings[4];
        this.unfollowButton.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed: 0x40 appears in every mask that executeBindings
                // tests, so this one bit forces a full refresh.
                dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including bits set after the last executeBindings took
            // its copy.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 28: id of the "viewModel" binding variable
        if (28 == variableId) {
            setViewModel((FollowViewModel) variable);
        }
        else {
            // Unknown ids return false, so the caller learns this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable FollowViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x8 is also in every mask, so a new view model re-reads every source and updates
            // every view.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the registration slots used in executeBindings: 0 follow LiveData,
        // 1 FollowModel, 2 personal-info LiveData; anything else causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeFollowLiveData((androidx.lifecycle.LiveData<FollowModel>) object, fieldId);
            case 1 :
                return onChangeFollowModel((FollowModel) object, fieldId);
            case 2 :
                return onChangePersonalInfo((androidx.lifecycle.LiveData<PersonalInfo>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeFollowLiveData(androidx.lifecycle.LiveData<FollowModel> FollowLiveData, int fieldId) {
        // A LiveData change arrives with fieldId 0; any other id returns false and leaves the
        // flags untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFollowModel(FollowModel FollowModel, int fieldId) {
        // 0: whole object, 11: followedBtn, 26: unfollowBtn
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 11) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 26) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangePersonalInfo(androidx.lifecycle.LiveData<PersonalInfo> PersonalInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives during the update
            // sets fresh bits for the next pass and isn't lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LiveData<FollowModel> followLiveDataGet = null;
        boolean followModelFollowedBtn = false;
        java.lang.String personalInfoNickname = null;
        boolean followModelUnfollowBtn = false;
        AuthClickListener viewModelAuthClickListenerValue = null;
        java.lang.String shopLevelInfoFrame = null;
        LiveData<PersonalInfo> personalInfoLiveDataGet = null;
        FollowViewModel viewModel = this.viewModel;
        ShopLevelInfo personalInfoShopLevel = null;
        FollowModel followModel = null;
        PersonalInfo personalInfo = null;
        java.lang.String personalInfoAvatar = null;

        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x7b holds every bit except 0x4, so a change to personal info alone skips re-reading
            // the follow data.
            if ((dirtyFlags & 0x7bL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.FollowLiveData
                        followLiveDataGet = viewModel.getFollowLiveData();
                    }
                    // Points the observer in slot 0 at the LiveData the view model holds now, so a
                    // replaced instance is still watched.
                    updateLiveDataRegistration(0, followLiveDataGet);
                    // read viewModel.FollowLiveData value
                    followModel = followLiveDataGet != null ? followLiveDataGet.getValue() : null;
                    // Observes the FollowModel itself in slot 1, so its followedBtn and
                    // unfollowBtn changes reach onChangeFollowModel.
                    updateRegistration(1, followModel);


                    if ((dirtyFlags & 0x6bL) != 0) {

                            // With no model the flag stays false, and that false is what gets
                            // passed to setVisGone.
                            if (followModel != null) {
                                // read viewModel.FollowLiveData value.unfollowBtn
                                followModelUnfollowBtn = followModel.isUnfollowBtn();
                            }
                    }
                    if ((dirtyFlags & 0x5bL) != 0) {

                            if (followModel != null) {
                                // read viewModel.FollowLiveData value.followedBtn
                                followModelFollowedBtn = followModel.isFollowedBtn();
                            }
                    }
            }
            // 0x4c is full invalidate, viewModel, or personal-info LiveData.
            if ((dirtyFlags & 0x4cL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.personalInfoLiveData
                        personalInfoLiveDataGet = viewModel.getPersonalInfoLiveData();
                    }
                    updateLiveDataRegistration(2, personalInfoLiveDataGet);
                    // read viewModel.personalInfoLiveData value
                    personalInfo = personalInfoLiveDataGet != null ? personalInfoLiveDataGet.getValue() : null;


                    if (personalInfo != null) {
                        // read viewModel.personalInfoLiveData value.shopLevel
                        personalInfoShopLevel = personalInfo.shopLevel;
                        // read viewModel.personalInfoLiveData value.nickname
                        personalInfoNickname = personalInfo.getNickname();
                        // read viewModel.personalInfoLiveData value.avatar
                        personalInfoAvatar = personalInfo.getAvatar();
                    }


                    // The frame stays null when either the info or its shop level is missing.
                    if (personalInfoShopLevel != null) {
                        // read viewModel.personalInfoLiveData value.shopLevel.frame
                        shopLevelInfoFrame = personalInfoShopLevel.getFrame();
                    }
            }
            // The listener depends only on the view model, so only 0x40 or 0x8 re-reads it.
            if ((dirtyFlags & 0x48L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.authClickListener
                        viewModelAuthClickListenerValue = viewModel.getAuthClickListener();
                    }
            }
        }
        // Uses the same mask as the read block above, so the views get the values read in this
        // pass and not the null defaults.
        if ((dirtyFlags & 0x4cL) != 0) {

            BindingAdapters.setHeadAndDecor(this.avatarView, personalInfoAvatar, shopLevelInfoFrame);
            TextViewBindingAdapter.setText(this.nicknameView, personalInfoNickname);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            // One listener serves both buttons; with no view model both get a null listener.
            this.followedButton.setOnClickListener(viewModelAuthClickListenerValue);
            this.unfollowButton.setOnClickListener(viewModelAuthClickListenerValue);
        }
        if ((dirtyFlags & 0x5bL) != 0) {

            // For example, a change to unfollowBtn alone (0x20) skips this step, since 0x5b lacks
            // 0x20.
            BindingAdapters.setVisGone(this.followedButton, followModelFollowedBtn);
        }
        if ((dirtyFlags & 0x6bL) != 0) {

            BindingAdapters.setVisGone(this.unfollowButton, followModelUnfollowBtn);
        }
    }
}
