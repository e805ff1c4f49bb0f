/*
 * Takes the video post's views from the inflated tree, then keeps them in step with the screen's
 * view model. The click listeners and the included description's view model are set when vm
 * changes; the goods, meeting and comment-count views are re-read whenever vm or any of four
 * observed sources changes. mDirtyFlags records what changed (0x1 vm, 0x2 everything, 0x4 an
 * observed source). executeBindings clears it under the lock, applies the matching blocks, then
 * lets the included desc binding run its own pending work.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.zentarex.yj.circle.detail.UGCDetailVM;
import com.zentarex.yj.common.bean.ugc.UGCBean;

/**
 * Binding of ugc_detail_video: the body of a video post: the duration text c, the time bar j, the
 * controls k and the player l; from the screen's UGCDetailVM (vm), the goods entry (shown while
 * showGoodsEntry: the goods' name opens it, auctionClick; × closes the entry, closeGoodsClick), the
 * meeting entry (shown while hasMeetingInfo: its name opens the meeting, meetingClick; ×,
 * closeMeetingClick), the post's description block (ugc_detail_desc_dark, desc: title, author with 关注, the
 * collapsible text) and 全部评论 with the comment count (showAllCmtCK).
 */
public class UgcDetailVideoBindingImpl extends UgcDetailVideoBaseBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are fourteen slots: 0 is the root, 1 to 4 the id-mapped player views, 5 to 12 the
        // entry views read in the constructor, and 13 the included ugc_detail_desc_dark placed
        // under the root.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, new String[] {"ugc_detail_desc_dark"}, new int[] {13},
                new int[] {com.zentarex.yj.R.layout.ugc_detail_desc_dark});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.zentarex.yj.R.id.tv_duration, 1);
        sViewsWithIds.put(com.zentarex.yj.R.id.time_bar, 2);
        sViewsWithIds.put(com.zentarex.yj.R.id.control_view, 3);
        sViewsWithIds.put(com.zentarex.yj.R.id.player_view, 4);
    }
    @NonNull
    public final View goodsEntry;
    @NonNull
    public final android.widget.TextView goodsName;
    @NonNull
    public final View closeGoods;
    @NonNull
    public final View meetingEntry;
    @NonNull
    public final android.widget.TextView meetingName;
    @NonNull
    public final View closeMeeting;
    @NonNull
    public final View allComments;
    @NonNull
    public final android.widget.TextView commentCount;
    @Nullable
    public final BaseUgcDetailBinding desc;
    @Nullable
    public UGCDetailVM mVm;
    public long mDirtyFlags = -1L;

    public UgcDetailVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    public UgcDetailVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 4 matches the four registration slots used in executeBindings.
        super(bindingComponent, root, 4, (android.widget.TextView) bindings[1], (androidx.media3.ui.DefaultTimeBar) bindings[2], (com.zentarex.yj.widget.exoplayer.ExoControlView) bindings[3], (androidx.media3.ui.PlayerView) bindings[4]);
        ((View) bindings[0]).setTag(null);
        this.goodsEntry = (View) bindings[5];
        this.goodsEntry.setTag(null);
        this.goodsName = (android.widget.TextView) bindings[6];
        this.goodsName.setTag(null);
        this.closeGoods = (View) bindings[7];
        this.closeGoods.setTag(null);
        this.meetingEntry = (View) bindings[8];
        this.meetingEntry.setTag(null);
        this.meetingName = (android.widget.TextView) bindings[9];
        this.meetingName.setTag(null);
        this.closeMeeting = (View) bindings[10];
        this.closeMeeting.setTag(null);
        this.allComments = (View) bindings[11];
        this.allComments.setTag(null);
        this.commentCount = (android.widget.TextView) bindings[12];
        this.commentCount.setTag(null);
        this.desc = (BaseUgcDetailBinding) bindings[13];
        setContainedBinding(this.desc);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated as well, so a full rebind also refreshes the
        // description block.
        desc.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in desc counts as pending here too.
        return desc.hasPendingBindings();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // desc gets the same owner; the ugcBean LiveData registered in executeBindings is only
        // observed while an owner is set.
        desc.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (com.zentarex.yj.BR.vm == variableId) {
            // Any other variable id is refused; passing a non-UGCDetailVM object for vm fails at
            // this cast.
            this.mVm = (UGCDetailVM) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(com.zentarex.yj.BR.vm);
            super.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // 0: vm.ugcBean, 1: the post's properties, 2: showGoodsEntry, 3: hasMeetingInfo
        synchronized (this) {
            // Every observed source sets the same 0x4 bit, and the change is accepted whichever
            // slot fired; that bit reruns only the data block, not the listeners. Example:
            // showGoodsEntry turns true, 0x4 is set, and in executeBindings 0x4 & 0x3 is 0 while
            // 0x4 & 0x7 is not, so only visibility and texts are refreshed.
            mDirtyFlags |= 0x4L;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UGCDetailVM vm = mVm;
        // Runs on a vm change (0x1) or a full rebind (0x2); a null vm clears all five click
        // listeners and passes null on to desc.
        if ((dirtyFlags & 0x3L) != 0) {
            this.goodsEntry.setOnClickListener(vm != null ? vm.getAuctionClick() : null);
            this.closeGoods.setOnClickListener(vm != null ? vm.getCloseGoodsClick() : null);
            this.meetingEntry.setOnClickListener(vm != null ? vm.getMeetingClick() : null);
            this.closeMeeting.setOnClickListener(vm != null ? vm.getCloseMeetingClick() : null);
            this.allComments.setOnClickListener(vm != null ? vm.getShowAllCmtCK() : null);
            this.desc.setViewModel(vm);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            LiveData<UGCBean> data = vm != null ? vm.getUgcBean() : null;
            // Registrations are replaced on each pass, so a new vm or a new bean value moves
            // observation to the new sources; a null value releases the slot.
            updateLiveDataRegistration(0, data);
            // The bean is the LiveData's current value, and slot 1 then observes that bean itself.
            UGCBean bean = data != null ? data.getValue() : null;
            updateRegistration(1, bean);
            ObservableField<Boolean> goods = vm != null ? vm.getShowGoodsEntry() : null;
            updateRegistration(2, goods);
            ObservableField<Boolean> meeting = vm != null ? vm.getHasMeetingInfo() : null;
            updateRegistration(3, meeting);
            // safeUnbox turns a null Boolean into false, so a missing or unset flag hides the
            // entry.
            BindingAdapters.setVisGone(this.goodsEntry, goods != null && safeUnbox(goods.get()));
            // The goods name stays empty unless both the bean and its auctionInfo exist; the
            // meeting name below follows the same rule with meetingInfo.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goodsName,
                    bean != null && bean.auctionInfo != null ? bean.auctionInfo.getGoodsName() : null);
            BindingAdapters.setVisGone(this.meetingEntry, meeting != null && safeUnbox(meeting.get()));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.meetingName,
                    bean != null && bean.meetingInfo != null ? bean.meetingInfo.meetingName : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentCount, bean != null ? bean.getCmtCountStr() : null);
        }
        // Runs on every pass, even with no local flag set, so the description block flushes
        // whatever it has pending.
        executeBindingsOn(desc);
    }
}
