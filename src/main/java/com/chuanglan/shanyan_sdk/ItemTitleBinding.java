/*
 * Binds an InterestViewModel's click listener to focusText and sets a line divider on the
 * RecyclerView, using a two-bit dirty mask. setViewModel sets bit 0, and invalidateAll sets bit 1.
 * executeBindings clears the mask under the lock, then reapplies the listener when either bit is
 * set and the divider only when bit 1 is set. There are no observable fields, so field changes
 * never trigger a rebind.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class ItemTitleBinding extends BaseItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    // bit 0: view model, bit 1: full rebind
    public long dirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // iv_title takes slot 3, which the constructor passes to super as a TextView.
        sViewsWithIds.put(com.zentarex.yj.R.id.iv_title, 3);
    }

    public ItemTitleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the array size: slot 0 root, 1 RecyclerView, 2 and 3 TextViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public ItemTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, so there are no listener slots; slots 2, 3 and 1 are passed as TextView,
        // TextView and RecyclerView.
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (RecyclerView) bindings[1]
        );
        this.focusText.setTag((Object) null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        this.recyclerView.setTag((Object) null);

        this.setRootTag(root);

        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 alone is enough, since both the listener mask 3 and the divider mask 2 contain
            // it.
            this.dirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (28 == variableId) {
            this.setViewModel((InterestViewModel) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setViewModel(@Nullable InterestViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0 reapplies the listener but not the divider, whose mask is 2.
            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        // Nothing is ever registered, so there is never a field change to handle.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        View.OnClickListener focusClickD0 = null;
        InterestViewModel viewModel = this.viewModel;

        // Mask 3 matches bit 0 or bit 1; with a null view model the listener is set to null.
        if ((dirtyFlags & 3L) != 0) {


            if (viewModel != null) {
                // read viewModel.focusClick
                focusClickD0 = viewModel.getFocusClick();
            }
        }
        if ((dirtyFlags & 3L) != 0) {
            this.focusText.setOnClickListener(focusClickD0);
        }
        // Runs only on a full rebind, after construction or invalidateAll, not when the view model
        // is replaced.
        if ((dirtyFlags & 2L) != 0) {
            BindingAdapters.setLineDivider(this.recyclerView, "15,15,10,0", 0);
        }
    }

}
