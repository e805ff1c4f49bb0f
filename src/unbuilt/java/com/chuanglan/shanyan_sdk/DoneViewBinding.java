/*
 * Binds a layout whose root is a ConstraintLayout and whose four other views are found by resource
 * id and passed to the base class; no data is ever written into them. The view model given through
 * setVariable or setViewModel is only stored, and executeBindings does nothing but clear
 * dirtyFlags, so the dirty bits serve only hasPendingBindings.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DoneViewBinding extends LayoutBindingBase {
    /**
     * {@link #setVariable(int, Object)}其参数id的映射,用于视图绑定
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        // Id 28 is the view model; other ids return false, and a value of another type fails the
        // cast.
        if (28 == variableId) {
            setViewModel((PlaceholderViewModel) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds;

    static {
        // Resource ids map to slots 1 to 4; slot 0 is the root, matching the array size of 5 used
        // in the constructor below.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(com.zentarex.yj.R.id.iv_done, 1);
        viewsWithIds.put(com.zentarex.yj.R.id.label_done, 2);
        viewsWithIds.put(com.zentarex.yj.R.id.iv_line, 3);
        viewsWithIds.put(com.zentarex.yj.R.id.bn_return, 4);
    }

    public long dirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;

    public DoneViewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(
                bindingComponent, view, 5, includes, viewsWithIds));
    }

    public DoneViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to the base in the order 4, 1, 3, 2, not by index, so this order must match the
        // base constructor's parameters.
        super(bindingComponent, root, 0
                , (TextView) bindings[4]        //返回
                , (ImageView) bindings[1]       //对号图标
                , (View) bindings[3]            //分割线
                , (TextView) bindings[2]);      //完成标签
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears the flags without reading the model, so no view is updated by a pass.
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void setViewModel(@Nullable PlaceholderViewModel viewModel) {
        // Stores the model without setting a flag or requesting a rebind; since executeBindings
        // reads no model value, nothing is redrawn.
        this.viewModel = viewModel;
    }
}
