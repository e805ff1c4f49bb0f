/*
 * Binds a calendar header to an AuctionCalendarViewModel: previous, next and today click listeners
 * plus the month title text. mDirtyFlags records pending work as bits, 0x1 for a title field
 * change, 0x2 for a new view model and 0x4 for a full refresh. Setters only set bits, and
 * executeBindings later consumes them and updates just the affected views.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class CalendarMeetingBinding extends BaseBinding4 {

    public CalendarMeetingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight view slots: indices 0 to 4 are the tagged header views, and 5 to 7 come from the
        // ids registered in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public CalendarMeetingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (androidx.recyclerview.widget.RecyclerView) bindings[7]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[6]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.leftIcon = (android.widget.ImageView) bindings[1];
        this.leftIcon.setTag(null);
        this.titleView = (android.widget.TextView) bindings[2];
        this.titleView.setTag(null);
        this.rightIcon = (android.widget.ImageView) bindings[3];
        this.rightIcon.setTag(null);
        this.actionView = (android.widget.TextView) bindings[4];
        this.actionView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, so the all-ones initial value becomes just the
                // full-refresh bit 0x4, which matches both the 0x6 and 0x7 masks in
                // executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the full-refresh bit, means executeBindings still has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 28 is accepted; any other id leaves state unchanged and returns false.
        if (28 == variableId) {
            setViewModel((AuctionCalendarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable AuctionCalendarViewModel ViewModel) {
        this.d = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the title field registered by updateRegistration(0, ...) in
                // executeBindings; other slots are ignored.
                return onTitleFieldChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onTitleFieldChange(androidx.databinding.ObservableField<java.lang.String> TitleField, int fieldId) {
        // Only fieldId 0 sets bit 0x1; other ids return false and leave the flags unchanged.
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
        synchronized(this) {
            // Copy and reset under the lock so changes arriving during binding set fresh bits for
            // the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AuctionCalendarViewModel vm = d;
        android.view.View.OnClickListener vmTodayEventandroidOverrideViewViewOnClickListener = null;
        java.lang.String vmTitleToString = null;
        android.view.View.OnClickListener vmNextEventandroidOverrideViewViewOnClickListener = null;
        android.view.View.OnClickListener vmPreviousEventandroidOverrideViewViewOnClickListener = null;

        if ((dirtyFlags & 0x7L) != 0) {

                // Listeners are refetched only when the view model or a full refresh is pending; a
                // title-only change (0x1 & 0x6 == 0) keeps the current listeners.
                if ((dirtyFlags & 0x6L) != 0 && vm != null) {
                    vmTodayEventandroidOverrideViewViewOnClickListener = vm.getTodayClickListener();
                    vmNextEventandroidOverrideViewViewOnClickListener = vm.getNextClickListener();
                    vmPreviousEventandroidOverrideViewViewOnClickListener = vm.getPrevClickListener();
                }

                androidx.databinding.ObservableField<java.lang.String> vmTitle = null;
                if (vm != null) {
                    vmTitle = vm.getMonthTitle();
                }
                // Re-registers the title field in slot 0 on every pass so a new view model's field
                // is observed; with no view model it registers null.
                updateRegistration(0, vmTitle);

                if (vmTitle != null) {
                    vmTitleToString = vmTitle.get();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // With a null view model the listeners stay null, so this clears all four click
            // handlers.
            this.leftIcon.setOnClickListener(vmPreviousEventandroidOverrideViewViewOnClickListener);
            this.titleView.setOnClickListener(vmTodayEventandroidOverrideViewViewOnClickListener);
            this.rightIcon.setOnClickListener(vmNextEventandroidOverrideViewViewOnClickListener);
            this.actionView.setOnClickListener(vmTodayEventandroidOverrideViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Example: a title change sets 0x1, so only this text update runs; setViewModel sets
            // 0x2, so both this and the listener block run.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, vmTitleToString);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.Title
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zentarex.yj.R.id.rv_calendar, 5);
        sViewsWithIds.put(com.zentarex.yj.R.id.swipe, 6);
        sViewsWithIds.put(com.zentarex.yj.R.id.rv_meeting, 7);
    }

    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.ImageView leftIcon;
    @NonNull
    public final android.widget.ImageView rightIcon;
    @NonNull
    public final android.widget.TextView titleView;
    @NonNull
    public final android.widget.TextView actionView;

}
