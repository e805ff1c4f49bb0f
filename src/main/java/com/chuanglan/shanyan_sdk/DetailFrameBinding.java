/*
 * Binds a detail-frame layout: the two-argument constructor maps the view tree into a four-slot
 * array, and the array constructor passes the close button, frame and recycler to the base binding
 * and marks the binding dirty. executeBindings consumes the single dirty bit 0x2 to put a fixed
 * divider on the recycler; the view model is stored but not used there.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zentarex.yj.R;

public class DetailFrameBinding extends DetailFrameBaseBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Id-to-slot map for mapBindings: detail_frame goes to slot 2 and bn_close to slot 3,
        // matching the casts in the array constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.detail_frame, 2);
        sViewsWithIds.put(R.id.bn_close, 3);
    }


    // views
    @NonNull
    public final RelativeLayout mboundView0;

    /**
     * Starts with all bits set, so the binding reports pending work even before the constructor's
     * invalidateAll sets it to 2.
     */
    public long mDirtyFlags = -1L;

    public DetailFrameBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public DetailFrameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[3]
                , (LinearLayout) bindings[2]
                , (RecyclerView) bindings[1]
        );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 28 is the one variable id this layout accepts; any other id changes nothing and returns
        // false.
        if (28 == variableId) {
            setViewModel((ItemViewModel4) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ItemViewModel4 ViewModel) {
        this.viewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so an invalidateAll that races with this is
        // either seen now or left for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // After invalidateAll the flags are 2, and 2 & 0x2 is nonzero, so the divider is applied;
        // with flags 0 nothing is done.
        if ((dirtyFlags & 0x2L) != 0) {
                BindingAdapters.setLineDivider(recyclerView, "0,0,12", 0);
        }
    }
}
