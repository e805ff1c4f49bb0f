/*
 * Keeps the live-room info views in step with a LiveInfoViewModel. Setting the view model, or a
 * change in either of its two observable fields, sets a dirty bit, and requestRebind schedules
 * executeBindings. executeBindings reads and clears the bits under the lock, re-registers the
 * fields, then writes only the views whose bits are set. The 0x8 bit from invalidateAll is in
 * every mask, so a full pass fills every view and listener.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zentarex.yj.common.bean.live.ShopLiveInfo;

/**
 * Binding of live_room_info (LiveInfoActivity), bound to LiveInfoViewModel (id 28): the live
 * room's cover (coverUrl, tapping it picks a new one), theme, type, start and end time, and the
 * fee state with its pay button while unpaid. Flags: 0x1 liveInfo, 0x2 coverUrl, 0x4 view model,
 * 0x8 full rebind.
 */
public class LiveRoomInfoBindingImpl extends LiveInfoBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final ImageView coverImage;
    @NonNull
    public final TextView coverHint;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView typeText;
    @NonNull
    public final TextView startTimeText;
    @NonNull
    public final TextView endTimeText;
    @NonNull
    public final TextView feeStatusText;
    @NonNull
    public final TextView chargeButton;
    @Nullable
    public LiveInfoViewModel viewModel;

    /**
     * Starts at -1 (all bits set), but the constructor's invalidateAll replaces it with 0x8, so
     * the first pass still refreshes everything.
     */
    public long mDirtyFlags = -1L;

    public LiveRoomInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine views are mapped, indices 0 to 8, matching the casts in the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public LiveRoomInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local observable fields: slot 0 is the view model's liveInfo and slot 1 its
        // coverUrl, as registered in executeBindings.
        super(bindingComponent, root, 2);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.coverImage = (ImageView) bindings[1];
        this.coverImage.setTag(null);
        this.coverHint = (TextView) bindings[2];
        this.coverHint.setTag(null);
        this.titleText = (TextView) bindings[3];
        this.titleText.setTag(null);
        this.typeText = (TextView) bindings[4];
        this.typeText.setTag(null);
        this.startTimeText = (TextView) bindings[5];
        this.startTimeText.setTag(null);
        this.endTimeText = (TextView) bindings[6];
        this.endTimeText.setTag(null);
        this.feeStatusText = (TextView) bindings[7];
        this.feeStatusText.setTag(null);
        this.chargeButton = (TextView) bindings[8];
        this.chargeButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the flags rather than adding to them; 0x8 is part of every mask in
            // executeBindings.
            mDirtyFlags = 0x8L;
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
        // Returns false for any other id, telling the caller this binding has no such variable.
        if (com.zentarex.yj.BR.vm == variableId) {
            setViewModel((LiveInfoViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable LiveInfoViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x4 is in all three masks, so a new or null view model re-registers both fields and
            // rebinds the texts, the cover and the listeners.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.zentarex.yj.BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a change with field id 0, which ObservableField sends on set, marks the binding
        // dirty; other property ids are ignored.
        if (fieldId != 0) {
            return false;
        }
        switch (localFieldId) {
            // Slot 0 sets 0x1 and slot 1 sets 0x2. Example: liveInfo.set(x) gives 0x1, which
            // matches only the 0xd mask, so the texts and visibilities update while the cover
            // image and listeners stay as they are.
            case 0:
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            case 1:
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Reading and clearing under the lock means a change arriving during this pass sets a
        // fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveInfoViewModel viewModel = this.viewModel;
        ShopLiveInfo info = null;
        String cover = null;
        View.OnClickListener pickCover = null;
        View.OnClickListener charge = null;
        if ((dirtyFlags & 0xdL) != 0) {
            ObservableField<ShopLiveInfo> infoField = viewModel != null ? viewModel.liveInfo : null;
            // Registering slot 0 on the field about to be read (or on null when there is no view
            // model) moves the change listener there, so a replaced view model's field stops
            // driving these views.
            updateRegistration(0, infoField);
            info = infoField != null ? infoField.get() : null;
        }
        if ((dirtyFlags & 0xeL) != 0) {
            ObservableField<String> coverField = viewModel != null ? viewModel.coverUrl : null;
            updateRegistration(1, coverField);
            cover = coverField != null ? coverField.get() : null;
        }
        // Listeners come only from a non-null view model; otherwise both stay null and the clicks
        // are cleared below.
        if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
            pickCover = viewModel.pickCoverListener;
            charge = viewModel.chargeClickListener;
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // A null info writes null to every text, emptying the fields.
            TextViewBindingAdapter.setText(this.titleText, info != null ? info.title : null);
            TextViewBindingAdapter.setText(this.typeText, info != null ? info.classfyName : null);
            TextViewBindingAdapter.setText(this.startTimeText, info != null ? info.startTime : null);
            TextViewBindingAdapter.setText(this.endTimeText, info != null ? info.endTime : null);
            TextViewBindingAdapter.setText(this.feeStatusText, info != null ? info.getFeeStatus() : null);
            BindingAdapters.setVisGone(this.chargeButton, info != null && info.showNoPayEnter());
            // The hint's flag is true both when there is no info and when the info has no cover.
            BindingAdapters.setVisGone(this.coverHint, info == null || !info.hasCover());
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Runs on a cover change alone (0x2) without touching the texts.
            BindingAdapters.setImageUrl(this.coverImage, cover, null, null, null);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.coverImage.setOnClickListener(pickCover);
            this.chargeButton.setOnClickListener(charge);
        }
    }
}
