/*
 * Binds a layout made of a root ConstraintLayout and one TXCloudVideoView, with no binding
 * expressions. The video view is found by id in slot 1 and passed to the superclass; the root is
 * slot 0. setViewModel only stores the model, onFieldChange reports nothing, and executeBindings
 * just clears dirtyFlags, so a rebind never changes any view.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.rtmp.ui.TXCloudVideoView;
import com.zentarex.yj.R;

public class VideoViewBinding extends ThirdLivePreviewBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray videoViewIds;
    @NonNull
    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1;

    static {
        // Two slots in total: 0 is the root, and 1 is the video_view found by id.
        videoViewIds = new SparseIntArray();
        videoViewIds.put(R.id.video_view, 1);
    }

    public VideoViewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includedLayouts, videoViewIds));
    }

    public VideoViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local field ids, because nothing here is observed.
        super(bindingComponent, root, 0
                , (TXCloudVideoView) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the only flag used; it marks the binding as pending until executeBindings
            // clears it.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Accepts only variable id 28, cast to ItemViewModel4.
        if (28 == variableId) {
            setViewModel((ItemViewModel4) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable ItemViewModel4 ViewModel) {
        // The model is stored without setting a flag or requesting a rebind; executeBindings here
        // reads nothing from it.
        this.viewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
