/*
 * Binds a row of three text buttons and two recycler views to an ItemActionModel held in
 * mViewModel. Setting the view model marks bit 0x1 and a full invalidation marks bit 0x2.
 * executeBindings takes and clears those bits and attaches the model's three click listeners
 * whenever either bit is set. It applies fixed grid dividers to both recyclers only on a full
 * invalidation. No LiveData or observable field is watched, so changes inside the model reach the
 * views only through setViewModel or invalidateAll.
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

public class ButtonRowBinding extends ThreeListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Registers rv_char by id at slot 6 of the bindings array, so it can be passed to the
        // superclass constructor.
        sViewsWithIds.put(com.zentarex.yj.R.id.rv_char, 6);
    }

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView firstButton;
    @NonNull
    public final TextView secondButton;
    @NonNull
    public final TextView thirdButton;
    public long mDirtyFlags = -1L;

    public ButtonRowBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 7-slot array, with slot 6 found through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public ButtonRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares zero observed local fields, which is consistent with onFieldChange always
        // returning false.
        super(bindingComponent, root, 0
                , (androidx.recyclerview.widget.RecyclerView) bindings[6]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.firstButton = (android.widget.TextView) bindings[1];
        this.firstButton.setTag(null);
        this.secondButton = (android.widget.TextView) bindings[2];
        this.secondButton.setTag(null);
        this.thirdButton = (android.widget.TextView) bindings[3];
        this.thirdButton.setTag(null);
        this.middleRecycler.setTag(null);
        this.bottomRecycler.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 alone satisfies both the 0x3 and the 0x2 masks, so a full rebind sets both the
            // listeners and the dividers.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 28 is consumed; any other id returns false and changes nothing.
        if (28 == variableId) {
            setViewModel((ItemActionModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable ItemActionModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener secondClickListener = null;
        android.view.View.OnClickListener firstClickListener = null;
        ItemActionModel viewModel = mViewModel;
        android.view.View.OnClickListener thirdClickListener = null;

        // A null view model leaves all three listeners null, so setOnClickListener clears any
        // listeners set earlier.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    thirdClickListener = viewModel.getThirdClickListener();
                    secondClickListener = viewModel.getSecondClickListener();
                    firstClickListener = viewModel.getFirstClickListener();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.firstButton.setOnClickListener(firstClickListener);
            this.secondButton.setOnClickListener(secondClickListener);
            this.thirdButton.setOnClickListener(thirdClickListener);
        }
        // The divider specs are constant strings, so they are applied only on a full invalidation
        // and not when the view model changes.
        if ((dirtyFlags & 0x2L) != 0) {
            BindingAdapters.setGridDivider(this.middleRecycler, "15,11,7,0");
            BindingAdapters.setGridDivider(this.bottomRecycler, "16,12,12,25");
        }
    }

}
