/*
 * Data binding for a layout with a root FrameLayout and four id-bearing TextViews that are passed
 * to the superclass. It binds nothing: setViewModel only stores the model and executeBindings only
 * clears the dirty flags. After one pass, hasPendingBindings returns false until invalidateAll
 * sets the flags again.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zentarex.yj.R;

public class LiveControlBinding extends TextPairBinding2 {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;
    @NonNull
    public final FrameLayout rootLayout;

    static
    {
        sIncludes = null;
        // Slots 1 to 4 are the four id-bearing views and slot 0 is the root, so mapBindings gets
        // five slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bn_cancel_live, 1);
        sViewsWithIds.put(R.id.bn_alter, 2);
        sViewsWithIds.put(R.id.bn_third_push, 3);
        sViewsWithIds.put(R.id.bn_close, 4);
    }

    public LiveControlBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root)
    {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public LiveControlBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        // The superclass receives the slots in the order 2, 1, 4, 3.
        super(bindingComponent, root, 0, (TextView)bindings[2], (TextView)bindings[1], (TextView)bindings[4], (TextView)bindings[3]);
        rootLayout = (FrameLayout)bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll()
    {
        synchronized(this)
        {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized(this)
        {
            if(mDirtyFlags != 0)
            {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)
    {
        boolean variableSet = true;
        // Only variable id 28 is accepted; any other id returns false, telling the caller the
        // variable was not set.
        if(28 == variableId)
        {
            setViewModel((ItemViewModel4)variable);
        }
        else
        {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable ItemViewModel4 viewModel)
    {
        // No dirty bit is set here and no rebind is requested.
        this.viewModel = viewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        return false;
    }

    @Override
    public void executeBindings()
    {
        synchronized(this)
        {
            // Flags are cleared under the same lock that hasPendingBindings reads them under.
            mDirtyFlags = 0;
        }
    }
}
