/*
 * Binds a UGCDetailVM to a post detail screen. setVariable stores the model. executeBindings wires
 * the bar's click listeners, hands the model to any inflated stub, and shows the post's liked and
 * collected state and counts. The post live data and the post itself are observed, so their
 * changes return through onFieldChange and rebind the icons and counts without touching the
 * listeners. Each pass then runs the bindings of any inflated stub. Bits: 0x1 new view model, 0x2
 * full invalidate, 0x4 observed change.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewStubProxy;
import androidx.lifecycle.LiveData;

import com.zentarex.yj.common.bean.ugc.UGCBean;

/**
 * Binding of act_ugc_detail: the back button a, the photo/article stub b and the video stub c (each
 * handed the screen's UGCDetailVM, vm, once inflated), 更多 (moreClick: the post's menu) and the bar:
 * the comment box (authClick), 点赞 (likeClick; its icon activated once liked, with the like count),
 * 收藏 (collectClick; activated once collected, with the collect count) and 分享 (shareMiniClick).
 * The post (vm.ugcBean) and its properties are observed.
 */
public class ActUgcDetailBindingImpl extends ActUgcDetailBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.zentarex.yj.R.id.iv_back, 1);
        sViewsWithIds.put(com.zentarex.yj.R.id.photo_stub, 2);
        // The back button and both stubs are found by id; slots 4 to 12 come from binding tags.
        sViewsWithIds.put(com.zentarex.yj.R.id.video_stub, 3);
    }
    @NonNull
    public final View commentBar;
    @NonNull
    public final View moreView;
    @NonNull
    public final View likeView;
    @NonNull
    public final View likeIcon;
    @NonNull
    public final android.widget.TextView likeCountView;
    @NonNull
    public final View collectView;
    @NonNull
    public final View collectIcon;
    @NonNull
    public final android.widget.TextView collectCountView;
    @NonNull
    public final View shareView;
    @Nullable
    public com.zentarex.yj.circle.detail.UGCDetailVM mVm;
    public long mDirtyFlags = -1L;

    public ActUgcDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: the root at 0, the three id-mapped views at 1 to 3 and the tagged bar
        // views at 4 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    public ActUgcDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields match registration 0 (the live data) and 1 (the post). Each stub is
        // wrapped in a ViewStubProxy so its layout can be bound after inflation.
        super(bindingComponent, root, 2, (android.view.View) bindings[1], new ViewStubProxy((ViewStub) bindings[2]), new ViewStubProxy((ViewStub) bindings[3]));
        ((View) bindings[0]).setTag(null);
        this.commentBar = (View) bindings[4];
        this.commentBar.setTag(null);
        this.moreView = (View) bindings[5];
        this.moreView.setTag(null);
        this.likeView = (View) bindings[6];
        this.likeView.setTag(null);
        this.likeIcon = (View) bindings[7];
        this.likeIcon.setTag(null);
        this.likeCountView = (android.widget.TextView) bindings[8];
        this.likeCountView.setTag(null);
        this.collectView = (View) bindings[9];
        this.collectView.setTag(null);
        this.collectIcon = (View) bindings[10];
        this.collectIcon.setTag(null);
        this.collectCountView = (android.widget.TextView) bindings[11];
        this.collectCountView.setTag(null);
        this.shareView = (View) bindings[12];
        this.shareView.setTag(null);
        this.b.setContainingBinding(this);
        this.c.setContainingBinding(this);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 falls inside both the 0x3 and 0x7 masks, so an invalidate refreshes the
            // listeners, the stubs and the post state.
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
        if (com.zentarex.yj.BR.vm == variableId) {
            this.mVm = (com.zentarex.yj.circle.detail.UGCDetailVM) variable;
            synchronized (this) {
                // 0x1 also falls inside both masks, so a new view model resets the listeners and
                // re-registers the post.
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
        // 0: vm.ugcBean gave another post; 1: the post's liked state, collect or counts changed
        synchronized (this) {
            // Every change is accepted whatever the field id. 0x4 lies only in the 0x7 mask, so
            // the listeners stay as they are.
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
        com.zentarex.yj.circle.detail.UGCDetailVM vm = mVm;
        if ((dirtyFlags & 0x3L) != 0) {
            this.commentBar.setOnClickListener(vm != null ? vm.getAuthClick() : null);
            this.moreView.setOnClickListener(vm != null ? vm.getMoreClick() : null);
            this.likeView.setOnClickListener(vm != null ? vm.getLikeClick() : null);
            this.collectView.setOnClickListener(vm != null ? vm.getCollectClick() : null);
            this.shareView.setOnClickListener(vm != null ? vm.getShareMiniClick() : null);
            // Only an inflated stub has a binding to receive vm; a stub that is not yet inflated
            // gets nothing on this pass.
            if (b.isInflated()) {
                b.getBinding().setVariable(com.zentarex.yj.BR.vm, vm);
            }
            if (c.isInflated()) {
                c.getBinding().setVariable(com.zentarex.yj.BR.vm, vm);
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            LiveData<UGCBean> data = vm != null ? vm.getUgcBean() : null;
            // The live data is registered before it is read, so the post stays observed; null
            // unregisters slot 0.
            updateLiveDataRegistration(0, data);
            UGCBean bean = data != null ? data.getValue() : null;
            // Observing the post object itself catches property changes made on the same object,
            // which the live data would not report. A new post replaces the registration in slot
            // 1.
            updateRegistration(1, bean);
            // With no post, the like and collect icons are passed false and the counts are set to
            // null text.
            BindingAdapters.setActivated(this.likeIcon, bean != null && bean.isLiked());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.likeCountView, bean != null ? bean.getLikeCountStr() : null);
            BindingAdapters.setActivated(this.collectIcon, bean != null && bean.isCollected());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.collectCountView, bean != null ? bean.getCollectCountStr() : null);
        }
        // The stubs' bindings run after this binding's own work, so a stub sees the vm set above
        // in the same pass.
        if (b.getBinding() != null) {
            executeBindingsOn(b.getBinding());
        }
        if (c.getBinding() != null) {
            executeBindingsOn(c.getBinding());
        }
    }
}
