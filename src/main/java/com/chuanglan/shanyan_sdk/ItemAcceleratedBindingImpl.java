/*
 * Concrete binding for a row with an avatar and three texts, found by id and handed to the base
 * class as d, e, f and g. It binds no expressions, so a rebind only clears mDirtyFlags and the
 * views keep whatever code outside the binding puts in them.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zentarex.yj.R;
import com.zentarex.yj.common.bean.realize.AcceleratedBean;

/**
 * Binding of item_accelerated: one helper's row. It has no expressions; AcceleratedListActivity
 * fills the avatar, name, time and saved time itself.
 */
public class ItemAcceleratedBindingImpl extends ItemAcceleratedBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // None of these views is tagged for binding, so mapBindings locates each by id into slots
        // 1 to 4, in the order the base constructor takes them. Slot 0 is the tagged root, giving
        // an array of 5.
        sViewsWithIds.put(R.id.iv_avatar, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.tv_time, 3);
        sViewsWithIds.put(R.id.tv_desc, 4);
    }

    @NonNull
    public final LinearLayout rootLayout;
    @Nullable
    public AcceleratedBean item;
    /**
     * Set to -1 until the constructor's invalidateAll sets 0x2; setVariable never adds a bit.
     */
    public long mDirtyFlags = -1L;

    public ItemAcceleratedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public ItemAcceleratedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[2],
                (TextView) bindings[3], (TextView) bindings[4]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // 12 is BR.item, which the row adapter sets; nothing reads it while binding.
        if (12 == variableId) {
            // Stored without a dirty bit or a rebind request, so setting an item never schedules a
            // pass.
            this.item = (AcceleratedBean) variable;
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
