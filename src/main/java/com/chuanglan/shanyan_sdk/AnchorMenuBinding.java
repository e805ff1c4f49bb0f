/*
 * Holds the anchor menu's root and its three rows as fields, filled by mapBindings from the id
 * table below. Nothing is bound, so every binding hook does nothing and no dirty state is kept.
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

import com.zentarex.yj.R;

/**
 * Binding of anchor_menu (the anchor's more menu, AnchorMoreMenuDialog): its three rows; nothing is bound to a
 * variable, AnchorMoreMenuDialog sets the clicks itself.
 */
public class AnchorMenuBinding extends ViewDataBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView blackListButton;
    @NonNull
    public final TextView switchCameraButton;
    @NonNull
    public final TextView cancelButton;

    static {
        // Each id maps to its slot in the bindings array, and the 4 passed to mapBindings covers
        // the root at 0 plus these three.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bn_black_list, 1);
        sViewsWithIds.put(R.id.bn_switch_camera, 2);
        sViewsWithIds.put(R.id.bn_cancel, 3);
    }

    public AnchorMenuBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public AnchorMenuBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        rootLayout = (LinearLayout) bindings[0];
        // Only the root's tag is cleared, because the three TextViews are found by id rather than
        // by a binding tag.
        rootLayout.setTag(null);
        blackListButton = (TextView) bindings[1];
        switchCameraButton = (TextView) bindings[2];
        cancelButton = (TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // With no dirty flags, this only schedules a pass whose executeBindings does nothing.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
    }
}
