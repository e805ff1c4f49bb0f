/*
 * Concrete data binding for a layout with a root LinearLayout, a tab indicator and a ViewPager. It
 * maps the inflated views into a three-slot array and hands the indicator and pager to its
 * superclass. Pending work is tracked in pendingFlags: invalidateAll sets it to 2 and requests a
 * rebind, executeBindings resets it to 0, and hasPendingBindings reports whether it is non-zero.
 * executeBindings writes nothing to the views from the view model.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zentarex.yj.R;

public class TabPagerBinding4 extends ViewPagerTabsBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers in the bindings array; the root takes slot 0, so tab and pager sit at 1 and
        // 2, which the constructor reads.
        sViewsWithIds.put(R.id.tab,1);
        sViewsWithIds.put(R.id.pager,2);
    }


    @NonNull
    public final LinearLayout rootLayout;

    public long pendingFlags = -1;

    public TabPagerBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public TabPagerBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.viewpager.widget.ViewPager) bindings[2]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clearing the tag removes the marker used while mapping views; setRootTag then ties this
        // binding to the root view.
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
        // 28 is the binding id of the view model variable
        if (28 == variableId) {
            setViewModel((ItemViewModel4) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model without touching pendingFlags or requesting a rebind.
     */
    public void setViewModel(@Nullable ItemViewModel4 viewModel) {
        this.viewModel = viewModel;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



    @Override
    public void executeBindings() {
        synchronized(this) {
            pendingFlags = 0;
        }
    }
}
