/*
 * Maps the section header's three views and holds its view model, but binds no expressions. setVm
 * only stores the model, with no dirty flag and no rebind. onFieldChange reports no change, and
 * executeBindings only clears the flags, so the views are filled through the public fields.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of meeting_section_top, the header of the auction meeting list. The adapter loads the
 * section image into iv_top and tints tv_hot_meet itself; the view model is only held.
 */
public class MeetingSectionTopBinding extends ViewDataBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives iv_top slot 1 and tv_hot_meet slot 2; the root takes slot 0, which is why mapBindings
     * is asked for 3 views.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.zentarex.yj.R.id.iv_top, 1);
        sViewsWithIds.put(com.zentarex.yj.R.id.tv_hot_meet, 2);
    }

    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.ImageView ivTop;
    @NonNull
    public final android.widget.TextView tvHotMeet;

    @Nullable
    public AuctionMeetingViewModel mVm;

    public long mDirtyFlags = -1L;

    public MeetingSectionTopBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public MeetingSectionTopBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing is observed, matching onFieldChange always returning false.
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the root's tag is cleared; ivTop and tvHotMeet are found by id and their tags are
        // left as they are.
        this.mboundView0.setTag(null);
        this.ivTop = (android.widget.ImageView) bindings[1];
        this.tvHotMeet = (android.widget.TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the full-rebind bit; the pass it schedules only clears it again.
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
            setVm((AuctionMeetingViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * No flag and no requestRebind, so a new view model changes nothing on screen.
     */
    public void setVm(@Nullable AuctionMeetingViewModel Vm) {
        this.mVm = Vm;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Taking and zeroing the flags under the lock is the whole pass, so hasPendingBindings is
        // false after the first run.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
