/*
 * Concrete data binding for a live-control layout. It maps the root and four LinearLayout buttons
 * through mapBindings, passes the buttons to LiveControlBinding and tracks pending rebinds in a
 * flag word. setVariable accepts only variable id 28, stored as the DataViewModel without marking
 * anything dirty. executeBindings binds nothing and only clears the flags, and onFieldChange
 * observes no fields.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zentarex.yj.R;

public class LiveControlBinding2 extends LiveControlBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps layout view ids to slots in the bindings array: minimize 1, push 2, mute list 3, switch
     * 4; slot 0 is the root, so the array needs 5 entries.
     */
    @Nullable
    public static final SparseIntArray sparseIntArray = new SparseIntArray();

    @NonNull
    public final ConstraintLayout rootLayout;

    public long pendingFlags = -1L;

    static {
        sparseIntArray.put(R.id.bn_minimize, 1);
        sparseIntArray.put(R.id.bn_push, 2);
        sparseIntArray.put(R.id.bn_mute_list, 3);
        sparseIntArray.put(R.id.bn_switch, 4);
    }

    public LiveControlBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 5-element array using the id-to-slot table above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, sparseIntArray));
    }

    public LiveControlBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Buttons are passed in the superclass's parameter order, which reads slots 1, 3, 2, 4
        // rather than slot order.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[1]
                , (LinearLayout) bindings[3]
                , (LinearLayout) bindings[2]
                , (LinearLayout) bindings[4]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's tag, then setRootTag attaches this binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Flag value 2 is this binding's "all dirty" state; executeBindings resets it to 0.
            pendingFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag means a rebind is still pending.
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Other ids return false so the caller knows the variable was not taken.
        if (28 == variableId) {
            setViewModel((DataViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable DataViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            pendingFlags = 0L;
        }
    }
}
