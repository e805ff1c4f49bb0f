/*
 * Binds a layout made of a swipe-refresh container, a RecyclerView, a root LinearLayout and a
 * TextView, and sets the text view's click listener from a LiveListViewModel. setVariable or
 * setViewModel stores the model, sets a bit in pendingFlags and requests a rebind. executeBindings
 * then reads and clears the flags under the object lock before it copies the model's listener onto
 * clickView. The setters and the binding pass share the flag word, which is why every access to it
 * is synchronized on this.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SwipeRecyclerBinding2 extends RecyclerRefreshBinding3  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These IDs fill slots 2 and 3 of the bindings array. The constructor reads slots 0 and 1 as
     * the root and the click view, so mapBindings is asked for 4 entries.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds  = new SparseIntArray();
    static {
        sViewsWithIds.put(com.zentarex.yj.R.id.swipe, 2);
        sViewsWithIds.put(com.zentarex.yj.R.id.recycler, 3);
    }
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.TextView clickView;

    // 0x1: view model changed, 0x2: full rebind requested
    public long pendingFlags = -1;

    public SwipeRecyclerBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    public SwipeRecyclerBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is zero, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags removes the layout's binding tags from the mapped views.
        this.rootLayout.setTag(null);
        this.clickView = (android.widget.TextView) bindings[1];
        this.clickView.setTag(null);
        setRootTag(root);
        // Forces the first pass to set the click listener even before any model is set; a null
        // model then gives a null listener.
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
            // pendingFlags starts at -1, so a new binding reports pending work until
            // executeBindings first clears it.
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 28 is the only variable ID accepted; any other ID returns false and leaves the model
        // unchanged.
        if (28 == variableId) {
            setViewModel((com.chuanglan.shanyan_sdk.LiveListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.chuanglan.shanyan_sdk.LiveListViewModel ViewModel) {
        // viewModel is inherited from RecyclerRefreshBinding3. Assigning it changes nothing on
        // screen until the flag below is set and the rebind runs.
        this.viewModel = ViewModel;
        synchronized(this) {
            pendingFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A setter that runs during this pass
            // then sets fresh flags and schedules another pass, so its change is not lost.
            dirtyFlags = pendingFlags;
            pendingFlags = 0;
        }
        com.chuanglan.shanyan_sdk.LiveListViewModel viewModel = this.viewModel;
        android.view.View.OnClickListener viewModelGetClickListener = null;
        // Mask 0x3 covers both bits. After setViewModel the flags are 0x1, and 0x1 & 0x3 is
        // nonzero, so the listener is refreshed; with flags 0 nothing is touched.
        if ((dirtyFlags & 0x3L) != 0) {
            viewModelGetClickListener = ((viewModel != null) ? viewModel.getClickListener() : null);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.clickView.setOnClickListener(viewModelGetClickListener);
        }
    }
}
