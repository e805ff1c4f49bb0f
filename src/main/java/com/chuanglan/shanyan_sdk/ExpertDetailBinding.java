/*
 * Binds a UserDetailViewModel to a layout with nine view slots. The constructor fills those slots
 * through mapBindings, keeps five of them here, hands four to UserCenterBinding, and then
 * invalidates everything. The observers registered in executeBindings report through onFieldChange
 * and set bits in mDirtyFlags, and setViewModel sets bit 0x10. executeBindings takes the bits and
 * clears them under the lock. It re-reads only the view-model values whose bits are set and
 * re-registers observers on the objects it reads. It then applies the click listeners, the
 * followed state, the label price text and the divider to the views.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.norvonor.widget.SwipeRefreshLayoutCompat;
import com.zentarex.yj.common.bean.ExpertBean;
import com.zentarex.yj.common.bean.ugc.FollowModel;
import com.zentarex.yj.usercenter.UserDetailViewModel;

public class ExpertDetailBinding extends UserCenterBinding  {

    /**
     * Stays null because this layout has no included layouts.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Slot 0 of the bindings array, which is the layout root.
     */
    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final ImageView mboundView1;
    /**
     * Slot 2 receives both the follow click listener and the followed state.
     */
    @NonNull
    public final ImageView mboundView2;
    /**
     * Slot 4 carries the appraise click listener.
     */
    @NonNull
    public final TextView mboundView4;
    /**
     * Slot 5 shows the expert's label price.
     */
    @NonNull
    public final TextView mboundView5;

    static {
        sIncludes = null;
        // These ids have no binding expression, so they are listed here to let mapBindings place
        // them in slots 6, 7 and 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.zentarex.yj.R.id.swipe, 6);
        sViewsWithIds.put(com.zentarex.yj.R.id.iv_top, 7);
        sViewsWithIds.put(com.zentarex.yj.R.id.appre_frame, 8);
    }

    /**
     * The array size of 9 covers slots 0 to 8, the largest index used in the constructor below.
     */
    public ExpertDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ExpertDetailBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ExpertDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 matches the local field ids 0 to 3 used by onFieldChange and the registration
        // calls in executeBindings; slots 8, 7, 3 and 6 go to UserCenterBinding cast to their view
        // types.
        super(bindingComponent, root, 4
            , (androidx.cardview.widget.CardView) bindings[8]
            , (ImageView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (SwipeRefreshLayoutCompat) bindings[6]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Sets every dirty bit so that the first binding pass fills all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x40 is contained in every mask that executeBindings tests (0x7f, 0x59,
                // 0x50, 0x76 and 0x40), so every branch runs; plain assignment loses no pending
                // bit for that reason.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This stays true until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 28 is the same id that setViewModel passes to notifyPropertyChanged; any other id
        // changes nothing and returns false.
        if (28 == variableId) {
            setViewModel((UserDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable UserDetailViewModel ViewModel) {
        // The model is stored before the bit is set, so the next pass reads the new one.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 falls in masks 0x59, 0x50 and 0x76, so a new view model refreshes the label
            // price, the listeners and the followed state.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the first argument used at registration: 0 is the expert LiveData, 1 the
        // FollowModel, 2 its ObservableField and 3 the ExpertBean.
        switch (localFieldId) {
            case 0 :
                return onChangeLiveData((androidx.lifecycle.LiveData<ExpertBean>) object, fieldId);
            case 1 :
                return onChangeFollow((FollowModel) object, fieldId);
            case 2 :
                return onChangeFollowField((ObservableField<FollowModel>) object, fieldId);
            case 3 :
                return onChangeExpert((ExpertBean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeLiveData(androidx.lifecycle.LiveData<ExpertBean> LiveData, int fieldId) {
        // Only fieldId 0, a change of the whole object, marks it dirty; other property ids return
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 appears only in mask 0x59, so an expert change refreshes just the label price text.
     */
    public final boolean onChangeExpert(ExpertBean Expert, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFollowField(ObservableField<FollowModel> FollowField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bits 0x2 and 0x20 both fall in mask 0x76, so either change re-reads and re-applies the
     * followed state.
     */
    public final boolean onChangeFollow(FollowModel Follow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 10) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and clearing under the lock means a change that arrives during this pass sets
        // fresh bits for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<com.zentarex.yj.common.bean.ExpertBean> viewModelLiveDataGetValue = null;
        android.view.View.OnClickListener viewModelShareClickListener = null;
        boolean followModelFollowed = false;
        com.zentarex.yj.usercenter.UserDetailViewModel viewModel = mViewModel;
        java.lang.String viewModelLiveDataGetValueLabelPrice = null;
        com.zentarex.yj.common.bean.ExpertBean viewModelLiveDataGetValue_1 = null;
        com.zentarex.yj.common.listener.AuthClickListener viewModelAppraiseClickListener = null;
        com.zentarex.yj.common.listener.AuthClickListener viewModelFollowClickListener = null;
        androidx.databinding.ObservableField<com.zentarex.yj.common.bean.ugc.FollowModel> viewModelFollowModel = null;
        com.zentarex.yj.common.bean.ugc.FollowModel viewModelFollowModelGet = null;

        // 0x7f is the union of all seven bits, so any dirty bit enters the read phase.
        if ((dirtyFlags & 0x7f) != 0) {

            // 0x59 combines bits 0, 3, 4 and 6: the LiveData, the expert, the view model and
            // invalidate-all.
            if ((dirtyFlags & 0x59) != 0) {

                if (viewModel != null) {
                    // read viewModel.liveData
                    viewModelLiveDataGetValue = viewModel.getExpert();
                }
                // A null argument here drops any earlier registration, so a replaced or missing
                // LiveData is no longer observed.
                updateLiveDataRegistration(0, viewModelLiveDataGetValue);

                if (viewModelLiveDataGetValue != null) {
                    // read viewModel.liveData.getValue()
                    viewModelLiveDataGetValue_1 = viewModelLiveDataGetValue.getValue();
                }
                // Registering the ExpertBean makes its changes arrive as local field 3 and set bit
                // 0x8.
                updateRegistration(3, viewModelLiveDataGetValue_1);

                    // read viewModel.liveData.getValue().labelPrice
                    if (viewModelLiveDataGetValue_1 != null) {
                        // labelPrice stays null when there is no view model, LiveData value or
                        // expert, and setText then receives null.
                        viewModelLiveDataGetValueLabelPrice = viewModelLiveDataGetValue_1.getLabelPrice();
                    }
            }
            // The listeners depend only on the view model, so only bits 0x10 and 0x40 re-read
            // them.
            if ((dirtyFlags & 0x50) != 0) {
                if (viewModel != null) {
                    // read viewModel.shareClickListener
                    viewModelShareClickListener = viewModel.getShareClickListener();
                    // read viewModel.appraiseClickListener
                    viewModelAppraiseClickListener = viewModel.getAppraiseClickListener();
                    // read viewModel.followClickListener
                    viewModelFollowClickListener = viewModel.getFollowClickListener();
                }
            }
            // 0x76 covers the FollowModel, its ObservableField, the followed property, the view
            // model and invalidate-all.
            if ((dirtyFlags & 0x76) != 0) {
                if (viewModel != null) {
                    // read viewModel.followModel
                    viewModelFollowModel = viewModel.getFollowModel();
                }
                updateRegistration(2, viewModelFollowModel);

                if (viewModelFollowModel != null) {
                    // read viewModel.followModel.get()
                    viewModelFollowModelGet = viewModelFollowModel.get();
                }
                // Each link of the chain viewModel → followModel → FollowModel is registered, so a
                // change at any level re-runs this block.
                updateRegistration(1, viewModelFollowModelGet);

                // followModelFollowed stays false when any link is null, so the view gets the
                // unfollowed state.
                if (viewModelFollowModelGet != null) {
                    // read viewModel.followModel.get().followed
                    followModelFollowed = viewModelFollowModelGet.isFollowed();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x50) != 0) {
            // With no view model all three listeners are null, which removes any earlier click
            // handling.
            this.mboundView1.setOnClickListener(viewModelShareClickListener);
            this.mboundView2.setOnClickListener(viewModelFollowClickListener);
            this.mboundView4.setOnClickListener(viewModelAppraiseClickListener);
        }
        if ((dirtyFlags & 0x76) != 0) {
            BindingAdapters.setChecked2(this.mboundView2, followModelFollowed);
        }
        if ((dirtyFlags & 0x59) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, viewModelLiveDataGetValueLabelPrice);
        }
        if ((dirtyFlags & 0x40) != 0) {
            // The divider arguments are constants, so they are applied only on a full invalidation
            // such as the first pass.
            BindingAdapters.setLineDivider(this.recyclerView, "0,0,80,0", 0);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): liveData
        flag 1 (0x2L): Follow
        flag 2 (0x4L): FollowField
        flag 3 (0x8L): Expert
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): viewModel.followModel.get().followed
        flag 6 (0x40L): invalidate all
    flag mapping end*/
}
