/*
 * Data binding for a layout with a title view, a content frame and three more views passed to the
 * superclass: an ImageView, a ViewPager and a MagicIndicator. A handler set through setHandler, or
 * through setVariable with id 28, is stored in pagerViewModel, sets flag 1 and asks for a rebind.
 * executeBindings then takes the handler's click listener and attaches it to the title view and
 * the content frame. mDirtyFlags is shared state guarded by synchronizing on the binding: flag 1
 * means the handler changed and flag 2 means everything must be rebound.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.zentarex.yj.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ClickableBinding extends TabPagerBinding5 {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set, so the first executeBindings pass matches mask 3.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final FrameLayout contentFrame;

    static
    {
        sIncludes = null;
        // Maps the three id-bearing views to binding slots 3 to 5; slots 0 to 2 hold the root, the
        // title view and the content frame.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bn_share, 3);
        sViewsWithIds.put(R.id.tab, 4);
        sViewsWithIds.put(R.id.pager, 5);
    }

    public ClickableBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root)
    {
        // Six slots cover indices 0 through 5 used by the other constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public ClickableBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        super(bindingComponent, root, 0, (ImageView)bindings[3], (ViewPager)bindings[5], (MagicIndicator)bindings[4]);
        rootView = (LinearLayout)bindings[0];
        rootView.setTag(null);
        titleView = (TextView)bindings[1];
        titleView.setTag(null);
        contentFrame = (FrameLayout)bindings[2];
        contentFrame.setTag(null);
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
        if(28 == variableId)
        {
            setHandler((SearchShareViewModel)variable);
        }
        else
        {
            variableSet = false;
        }
        return variableSet;
    }

    public void setHandler(@Nullable SearchShareViewModel handler)
    {
        this.pagerViewModel = handler;
        synchronized(this)
        {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        return false;
    }

    @Override
    public void executeBindings()
    {
        long dirtyFlags;
        synchronized(this)
        {
            dirtyFlags = mDirtyFlags;
            // Flags are read and cleared under the lock, so a change made during this pass sets
            // fresh bits for the next one.
            mDirtyFlags = 0L;
        }
        android.view.View.OnClickListener viewModelClickListener = null;
        SearchShareViewModel viewModel = pagerViewModel;
        if((dirtyFlags & 3L) != 0)
        {
            if(viewModel != null)
            {
                // With no view model the listener stays null, and setting null removes any
                // listener from both views.
                viewModelClickListener = viewModel.getClickListener();
            }
        }
        if((dirtyFlags & 3L) != 0)
        {
            titleView.setOnClickListener(viewModelClickListener);
            contentFrame.setOnClickListener(viewModelClickListener);
        }
    }
}
