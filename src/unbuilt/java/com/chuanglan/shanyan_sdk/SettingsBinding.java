/*
 * Data-binding class for a layout with an ImageView and a WebView in slots 1 and 2 under a
 * LinearLayout root. It accepts a DataViewModel through variable id 28 but binds no expressions.
 * Setting the view model only stores it, onFieldChange returns false for every change, and
 * executeBindings just clears the dirty flags.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zentarex.yj.R;

public class SettingsBinding extends SettingsBindingBase {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 and 2 are found by id and handed to the base class; slot 0 is the root.
        sViewsWithIds.put(R.id.bn_set, 1);
        sViewsWithIds.put(R.id.web, 2);
    }

    // views
    @NonNull
    public final LinearLayout rootLayout;

    /**
     * Starts with every bit set. The constructor's invalidateAll sets it to 0x2, and
     * executeBindings resets it to 0, which is the only value hasPendingBindings checks.
     */
    public long dirtyFlags = -1L;
    public SettingsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public SettingsBinding(DataBindingComponent bindingComponent, View root
        , Object[] bindings) {
        // 0 observable fields are tracked, matching onFieldChange returning false for every
        // change.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (WebView) bindings[2]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (28 == variableId) {
            setViewModel((DataViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable DataViewModel ViewModel) {
        // No dirty bit is set and no rebind is requested, so storing a model leaves
        // hasPendingBindings unchanged.
        this.viewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // No view reads the model, so a pass only clears the flags.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): ViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
