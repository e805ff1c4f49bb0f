/*
 * Binds a meeting-detail view model to a layout of eight tagged views, plus three id-only views
 * (swipe, app bar, list) that it hands to the parent binding. The view model comes in through
 * setVariable or setViewModel. Its meeting LiveData is observed in slot 0, so a new value marks
 * the binding dirty through onFieldChange. Each dirty bit records a cause. executeBindings reads
 * and clears the bits under the object lock, then refreshes only the texts or listeners that
 * depend on them.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.zentarex.yj.R;

public class AuctionMeetingBinding extends FragmentRefreshListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that carry only an id, not a binding tag, are found by mapBindings through this table
     * and land at these array indices; the parent constructor takes them from slots 8 to 10.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.swipe, 8);
        sViewsWithIds.put(R.id.app_bar, 9);
        sViewsWithIds.put(R.id.rv, 10);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final android.widget.ImageView clickImage;
    @NonNull
    public final android.widget.TextView nameView;
    @NonNull
    public final android.widget.TextView timeView;
    @NonNull
    public final android.widget.TextView addressView;
    @NonNull
    public final android.widget.TextView countView;
    @NonNull
    public final android.widget.FrameLayout clickFrame;
    @NonNull
    public final android.widget.TextView companyView;

    // runtime
    public long mDirtyFlags = -1L;

    public AuctionMeetingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 11 slots cover the tagged views 0 to 7 plus the three id-only views 8 to 10;
        // mapBindings fills the array and the next constructor reads it by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    public AuctionMeetingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, matching the single LiveData slot 0 used in
        // executeBindings.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.norvonor.widget.SwipeRefreshLayoutCompat) bindings[8]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.clickImage = (android.widget.ImageView) bindings[1];
        this.clickImage.setTag(null);
        this.nameView = (android.widget.TextView) bindings[2];
        this.nameView.setTag(null);
        this.timeView = (android.widget.TextView) bindings[3];
        this.timeView.setTag(null);
        this.addressView = (android.widget.TextView) bindings[4];
        this.addressView.setTag(null);
        this.countView = (android.widget.TextView) bindings[5];
        this.countView.setTag(null);
        this.clickFrame = (android.widget.FrameLayout) bindings[6];
        this.clickFrame.setTag(null);
        this.companyView = (android.widget.TextView) bindings[7];
        this.companyView.setTag(null);
        setRootTag(root);
        // Marks every binding as pending, so the first executeBindings fills all texts and
        // listeners even before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x4 means refresh everything. It belongs to both the 0x7 text mask and the 0x6
            // listener mask, so assigning it instead of OR-ing loses nothing the other bits would
            // have caused.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        // Only variable id 28 is accepted. Passing another type with it throws ClassCastException,
        // and any other id returns false, telling the caller the variable was not set here.
        if (28 == variableId) {
            setViewModel((com.zentarex.yj.auction.porcelain.PcnMeetingDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.zentarex.yj.auction.porcelain.PcnMeetingDetailViewModel viewModel) {
        // Stored in the inherited item field, which executeBindings reads; bit 0x2 then triggers
        // both the text refresh and the listener refresh.
        this.item = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the meeting LiveData registered in executeBindings; no other slot is used, so
        // other ids report no change.
        switch (localFieldId) {
            case 0 :
                return onMeetingChanged((androidx.lifecycle.MutableLiveData<com.zentarex.yj.common.bean.porcelain.MeetingInfo>) object, fieldId);
        }
        return false;
    }
    public final boolean onMeetingChanged(androidx.lifecycle.MutableLiveData<com.zentarex.yj.common.bean.porcelain.MeetingInfo> meeting, int fieldId) {
        // Only field id 0 sets bit 0x1. That bit refreshes the texts but not the listeners,
        // because the listeners come from the view model rather than from the meeting.
        if (fieldId == 0) {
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
        // Flags are copied and cleared under the lock, so a change that arrives while the views
        // are being updated sets new bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelMeetingAuctionNums = 0;
        java.lang.String viewModelMeetingMeetingName = null;
        java.lang.String viewModelMeetingAuctionTime = null;
        java.lang.String viewModelMeetingCompanyName = null;
        android.view.View.OnClickListener viewModelCompanyClickListener = null;
        com.zentarex.yj.auction.porcelain.PcnMeetingDetailViewModel viewModel = item;
        android.view.View.OnClickListener viewModelShareListener = null;
        java.lang.String viewModelMeetingAuctionNumsJavaLangStringEmpty = null;
        LiveData viewModelMeeting = null;
        java.lang.String stringAddressViewAndroidStringMeeting31 = null;
        com.zentarex.yj.common.bean.porcelain.MeetingInfo viewModelMeetingGet = null;
        java.lang.String viewModelMeetingAddress = null;

        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getMeeting()
                    viewModelMeeting = viewModel.getMeetingInfo();
                }
                // Re-registering slot 0 on each pass points observation at the view model's
                // current LiveData; with no view model, null is registered.
                updateLiveDataRegistration(0, viewModelMeeting);


                if (viewModelMeeting != null) {
                    // read viewModel.getMeeting().getValue()
                    viewModelMeetingGet = (com.zentarex.yj.common.bean.porcelain.MeetingInfo) viewModelMeeting.getValue();
                }


                // With no meeting value the strings stay null and the count stays 0, so the count
                // view shows "0件"; for auctionNums 12 it shows "12件".
                if (viewModelMeetingGet != null) {
                    // read viewModel.getMeeting().getValue().auctionNums
                    viewModelMeetingAuctionNums = viewModelMeetingGet.getAuctionNums();
                    // read viewModel.getMeeting().getValue().meetingName
                    viewModelMeetingMeetingName = viewModelMeetingGet.getMeetingName();
                    // read viewModel.getMeeting().getValue().auctionTime
                    viewModelMeetingAuctionTime = viewModelMeetingGet.getAuctionTime();
                    // read viewModel.getMeeting().getValue().address
                    viewModelMeetingAddress = viewModelMeetingGet.getAddress();
                    // read viewModel.getMeeting().getValue().companyName
                    viewModelMeetingCompanyName = viewModelMeetingGet.getCompanyName();
                }


                // read (auctionNums) + ("件")
                viewModelMeetingAuctionNumsJavaLangStringEmpty = (viewModelMeetingAuctionNums) + ("件");


                // read ("拍卖地点：") + (address)
                stringAddressViewAndroidStringMeeting31 = ("拍卖地点：") + (viewModelMeetingAddress);
        }
        // Listeners depend only on the view model, so a meeting-only change (bit 0x1) skips this
        // step; a null view model sets both listeners to null.
        if ((dirtyFlags & 0x6L) != 0) {

                // read viewModel::companyClickListener
                viewModelCompanyClickListener = (((dirtyFlags & 0x6L) != 0) && (viewModel != null)) ? viewModel.getCompanyClickListener() : null;
                // read viewModel::shareListener
                viewModelShareListener = (((dirtyFlags & 0x6L) != 0) && (viewModel != null)) ? viewModel.getShareListener() : null;
        }

        if ((dirtyFlags & 0x6L) != 0) {

            this.clickImage.setOnClickListener(viewModelShareListener);
            this.clickFrame.setOnClickListener(viewModelCompanyClickListener);
        }
        // All five texts are set together whenever any of the three bits is present.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, viewModelMeetingMeetingName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeView, viewModelMeetingAuctionTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressView, stringAddressViewAndroidStringMeeting31);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countView, viewModelMeetingAuctionNumsJavaLangStringEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.companyView, viewModelMeetingCompanyName);
        }
    }
}
