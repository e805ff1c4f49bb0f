/*
 * Binds a TaskListFragment to a layout with a swipe-refresh area, a list and an action button.
 * setViewModel or setVariable stores the fragment and sets a dirty bit. executeBindings then puts
 * the fragment's historyClickListener on the button. The setters and the bind pass touch
 * mDirtyFlags only under the object's lock.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class RecyclerSwipeLayoutBinding extends RecyclerRefreshBinding2  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The swipe and recycler views carry no binding tag, so mapBindings finds them by id and
        // places them in slots 2 and 3.
        sViewsWithIds.put(com.zentarex.yj.R.id.swipe, 2);
        sViewsWithIds.put(com.zentarex.yj.R.id.recycler, 3);
    }
    // views
    @NonNull
    public final TextView actionButton;
    @NonNull
    public final LinearLayout container;

    // values flags
    public long mDirtyFlags = -1L;
    public RecyclerSwipeLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // The 4 slots are container 0, action button 1, swipe 2 and recycler 3.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }
    public RecyclerSwipeLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[3]
            , (SwipeRefreshLayout) bindings[2]
        );
        this.actionButton = (TextView) bindings[1];
        this.actionButton.setTag(null);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        // Starts with a full rebind pending, so the button is bound even before a view model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only id 28 is accepted and other ids return false. A value that is not a
        // TaskListFragment fails the cast.
        if (28 == variableId) {
            setViewModel((TaskListFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable TaskListFragment viewModel) {
        // The fragment is not registered for change events, so a new historyClickListener reaches
        // the button only after another setViewModel or invalidateAll.
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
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
        // Copying and clearing the word in one locked step lets a set made during this pass
        // schedule a new pass rather than be dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener viewModelHistoryClickListener = null;
        TaskListFragment viewModel = this.viewModel;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null view model leaves the listener null, and setting null removes the
                // button's click listener.
                if (viewModel != null) {
                    // read viewModel.historyClickListener
                    viewModelHistoryClickListener = viewModel.historyClickListener;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.actionButton.setOnClickListener(viewModelHistoryClickListener);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
