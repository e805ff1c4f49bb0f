/*
 * Maps seven views of the order-top layout into the base binding's fields and tracks only whether
 * a rebind is pending. Five of the views arrive as TextViews and two as plain Views.
 * executeBindings writes nothing to any of them.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of view_realize_order_top: the tip (a) and message (b) texts, the action button (d),
 * the speed-up row (e, f, i) and the countdown text (h), all filled by RealizeInfoTipView; no
 * variables.
 */
public class ViewRealizeOrderTopBindingImpl extends ViewRealizeOrderTopBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots follow the table: tv_tip 1, tv_msg 2, bn_action 3, speed_frame 4, bn_speed 5,
        // tv_countdown 6, countdown_frame 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.zentarex.yj.R.id.tv_tip, 1);
        sViewsWithIds.put(com.zentarex.yj.R.id.tv_msg, 2);
        sViewsWithIds.put(com.zentarex.yj.R.id.bn_action, 3);
        sViewsWithIds.put(com.zentarex.yj.R.id.speed_frame, 4);
        sViewsWithIds.put(com.zentarex.yj.R.id.bn_speed, 5);
        sViewsWithIds.put(com.zentarex.yj.R.id.tv_countdown, 6);
        sViewsWithIds.put(com.zentarex.yj.R.id.countdown_frame, 7);
    }
    public long mDirtyFlags = -1L;

    public ViewRealizeOrderTopBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root at 0 and the seven ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    public ViewRealizeOrderTopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 4 and 7 are cast to View and the rest to TextView; the two frames may be any view
        // type, but the others must be TextViews or the cast fails.
        super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (View) bindings[4], (TextView) bindings[5], (TextView) bindings[6], (View) bindings[7]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
        // This layout has no variables, so every id is refused.
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flag ends the pending state.
            mDirtyFlags = 0;
        }
    }
}
