/*
 * Binds a layout whose NestedScrollView root wraps a single com.tencent.smtt.sdk WebView, passed
 * to the superclass from slot 1 of a two-slot mapBindings array. The view model given to
 * setVariable or setViewModel is only stored. No dirty bit is raised, and executeBindings only
 * zeroes dirtyFlags, so no bound value reaches the WebView.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zentarex.yj.R;

public class WebViewBinding2 extends WebViewBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.web, 1);
    }

    /**
     * Starts at -1 and becomes 0x2 once the constructor's invalidateAll runs. hasPendingBindings
     * reports true until executeBindings zeroes it.
     */
    public long dirtyFlags = -1;

    @NonNull
    public final androidx.core.widget.NestedScrollView rootView; public WebViewBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, viewIdMap));
    }

    public WebViewBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.tencent.smtt.sdk.WebView) bindings[1]
            );

        this.rootView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.rootView.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        // requestRebind schedules the pass that zeroes the flags.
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
        // Id 28 is the only variable handled. A non-null value that is not an ItemViewModel4 makes
        // the cast throw ClassCastException.
        if (28 == variableId) {
            setViewModel((ItemViewModel4) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ItemViewModel4 ViewModel) {
        this.viewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
