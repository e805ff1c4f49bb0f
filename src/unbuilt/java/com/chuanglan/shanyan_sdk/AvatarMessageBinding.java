/*
 * Binding for a layout whose FrameLayout root holds an avatar image and a message text, which are
 * handed to ShopFollowNoticeBinding. Only the dirty flags change at runtime: invalidateAll sets
 * 0x2 and requests a rebind, and executeBindings clears the flags without touching any view.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.norvonor.widget.CusImageView;
import com.norvonor.widget.ShapeText;

public class AvatarMessageBinding extends ShopFollowNoticeBinding {

    @Nullable
    public static final IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        // Maps view ids to binding slots, iv_avatar to 1 and tv_msg to 2; slot 0 is the root.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(com.zentarex.yj.R.id.iv_avatar, 1);
        viewsWithIds.put(com.zentarex.yj.R.id.tv_msg, 2);
    }
    @NonNull
    public final FrameLayout mboundView0;

    public AvatarMessageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    public AvatarMessageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is passed on as a CusImageView and slot 2 as a ShapeText, matching the id map
        // above.
        super(bindingComponent, root, 0
            , (CusImageView) bindings[1]
            , (ShapeText) bindings[2]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true from construction until executeBindings runs, since invalidateAll leaves
        // 0x2 set.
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
        // Id 28 is the only accepted variable; any other id returns false.
        if (28 == variableId) {
            setViewModel((DataViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable DataViewModel viewModel) {
        // Only stores the value: no flag is set and no rebind is requested, and executeBindings
        // reads nothing from it.
        this.mViewModel = viewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
