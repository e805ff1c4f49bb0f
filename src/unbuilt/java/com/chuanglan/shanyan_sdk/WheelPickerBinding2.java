/*
 * Binds a picker layout of three TextViews and three WheelViews under a ConstraintLayout root,
 * mapping them out of the inflated view tree and passing them to WheelPickerBinding. It has no
 * expressions to evaluate. invalidateAll marks pendingFlags and requests a rebind, and
 * executeBindings only clears the flags, so hasPendingBindings turns false after one pass.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class WheelPickerBinding2 extends WheelPickerBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The six IDs fill slots 1 to 6 of the bindings array. Slot 0 is the root, so mapBindings is
     * asked for 7 entries.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.zentarex.yj.R.id.tv_cancel, 1);
        sViewsWithIds.put(com.zentarex.yj.R.id.tv_ok, 2);
        sViewsWithIds.put(com.zentarex.yj.R.id.tv_reset, 3);
        sViewsWithIds.put(com.zentarex.yj.R.id.wh_year, 4);
        sViewsWithIds.put(com.zentarex.yj.R.id.wh_month, 5);
        sViewsWithIds.put(com.zentarex.yj.R.id.wh_day, 6);
    }
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * The starting value of -1 makes hasPendingBindings return true before the first pass.
     */
    public long pendingFlags = -1;

    public WheelPickerBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    public WheelPickerBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The wheel views go to the superclass in slot order 6, 5, 4, so the view with ID wh_day
        // is passed first and wh_year last. Keep this order in step with the superclass
        // parameters.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.zentarex.yj.widget.wheelView.WheelView) bindings[6]
            , (com.zentarex.yj.widget.wheelView.WheelView) bindings[5]
            , (com.zentarex.yj.widget.wheelView.WheelView) bindings[4]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                pendingFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only ID 28 is accepted; any other ID makes the call return false.
        if (28 == variableId) {
            setViewModel((com.chuanglan.shanyan_sdk.DataViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    // Only stores the view model; the layout has no expressions bound to it.
    public void setViewModel(@Nullable com.chuanglan.shanyan_sdk.DataViewModel ViewModel) {
        // No flag is set and no rebind is requested, so changing the model never starts a binding
        // pass.
        this.viewModel = ViewModel;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass; a full invalidate, which sets the value 2,
            // also ends here.
            pendingFlags = 0;
        }
    }
}
