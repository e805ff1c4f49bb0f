/*
 * Binds the video-player part of a UGC detail layout. The static id map places eight views into
 * binding slots 1 to 8, and the constructor passes them to the superclass along with nulls for
 * slots this layout lacks; the root ConstraintLayout is slot 0. mDirtyFlags, guarded by
 * synchronizing on the binding, records pending work from invalidateAll and from changes to local
 * field 0. executeBindings only clears these flags, so no view is written from the view model.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.PlayerView;

import com.zentarex.yj.circle.detail.UGCDetailVM;
import com.zentarex.yj.widget.exoplayer.ExoControlView;
import androidx.media3.ui.DefaultTimeBar;

public class UgcVideoPlayerBinding extends UgcDetailVideoBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each id maps to the slot index that mapBindings fills. The constructor reads the views
        // back by these indices, so the map and the constructor must stay in step.
        sViewsWithIds.put(com.zentarex.yj.R.id.video_hor, 1);
        sViewsWithIds.put(com.zentarex.yj.R.id.video_control, 2);
        sViewsWithIds.put(androidx.media3.ui.R.id.exo_play_pause, 3);
        sViewsWithIds.put(com.zentarex.yj.R.id.exe_duration_frame, 4);
        sViewsWithIds.put(com.zentarex.yj.R.id.exo_position, 5);
        sViewsWithIds.put(com.zentarex.yj.R.id.exo_duration, 6);
        sViewsWithIds.put(com.zentarex.yj.R.id.time_bar, 7);
        sViewsWithIds.put(com.zentarex.yj.R.id.cmt_frame, 8);
    }
    @NonNull
    public final ConstraintLayout rootLayout;


    public UgcVideoPlayerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots cover the root at index 0 plus the eight mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public UgcVideoPlayerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one observed local field, the one handled by case 0 of onFieldChange.
        super(bindingComponent, root, 1
            , null
            , (FrameLayout) bindings[8]
            , (LinearLayout) bindings[4]
            , (TextView) bindings[6]
            , (ImageView) bindings[3]
            , (TextView) bindings[5]
            , null
            , null
            , null
            , (DefaultTimeBar) bindings[7]
            , (ExoControlView) bindings[2]
            , (PlayerView) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 marks a full invalidation and bit 0x1 a change to the observed field.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 28 is the only one accepted; any other id returns false.
        if (28 == variableId) {
            setViewModel((UGCDetailVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable UGCDetailVM ViewModel) {
        // Only the field is stored; no dirty bit is set and no rebind is requested.
        this.viewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is a BaseUgcDetailBinding. Only a change to its field id 0 sets
                // bit 0x1 and is reported as a change.
                return onChangeBaseUgcDetailBinding((BaseUgcDetailBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeBaseUgcDetailBinding(BaseUgcDetailBinding BaseUgcDetailBinding, int fieldId) {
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
        synchronized(this) {
            // Clearing the flags under the lock marks all pending work as done.
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts at -1 with every bit set, and the constructor's invalidateAll then replaces it with
     * 0x4.
     */
    public long mDirtyFlags = -1L;

}
