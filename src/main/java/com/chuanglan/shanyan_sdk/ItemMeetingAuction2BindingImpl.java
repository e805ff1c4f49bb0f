/*
 * Binds one session row of a grouped meeting, putting the group name, start time and status into
 * three TextViews. setItem, reached through setVariable with BR.item, stores the
 * AuctionInfoListBean, sets bit 0x1 and schedules a rebind; invalidateAll sets 0x2.
 * executeBindings consumes both bits under the lock. When either bit is set, it writes the three
 * strings, or null for each when there is no item.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zentarex.yj.common.bean.AuctionInfoListBean;

/**
 * Binding of item_meeting_auction2 (a grouped meeting's session row): the row's AuctionInfoListBean
 * (BR.item) shows its name, time and status. Its adapter replaces the time (tv_time) of a delayed
 * meeting by id after binding.
 */
public class ItemMeetingAuction2BindingImpl extends ViewDataBinding {
    /**
     * No id-only views exist here, and no includes are passed either; every view has a binding
     * index.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView statusText;
    @Nullable
    public AuctionInfoListBean mItem;
    /**
     * All bits stay set until the constructor's invalidateAll replaces them with 0x2.
     */
    public long mDirtyFlags = -1L;

    public ItemMeetingAuction2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root 0, title 1, time 2 and status 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    public ItemMeetingAuction2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        this.tvTime = (TextView) bindings[2];
        this.tvTime.setTag(null);
        this.statusText = (TextView) bindings[3];
        this.statusText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (com.zentarex.yj.BR.item == variableId) {
            setItem((AuctionInfoListBean) variable);
            return true;
        }
        return false;
    }

    public void setItem(@Nullable AuctionInfoListBean item) {
        this.mItem = item;
        synchronized (this) {
            // ORing keeps a pending full-rebind bit alongside the item bit.
            mDirtyFlags |= 0x1L;
        }
        // Reports the item change to property listeners on this binding.
        notifyPropertyChanged(com.zentarex.yj.BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Taking a snapshot and clearing under the lock means a setItem during this pass
            // triggers its own pass.
            mDirtyFlags = 0;
        }
        AuctionInfoListBean item = this.mItem;
        String itemGroupName = null;
        String itemAuctionStartTimeStr = null;
        String itemStatusStr = null;
        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                // The title view shows the group name rather than a session name.
                itemGroupName = item.getGroupName();
                itemAuctionStartTimeStr = item.getAuctionStartTimeStr();
                itemStatusStr = item.getStatusStr();
            }
            TextViewBindingAdapter.setText(this.titleView, itemGroupName);
            // Each pass rewrites tvTime from getAuctionStartTimeStr, so any text set on it outside
            // this class is replaced the next time this runs.
            TextViewBindingAdapter.setText(this.tvTime, itemAuctionStartTimeStr);
            TextViewBindingAdapter.setText(this.statusText, itemStatusStr);
        }
    }
}
