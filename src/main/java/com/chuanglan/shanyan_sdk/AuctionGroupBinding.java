/*
 * Binds an auction-group info layout to an AuctionGroupViewModel: ten tagged views here, plus an
 * app bar, indicator and view pager passed to the base class. Changes arrive through setViewModel,
 * the status ObservableField (local field 0), the group LiveData (local field 1) or invalidateAll,
 * and each one ORs a bit into mDirtyFlags and requests a rebind. executeBindings later takes and
 * clears those bits under the lock. It reads only the view-model values whose bits are set,
 * re-registers the observed sources and writes only the views those bits affect.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zentarex.yj.R;

public class AuctionGroupBinding extends AuctionGroupBindingBase  {

    /**
     * Null because the layout has no included sub-layouts to map.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives the three id-only views slots 10, 11 and 12 of the bindings array, after the tagged
     * views that fill slots 0 to 9 below.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.app_bar_layout, 10);
        sViewsWithIds.put(R.id.indicator, 11);
        sViewsWithIds.put(R.id.view_pager, 12);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final com.norvonor.widget.CusImageView avatarView;
    @NonNull
    public final android.widget.TextView usernameView;
    @NonNull
    public final android.widget.TextView groupNameView;
    @NonNull
    public final android.widget.TextView startTimeView;
    @NonNull
    public final android.widget.TextView addressView;
    @NonNull
    public final android.widget.TextView statusView;
    @NonNull
    public final android.widget.TextView cmsFeeRatioView;
    @NonNull
    public final android.widget.TextView commissionView;
    @NonNull
    public final android.widget.ImageView closeView;

    /**
     * mapBindings walks the root view and fills a 13-slot array, one slot per view used by the
     * second constructor.
     */
    public AuctionGroupBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public AuctionGroupBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 matches the two local field ids, 0 and 1, that onFieldChange handles.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[10]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[11]
            , (androidx.viewpager.widget.ViewPager) bindings[12]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view; each of the following views gets
        // the same treatment.
        this.rootLayout.setTag(null);
        this.avatarView = (com.norvonor.widget.CusImageView) bindings[1];
        this.avatarView.setTag(null);
        this.usernameView = (android.widget.TextView) bindings[2];
        this.usernameView.setTag(null);
        this.groupNameView = (android.widget.TextView) bindings[3];
        this.groupNameView.setTag(null);
        this.startTimeView = (android.widget.TextView) bindings[4];
        this.startTimeView.setTag(null);
        this.addressView = (android.widget.TextView) bindings[5];
        this.addressView.setTag(null);
        this.statusView = (android.widget.TextView) bindings[6];
        this.statusView.setTag(null);
        this.cmsFeeRatioView = (android.widget.TextView) bindings[7];
        this.cmsFeeRatioView.setTag(null);
        this.commissionView = (android.widget.TextView) bindings[8];
        this.commissionView.setTag(null);
        this.closeView = (android.widget.ImageView) bindings[9];
        this.closeView.setTag(null);
        // Links the root view back to this binding object.
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings pass writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so earlier bits are dropped; 0x8 falls inside every
                // mask tested in executeBindings, so the next pass refreshes all views.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including the all-ones starting value, counts as pending work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 28 is accepted; any other id returns false so the caller can tell the
        // variable was not set here.
        if (28 == variableId) {
            setViewModel((AuctionGroupViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable AuctionGroupViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is part of masks 0xd, 0xe and 0xc, so a new view model refreshes the status,
            // the group views and the close listener.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids are the slots given to updateRegistration and updateLiveDataRegistration
        // in executeBindings; an unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onStatusFieldChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onAuctionGroupChange((androidx.lifecycle.LiveData<com.zentarex.yj.common.bean.AuctionGroupInfoBean>) object, fieldId);
        }
        return false;
    }
    public final boolean onStatusFieldChange(androidx.databinding.ObservableField<java.lang.String> statusField
, int fieldId) {
        // Only fieldId 0 marks the status dirty; other ids return false and leave the flags
        // unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onAuctionGroupChange(androidx.lifecycle.LiveData<com.zentarex.yj.common.bean.AuctionGroupInfoBean> auctionGroup
, int fieldId) {
        // Same rule as for the status field, but this sets the group bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock: a change that arrives while views are being
            // written sets fresh bits for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String statusD = null;
        java.lang.String cmsFeeRatioD = null;
        java.lang.String commissionTextD = null;
        java.lang.String auctionAddress = null;
        java.lang.String commissionD = null;
        java.lang.String startTimeD = null;
        boolean ifCondition0D = false;
        java.lang.String groupNameD = null;
        java.lang.String avatarD = null;
        java.lang.String usernameD = null;
        androidx.lifecycle.LiveData<com.zentarex.yj.common.bean.AuctionGroupInfoBean> auctionGroupD1 = null;
        com.zentarex.yj.common.bean.AuctionGroupInfoBean auctionGroupD2 = null;
        android.view.View.OnClickListener viewModelCloseGroupInfoViewAndroidViewViewOnClickListenerNull = null;
        androidx.databinding.ObservableField<java.lang.String> statusField = null;
        // Read once, so every branch in this pass uses the same view model even if setViewModel
        // runs concurrently.
        AuctionGroupViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is status (0x1), view model (0x4) or invalidateAll (0x8); a change to the group
            // LiveData alone (0x2) skips this block.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.status
                        statusField = viewModel.getStatus();
                    }
                    // Runs even when statusField is null, which replaces or drops the listener
                    // registered in slot 0 by the previous pass.
                    updateRegistration(0, statusField);


                    if (statusField != null) {
                        // read viewModel.status.get()
                        statusD = statusField.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.auctionGroup
                        auctionGroupD1 = viewModel.getGroupInfo();
                    }
                    // Observes the LiveData through slot 1, so a new value reaches
                    // onAuctionGroupChange.
                    updateLiveDataRegistration(1, auctionGroupD1);


                    if (auctionGroupD1 != null) {
                        // read viewModel.auctionGroup.getValue()
                        auctionGroupD2 = auctionGroupD1.getValue();
                    }


                    // When there is no group value, every string stays null.
                    if (auctionGroupD2 != null) {
                        // read viewModel.auctionGroup.getValue().getStartAPMTime()
                        startTimeD = auctionGroupD2.getStartAPMTime();
                        // read viewModel.auctionGroup.getValue().commissionFeeText
                        commissionD = auctionGroupD2.commissionFeeText;
                        // read viewModel.auctionGroup.getValue().avatar
                        avatarD = auctionGroupD2.avatar;
                        // read viewModel.auctionGroup.getValue().getGroupName()
                        groupNameD = auctionGroupD2.getGroupName();
                        // read viewModel.auctionGroup.getValue().getAuctionAddr()
                        auctionAddress = auctionGroupD2.getAuctionAddr();
                        // read viewModel.auctionGroup.getValue().username
                        usernameD = auctionGroupD2.username;
                        // read viewModel.auctionGroup.getValue().getCmsFeeRatio()
                        cmsFeeRatioD = auctionGroupD2.getCmsFeeRatio();
                    }
                    // read ("（") + (viewModel.auctionGroup.getValue().commissionFeeText)
                    commissionTextD = ("（") + (commissionD);
                    // read ("拍卖地点：") + (viewModel.auctionGroup.getValue().getAuctionAddr())
                    auctionAddress = ("拍卖地点：") + (auctionAddress);
                    // read viewModel.auctionGroup.getValue().commissionFeeText.isEmpty()
                    if(commissionD != null){
                        // Example: commissionFeeText "5%" gives "（5%）" and a flag of false before
                        // the negation below.
                        ifCondition0D = commissionD.isEmpty();
                    }
                    // read (("（") + (viewModel.auctionGroup.getValue().commissionFeeText)) + ("）")
                    commissionTextD = (commissionTextD) + ("）");

                    // After negation the flag is false only for an empty string; a non-empty or
                    // null commissionFeeText yields true.
                    ifCondition0D = ((!(ifCondition0D)) ? true : false);
            }
            // 0xc is only the view-model and invalidate bits, so changes to the status or the
            // group never re-read the listener.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.closeGroupInfoListener
                        viewModelCloseGroupInfoViewAndroidViewViewOnClickListenerNull = viewModel.getCloseGroupInfoListener();
                    }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // A null view model sets a null listener on closeView.
            this.closeView.setOnClickListener(viewModelCloseGroupInfoViewAndroidViewViewOnClickListenerNull);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            BindingAdapters.setImageUrl(this.avatarView, avatarD, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.usernameView, usernameD);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.groupNameView, groupNameD);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.startTimeView, startTimeD);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressView, auctionAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cmsFeeRatioView, cmsFeeRatioD);
            // Receives the negated empty-check flag computed above.
            BindingAdapters.setVisGone(this.commissionView, ifCondition0D);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commissionView, commissionTextD);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Written only under mask 0xd, so a group-only change leaves the status text as it
            // was.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusView, statusD);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.status
        flag 1 (0x2L): viewModel.auctionGroup
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
