/*
 * Maps the red-pack notice layout's avatar and notice text into the base ImageTextBinding3 and
 * accepts an ItemViewModel4 as its variable. It observes nothing and applies no bound values, so
 * its dirty flags only track whether a rebind is pending.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norvonor.widget.CusImageView;
import com.norvonor.widget.ShapeText;
import com.zentarex.yj.R;

/**
 * Binding of redpack_notice (the live room's red-pack notice): the sender's avatar and the notice
 * text, both filled by RedPackNoticeFragment; no view reads the view model.
 */
public class RedpackNoticeBinding extends ImageTextBinding3 {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;
    @NonNull
    public final LinearLayout rootLayout;

    static {
        // Maps each view id to its slot in the array that mapBindings fills: image_view to 1 and
        // shape_text to 2. Slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_view, 1);
        sViewsWithIds.put(R.id.shape_text, 2);
    }

    public RedpackNoticeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public RedpackNoticeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero observed slots to the base, along with the avatar and text views from slots
        // 1 and 2.
        super(bindingComponent, root, 0, (CusImageView) bindings[1], (ShapeText) bindings[2]);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 marks a full rebind. With nothing bound, it only keeps hasPendingBindings
            // true until executeBindings clears it.
            mDirtyFlags = 2;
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
        // Takes variable id 28 only when the value is null or an ItemViewModel4; any other type
        // returns false instead of throwing. The model is stored without marking a dirty bit.
        if (28 == variableId && (variable == null || variable instanceof ItemViewModel4)) {
            mViewModel = (ItemViewModel4) variable;
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
