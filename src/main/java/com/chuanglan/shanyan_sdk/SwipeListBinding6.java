/*
 * Binds a list screen's title text, click text and recycler view to a LinkUserListViewModel2.
 * setViewModel and changes to the waitCount observable set bits in mDirtyFlags and request a
 * rebind. executeBindings then takes and clears those bits under the lock and updates only the
 * views whose bits are set. waitCount feeds titleText, the view model's click listener goes on
 * clickText, and the recycler divider is set only on a full binding.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class SwipeListBinding6 extends RefreshRecyclerBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewIdMap = new SparseIntArray();

    static {
        // Views without binding expressions are found by id; the swipe layout lands in slot 4 of
        // the five-slot bindings array that the second constructor reads.
        sViewIdMap.put(com.zentarex.yj.R.id.swipe, 4);
    }

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView clickText;

    // Bit 0: waitCount changed, bit 1: viewModel changed, bit 2: static bindings
    public long mDirtyFlags = -1L;

    public SwipeListBinding6(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5,
            sIncludes, sViewIdMap));
    }

    public SwipeListBinding6(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the waitCount observable, is tracked; slots 3 and 4 go to the base
        // class as its recycler and swipe views.
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[3]
            , (SwipeRefreshLayout) bindings[4]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        this.clickText = (TextView) bindings[2];
        this.clickText.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 2 is set, yet every mask below (7, 6, 4) includes it, so a full rebind
            // refreshes all three outputs.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 28 is accepted, the same id setViewModel announces through
        // notifyPropertyChanged. Any other id returns false, which tells the caller the variable
        // was not set.
        if (28 == variableId) {
            setViewModel((LinkUserListViewModel2) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable LinkUserListViewModel2 ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the waitCount observable registered in executeBindings.
                return onTextChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    public final boolean onTextChanged(ObservableField<String> ObservableField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        // Returning true marks the change as handled so a rebind follows; other
                        // field ids are ignored.
                        mDirtyFlags |= 1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared inside the lock, so changes that arrive during the bind
            // are kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener viewModelClickListener = null;
        LinkUserListViewModel2 viewModel = this.mViewModel;
        androidx.databinding.ObservableField<java.lang.String> waitCount = null;
        java.lang.String textViewTextStr2 = null;

        if ((dirtyFlags & 7L) != 0) {


            if ((dirtyFlags & 6L) != 0) {
                    // read viewModel.clickListener
                    viewModelClickListener = ((viewModel) != (null)) ? viewModel.getClickListener() : (null);
            }
            if ((dirtyFlags & 7L) != 0) {
                    // read viewModel.waitCount
                    waitCount = ((viewModel) != (null)) ? viewModel.getWaitCount() : (null);
                // Moves the field-0 listener to the current waitCount, so a new view model's
                // observable, or none, is watched instead of the old one.
                updateRegistration(0, waitCount);


                if ((dirtyFlags & 7L) != 0) {
                        // read viewModel.waitCount.get()
                        textViewTextStr2 = ((waitCount != null) ? waitCount.get() : null);
                }
            }
        }
        // Worked flags: 1 (waitCount changed) updates only the title, 2 (new view model) updates
        // the title and click listener, and 4 updates all three.
        if ((dirtyFlags & 7L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, textViewTextStr2);
        }
        if ((dirtyFlags & 6L) != 0) {
            this.clickText.setOnClickListener(viewModelClickListener);
        }
        if ((dirtyFlags & 4L) != 0) {
            BindingAdapters.setLineDivider(this.recyclerView, "16,16,25", 0);
        }
    }
}
