package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.zentarex.yj.BR;
import com.zentarex.yj.R;
import com.zentarex.yj.auction.detail.DetailPlayerView;

/**
 * Binding of act_live_preview (DutchLivePreviewAct): the mute and cover controls, the cover image, the catalog list and the cover video player,
 * which the screen fills itself; 分享 (previewClick) and, while showFollow says the live is the user's own, 编辑 (editClick), 上拍
 * (authClick) and 开播 (startClick).
 * No implementation of it was found among the restored files, so this one is written.
 */
public class ActLivePreviewBindingImpl extends ActLivePreviewBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bn_mute, 1);
        sViewsWithIds.put(R.id.bn_play, 2);
        sViewsWithIds.put(R.id.iv_cover, 3);
        sViewsWithIds.put(R.id.recycler, 4);
        sViewsWithIds.put(R.id.video_view, 5);
    }

    @NonNull
    public final FrameLayout rootLayout;
    @Nullable
    public com.zentarex.yj.live.dutch.DutchLivePreviewViewModel viewModel;
    public long dirtyFlags = -1L;

    public ActLivePreviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    public ActLivePreviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (View) bindings[1], (View) bindings[2], (View) bindings[3], (RecyclerView) bindings[4], (DetailPlayerView) bindings[5]);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The screen hands its view model over as BR.vm; no expression reads it.
        if (BR.vm == variableId) {
            setViewModel((com.zentarex.yj.live.dutch.DutchLivePreviewViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable com.zentarex.yj.live.dutch.DutchLivePreviewViewModel viewModel) {
        this.viewModel = viewModel;
        if (viewModel != null) {
            View root = getRoot();
            root.findViewById(R.id.bn_share).setOnClickListener(viewModel.getPreviewClick());
            root.findViewById(R.id.bn_edit).setOnClickListener(viewModel.getEditClick());
            root.findViewById(R.id.bn_add).setOnClickListener(viewModel.getAuthClick());
            root.findViewById(R.id.bn_start).setOnClickListener(viewModel.getStartClick());
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            requestRebind();
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // field 0: showFollow, true on the anchor's own live
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        androidx.databinding.ObservableField<Boolean> own = viewModel != null ? viewModel.getShowFollow() : null;
        updateRegistration(0, own);
        BindingAdapters.setVisGone(getRoot().findViewById(R.id.ll_anchor), own != null && Boolean.TRUE.equals(own.get()));
    }
}
