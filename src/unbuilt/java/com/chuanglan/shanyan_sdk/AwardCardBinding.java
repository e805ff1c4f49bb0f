/*
 * Binding for a ConstraintLayout award card whose ten child views are located by id and handed to
 * AwardCardBindingBase. Apart from flag bookkeeping it does nothing at runtime: invalidateAll sets
 * 0x2 and requests a rebind, and executeBindings only clears the flags. setViewModel stores the
 * DataViewModel without marking anything dirty.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public class AwardCardBinding extends AwardCardBindingBase {

    @Nullable
    public static final IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        // Each id gets a slot from 1 to 10; mapBindings is asked for 11 slots because slot 0 is
        // the root.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(com.zentarex.yj.R.id.base, 1);
        viewsWithIds.put(com.zentarex.yj.R.id.assist_frame, 2);
        viewsWithIds.put(com.zentarex.yj.R.id.tv_title, 3);
        viewsWithIds.put(com.zentarex.yj.R.id.tv_award, 4);
        viewsWithIds.put(com.zentarex.yj.R.id.price_frame, 5);
        viewsWithIds.put(com.zentarex.yj.R.id.tv_title2, 6);
        viewsWithIds.put(com.zentarex.yj.R.id.tv_price, 7);
        viewsWithIds.put(com.zentarex.yj.R.id.tv_tips, 8);
        viewsWithIds.put(com.zentarex.yj.R.id.bn_action, 9);
        viewsWithIds.put(com.zentarex.yj.R.id.bn_close, 10);
    }
    @NonNull
    public final ConstraintLayout mboundView0;

    public AwardCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includes, viewsWithIds));
    }

    public AwardCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views are passed in alphabetical order of their ids, not in slot order: assist_frame
        // (2), base (1), bn_action (9), bn_close (10), price_frame (5), tv_award (4), tv_price
        // (7), tv_tips (8), tv_title (3), tv_title2 (6).
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[2]
            , (ConstraintLayout) bindings[1]
            , (TextView) bindings[9]
            , (ImageView) bindings[10]
            , (RelativeLayout) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            );
        // Slot 0 is the root ConstraintLayout; its data-binding tag is cleared before setRootTag
        // marks the root with this binding.
        this.mboundView0 = (ConstraintLayout) bindings[0];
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
        // Variable id 28 is the only one accepted; any other id returns false.
        if (28 == variableId) {
            setViewModel((DataViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable DataViewModel viewModel) {
        this.mViewModel = viewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags is the whole binding pass, so hasPendingBindings turns false
        // afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
