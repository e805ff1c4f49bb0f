/*
 * Data-binding implementation that sets the click listeners from an AppreciatePolicyPage model on
 * two text views and applies fixed adapter settings to a view and the RecyclerView. Setting the
 * model sets dirty bit 0x1 and invalidateAll sets bit 0x2, and each then requests a rebind.
 * executeBindings takes and clears the flags under the lock, rebinds the listeners when either bit
 * is set, and reruns the fixed adapters only for 0x2.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zentarex.yj.common.listener.SyncClicker;

public class ClickBindingImpl extends ClickBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final View mboundView2;
    @NonNull
    public final TextView mboundView3;
    @NonNull
    public final TextView mboundView4;

    public ClickBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps five tagged views by index with no includes or id table; slot 1 goes to the
        // superclass as the RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ClickBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough: 0x2 alone also passes the 0x3 listener
                // check, so a pending 0x1 is still covered.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 28 is accepted; any other id returns false and leaves the binding
        // unchanged, and a value of another type fails the cast.
        if (28 == variableId) {
            setClickViewModel((AppreciatePolicyPage) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickViewModel(@Nullable AppreciatePolicyPage ClickViewModel) {
        this.mClickViewModel = ClickViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count is 0), so field changes never
        // trigger a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared in one locked step, so a change made during binding
            // sets fresh bits for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SyncClicker clickViewModelSyncClicker = null;
        View.OnClickListener clickViewModelClickListener = null;
        AppreciatePolicyPage clickViewModel = mClickViewModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // With no model both listeners stay null, so the text views' click listeners are
                // cleared rather than left pointing at an old model. Example: flags 0x1 after
                // setClickViewModel rebind only the listeners, while flags 0x2 also run the
                // adapters below.
                if (clickViewModel != null) {
                    // read clickViewModel.getSyncClicker()
                    clickViewModelSyncClicker = clickViewModel.getSyncClicker();
                    // read clickViewModel.getClickListener()
                    clickViewModelClickListener = clickViewModel.getClickListener();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView3.setOnClickListener(clickViewModelClickListener);
            this.mboundView4.setOnClickListener(clickViewModelSyncClicker);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            BindingAdapters.setActivated(this.mboundView2, true);
            BindingAdapters.setGridDivider(this.recyclerView, "16,10,0,24");
        }
    }
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
