/*
 * Data-binding implementation for a book classification layout. It takes the root LinearLayout, an
 * ImageView, two RecyclerViews and a SwipeRefreshLayout out of the inflated tree and attaches a
 * BookClassifyViewModel's search click listener to the image. Dirty flags record what must be
 * applied again: bit 0x1 marks a new view model and bit 0x2 marks a full invalidation.
 * setViewModel and invalidateAll set bits and request a rebind, and executeBindings later clears
 * the flags under the lock and applies only the bindings whose bits were set.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zentarex.yj.R;
import com.zentarex.yj.mall.book.BookClassifyViewModel;

public class BookClassifyBinding2 extends ItemListBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Puts the swipe layout in slot 3 and the classify list in slot 4 of the bindings array;
     * mapBindings fills slots 0 to 2 from the layout's bound views.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.swipe, 3);
        sViewsWithIds.put(R.id.rv_classify, 4);
    }
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final ImageView actionImage;

    /**
     * Starts at -1 with every bit set, and the constructor's invalidateAll then narrows it to 0x2.
     */
    public long dirtyFlags = -1L;

    public BookClassifyBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View rootView) {
        // 5 is the slot count, indexes 0 to 4, which the next constructor reads.
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 5, sIncludes, sViewsWithIds));
    }

    public BookClassifyBinding2(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        // Slots 4, 2 and 3 go to the superclass in the order of its constructor; 0 local fields
        // matches onFieldChange always returning false.
        super(bindingComponent, rootView, 0
            , (RecyclerView) bindings[4]
            , (RecyclerView) bindings[2]
            , (SwipeRefreshLayout) bindings[3]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clearing the tags removes the binding markers left on the bound views.
        this.rootLayout.setTag(null);
        this.actionImage = (ImageView) bindings[1];
        this.actionImage.setTag(null);
        this.secondRecyclerView.setTag(null);
        setRootTag(rootView);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 bit is dropped, but the listener is
                // still applied because 0x2 is inside the 0x3 mask.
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
            // 28 is the only variable id this binding accepts; any other id returns false.
            if (28 == variableId) {
                setViewModel((BookClassifyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable BookClassifyViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Observers of variable 28 are told first, then the rebind that will see bit 0x1 is
        // scheduled.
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
            dirtyFlags = this.dirtyFlags;
            // Copying and resetting under the lock means changes made while binding runs land in
            // the next pass.
            this.dirtyFlags = 0;
        }
        View.OnClickListener viewModelSearchClickListener = null;
        BookClassifyViewModel viewModel = this.viewModel;

        // For example, flags of 0x1 from setViewModel enter this block but skip the divider block
        // below.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null view model gives a null listener, which removes any earlier click
                // handler.
                if (viewModel != null) {
                    viewModelSearchClickListener = viewModel.getSearchClickListener();
                }

            this.actionImage.setOnClickListener(viewModelSearchClickListener);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Runs only on a full invalidation (0x2), not when just the view model changes.
            BindingAdapters.setLineDivider(this.secondRecyclerView, "8,8,8", 0);
        }
    }
}
