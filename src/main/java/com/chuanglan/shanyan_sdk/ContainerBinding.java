/*
 * Data binding for a CardFrameBinding layout whose view model variable is stored but not used in
 * executeBindings. The constructor maps two views from the root: slot 0 becomes the LinearLayout
 * container, and slot 1, which includedViewIds ties to R.id.container, goes to the superclass as a
 * FrameLayout. dirtyFlags tracks pending work. It starts at -1, invalidateAll sets it to 2 and
 * requests a rebind, and executeBindings clears it to 0, so hasPendingBindings stays true until
 * executeBindings runs.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zentarex.yj.R;

public class ContainerBinding extends CardFrameBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = null;

    @Nullable
    public static final SparseIntArray includedViewIds = new SparseIntArray();

    static {
        includedViewIds.put(R.id.container, 1);
    }

    @NonNull
    public final LinearLayout container;

    public long dirtyFlags = -1L;

    public ContainerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 2 views under root into the array, using includedViewIds to place
        // the view with id R.id.container at index 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, INCLUDED_LAYOUTS, includedViewIds));
    }

    public ContainerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[1]
        );
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);

        setRootTag(root);
        // Marks everything dirty at construction so that the first rebind runs.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 28 is the binding id of the view model variable
        if (28 == variableId) {
            setViewModel((AdapterItems) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable AdapterItems viewModel) {
        // Only stores the model; it neither changes dirtyFlags nor requests a rebind.
        this.viewModel = viewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }
}
