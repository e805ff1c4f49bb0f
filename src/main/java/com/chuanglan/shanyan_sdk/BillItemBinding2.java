/*
 * Binds a list item layout whose views are only located, never filled from data: the constructors
 * find eleven views through the id table built in the static block, hand the ten non-root views to
 * the base class, and flag the binding for a first pass. Since there is no variable or observable,
 * executeBindings just clears the dirty flag, and hasPendingBindings reports true only between
 * invalidateAll and the next executeBindings.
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

public class BillItemBinding2 extends BillBaseBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayout mboundView0;
    public long mDirtyFlags;

    public BillItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an 11-slot array. Slot 0 is the root view, and slots 1 to 10 hold
        // the views whose ids are listed in sViewsWithIds, so the indices used by the other
        // constructor must match that table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    public BillItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (View)bindings[2], (LinearLayout)bindings[8], (TextView)bindings[9], (TextView)bindings[5], (TextView)bindings[7], (TextView)bindings[6], (TextView)bindings[4], (TextView)bindings[1], (TextView)bindings[3], (View)bindings[10]);
        // All bits start set. invalidateAll below replaces them with the single bit 1, which is
        // what hasPendingBindings sees until the first executeBindings.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (LinearLayout)bindings[0];
        this.mboundView0.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts and ignores every variable id, reporting each one as set.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title_text, 1);
        sViewsWithIds.put(R.id.bgv_bottom, 2);
        sViewsWithIds.put(R.id.tv_user_name, 3);
        sViewsWithIds.put(R.id.tv_time_view, 4);
        sViewsWithIds.put(R.id.tv_ding_view_1, 5);
        sViewsWithIds.put(R.id.tv_money_icon, 6);
        sViewsWithIds.put(R.id.tv_ding_view_2, 7);
        sViewsWithIds.put(R.id.linear_dks_layout, 8);
        sViewsWithIds.put(R.id.tv_dig_view, 9);
        sViewsWithIds.put(R.id.view_line, 10);
    }
}
