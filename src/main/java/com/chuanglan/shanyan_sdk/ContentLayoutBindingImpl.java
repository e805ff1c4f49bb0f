/*
 * Binds a fixed layout to its views and holds no variables or observed fields. The static table
 * maps six view ids to binding slots 1 to 6, and slot 0 is the root LinearLayout. The constructor
 * casts each slot into the base class's view fields. A single dirty bit only marks the first
 * binding pass, and executeBindings just clears it, so a rebind has nothing to update.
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ContentLayoutBindingImpl extends ContentLayoutBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers here must match the indexes cast in the three-argument constructor, and
     * together with the root they fill the seven slots passed to mapBindings.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.zentarex.yj.R.id.relative_layout, 1);
        sViewsWithIds.put(com.zentarex.yj.R.id.id_rmb_icon, 2);
        sViewsWithIds.put(com.zentarex.yj.R.id.money_layout, 3);
        sViewsWithIds.put(com.zentarex.yj.R.id.id_total_money, 4);
        sViewsWithIds.put(com.zentarex.yj.R.id.image, 5);
        sViewsWithIds.put(com.zentarex.yj.R.id.goods_looks_tips, 6);
    }
    /**
     * Starts at -1, but invalidateAll in the constructor replaces it with 0x1; zero means no
     * bindings are pending.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final LinearLayout rootLayout11;

    public ContentLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ContentLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed here is the number of observed local fields, so onFieldChange never has a
        // field to handle.
        super(bindingComponent, root, 0
            , (TextView) bindings[6]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (ImageView) bindings[5]
            , (LinearLayout) bindings[3]
            , (RelativeLayout) bindings[1]
            );
        this.rootLayout11 = (LinearLayout) bindings[0];
        this.rootLayout11.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
