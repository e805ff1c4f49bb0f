/*
 * Fills one row from a MeetingBidLimit: the meeting picture through BindingAdapters.setImageUrl,
 * then name, status, formatted start time, limit and frozen limit into five TextViews. setItem
 * sets bit 0x1 and invalidateAll sets 0x2. executeBindings reads and clears both under the lock,
 * then rewrites all six views when either bit was set. The divider is only located, never bound
 * here.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zentarex.yj.R;

/**
 * Binding of list_account_record, one meeting's bid limit: the meeting picture, name, status, start time,
 * the limit and the frozen limit; the fragment hides the divider of the last row.
 */
public class ListAccountRecordBinding extends ViewDataBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // divider is bound to nothing, so it is reached by id into slot 7. The other views come
        // through their binding tags in slots 0 to 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider, 7);
    }

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final com.norvonor.widget.CusImageView ivMeeting;
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final android.widget.TextView tvStatus;
    @NonNull
    public final android.widget.TextView tvTime;
    @NonNull
    public final android.widget.TextView tvLimit;
    @NonNull
    public final android.widget.TextView tvFreeze;
    @NonNull
    public final android.view.View divider;
    // variables
    @Nullable
    public com.zentarex.yj.common.bean.auction.MeetingBidLimit item;

    public long mDirtyFlags = -1L;

    public ListAccountRecordBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root, six bound views and the divider, matching the indices cast in the
        // next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public ListAccountRecordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ivMeeting = (com.norvonor.widget.CusImageView) bindings[1];
        this.ivMeeting.setTag(null);
        this.tvName = (android.widget.TextView) bindings[2];
        this.tvName.setTag(null);
        this.tvStatus = (android.widget.TextView) bindings[3];
        this.tvStatus.setTag(null);
        this.tvTime = (android.widget.TextView) bindings[4];
        this.tvTime.setTag(null);
        this.tvLimit = (android.widget.TextView) bindings[5];
        this.tvLimit.setTag(null);
        this.tvFreeze = (android.widget.TextView) bindings[6];
        this.tvFreeze.setTag(null);
        // The divider's tag is left as it is, because it came from the id map rather than a
        // binding tag.
        this.divider = (android.view.View) bindings[7];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the full-rebind bit; either it or the item bit satisfies the 0x3 test in
            // executeBindings.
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
        // Only the item (id 12) is taken; the presenter and anything else are not this row's.
        if (12 == variableId) {
            setItem((com.zentarex.yj.common.bean.auction.MeetingBidLimit) variable);
            return true;
        }
        return false;
    }

    /**
     * Stores the item, then sets bit 0x1 under the lock. It announces property 12 and requests a
     * rebind, so the views change on the next executeBindings, not here.
     */
    public void setItem(@Nullable com.zentarex.yj.common.bean.auction.MeetingBidLimit item) {
        this.item = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is copied once, so all six values come from the same item even if setItem runs
        // meanwhile.
        com.zentarex.yj.common.bean.auction.MeetingBidLimit item = this.item;
        String itemMeetingImg = null;
        String itemMeetingName = null;
        String itemStatusStr = null;
        String itemFormatStartTime = null;
        String itemLimitText = null;
        String itemFreezeText = null;
        if ((dirtyFlags & 0x3L) != 0) {
            // A null item leaves every local null, so the rebind passes a null URL and clears all
            // five texts.
            if (item != null) {
                itemMeetingImg = item.getMeetingImg();
                itemMeetingName = item.getMeetingName();
                itemStatusStr = item.getStatusStr();
                itemFormatStartTime = item.getFormatStartTime();
                // The currency code and limit string are joined with no separator: "USD" and
                // "1,000" give "USD1,000". If either getter returns null, Java concatenation
                // writes "null" in its place.
                itemLimitText = item.getCurrencyCode() + item.getBidLimitStr();
                itemFreezeText = item.getPrefixedFreezeBidLimitStr();
            }
            // Only the URL is given; the three other setImageUrl arguments are null.
            BindingAdapters.setImageUrl(this.ivMeeting, itemMeetingImg, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, itemMeetingName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, itemStatusStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, itemFormatStartTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLimit, itemLimitText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFreeze, itemFreezeText);
        }
    }
}
