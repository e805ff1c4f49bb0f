/*
 * Binds a clickable item model to a list layout made of a root, an action text view, a
 * RecyclerView and a swipe refresh view; the last two are passed to the parent binding. Setting
 * the model sets bit 0x1 and invalidateAll sets bit 0x2. executeBindings clears the flags under
 * the lock, then puts the model's listener on the action view. The RecyclerView divider is set
 * only on a full invalidation.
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

public class AuctionListBinding extends RefreshListBinding9 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only the swipe view is found by id rather than by tag; it lands in slot 3 of the
        // four-slot array.
        sViewsWithIds.put(R.id.swipe, 3);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final android.widget.TextView actionView;

    // runtime
    public long mDirtyFlags = -1L;

    public AuctionListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public AuctionListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which is why onFieldChange returns false
        // for every input.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.actionView = (android.widget.TextView) bindings[1];
        this.actionView.setTag(null);
        // bindings[2] is stored by the parent as recyclerView, so its tag is cleared through that
        // inherited field.
        this.recyclerView.setTag(null);
        setRootTag(root);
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
        if (28 == variableId) {
            // Passing a value that is not a ClickableItemModel with id 28 throws
            // ClassCastException.
            setViewModel((ClickableItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ClickableItemModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x1 refreshes only the click listener; the divider needs bit 0x2.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener viewModelOnClickListener = null;
        ClickableItemModel viewModel = this.viewModel;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null model leaves the listener null, which clears any listener set on the
                // action view earlier.
                if (viewModel != null) {
                    // read viewModel.onClickListener
                    viewModelOnClickListener = viewModel.onClickListener;
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {

            this.actionView.setOnClickListener(viewModelOnClickListener);
        }
        // Runs only after invalidateAll, not when only the model changes.
        if ((dirtyFlags & 0x2L) != 0) {

                RecyclerViewBindings.setLineDivider(this.recyclerView, "12,12,20", 0);
        }
    }
}
