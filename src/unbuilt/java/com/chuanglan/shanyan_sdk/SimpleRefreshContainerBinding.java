/*
 * Binds a container layout whose FrameLayout in slot 1 includes the simple_refresh layout, which
 * is bound as a RecyclerRefreshBinding in slot 2; a TextView found by the bn_ok id is handed to
 * the parent. This binding has no expressions of its own. Invalidation, pending checks, the
 * lifecycle owner and executeBindings all pass through to the included binding.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class SimpleRefreshContainerBinding extends RefreshContainerBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The layout has four binding slots, and setIncludes records that view 1 hosts one
        // include, simple_refresh, whose binding goes into slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, 
            new String[] {"simple_refresh"},
            new int[] {2},
            new int[] {com.zentarex.yj.R.layout.simple_refresh});
        sViewsWithIds = new SparseIntArray();
        // bn_ok has no binding expression, so it is mapped into slot 3 by its id.
        sViewsWithIds.put(com.zentarex.yj.R.id.bn_ok, 3);
    }
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final FrameLayout mboundView1;
    @Nullable
    public final RecyclerRefreshBinding mboundView2;

    public SimpleRefreshContainerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public SimpleRefreshContainerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (RecyclerRefreshBinding) bindings[2];
        setContainedBinding(this.mboundView2);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated too, so a full refresh also reaches the included
        // views.
        mboundView2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, even when this binding's
        // own flags are clear.
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (28 == variableId) {
            setPageViewModel((BuyerOrderListPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPageViewModel(@Nullable BuyerOrderListPresenter PageViewModel) {
        // The value is only stored: no dirty bit is set and no rebind is requested, because
        // executeBindings never reads it.
        this.pageViewModel = PageViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The flags gate no expressions here, so clearing them is enough, and
            // executeBindingsOn then runs the included binding's pending work.
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView2);
    }
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
